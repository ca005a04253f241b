/*
 * Profit figures for self, team and all; isSend holds only when send is 1.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class MemProfitResp extends BaseResp {
    public String self;
    public String team;
    public String all;
    private int send;

    public boolean isSend() {
        return send == 1;
    }
}

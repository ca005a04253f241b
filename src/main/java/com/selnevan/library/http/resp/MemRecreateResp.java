/*
 * Reply whose private type flag makes create true only when it equals 2.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class MemRecreateResp extends BaseResp {
    private int type;

    public boolean create() {
        return type == 2;
    }
}

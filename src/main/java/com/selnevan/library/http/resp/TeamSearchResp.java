package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class TeamSearchResp extends BaseResp {
    public String account;
    public int is_white;
    public String avatar;
    public String username;
    public String ymd;

    /**
     * True only when is_white is 0; 1 or any other value gives false.
     */
    public boolean isWhite() {
        return is_white == 0;
    }
}

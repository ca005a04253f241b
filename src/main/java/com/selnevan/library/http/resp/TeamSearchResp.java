package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class TeamSearchResp extends BaseResp {
    public String account;
    public int is_white;
    public String avatar;
    public String username;
    public String ymd;

    /**
     * True when the member is on the white list (is_white 1), i.e. already holds the permission.
     */
    public boolean isWhite() {
        return is_white == 1;
    }
}

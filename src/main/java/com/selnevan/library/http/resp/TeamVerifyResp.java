/*
 * Response model for account status. The integer flags verify, is_modify_phone and badge become
 * booleans, each by comparing it with 1.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class TeamVerifyResp extends BaseResp {
    /**
     * isVerified compares verify against this value, so only verify equal to 1 counts as verified.
     */
    public static final int VERIFY = 1;
    public String bank_account;
    public String avatar;
    public String username;
    public int is_modify_phone;
    public String level;
    public String money;
    public String profit;
    public int verify;
    public String phone;
    public String phone_hidden;
    public String boss_phone;

    public int badge;

    public boolean isVerified() {
        return verify == VERIFY;
    }

    public boolean isModifyPhone() {
        return is_modify_phone == 1;
    }

    /**
     * 是否是拳手
     */
    public boolean isBoxer() {
        // Reads badge, not a field called is_box, so any badge other than 1, including the default
        // 0, gives false.
        return badge == 1;
    }
}

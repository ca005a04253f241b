/*
 * Registration reply with an account string, a password string and an hx_no string.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class MemHxRegResp extends BaseResp {
    public String hqk_account;
    public String hqk_password;
    public String hx_no;
}

/*
 * Response model with four money totals kept as strings and an avatar string.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class WalletIndexResp extends BaseResp {
    public String atm_money;
    public String all_atm_money;
    public String money;
    public String all_money;

    public String avatar;
}

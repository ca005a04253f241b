/*
 * Response model with bank details, integer limits and fee values, and a money amount held as a
 * double.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class WalletCashResp extends BaseResp {

    public String bank_name;
    public String icon;
    public int max;
    public int min;
    public int rate;
    public int fee;
    public String bank_id;
    public double money;
    public int limit;
}

/*
 * Trade breakdown reply with an overall total, a title and one amount per trade kind; every value
 * is kept as a string, so adding amounts needs parsing first.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class MemTradeDetailResp extends BaseResp {
    public String all_money;

    public String money_5;
    public String money_6;

    //话补
    public String money_38;
    //余额
    public String money_lend;
    //代付
    public String money_borrow;
    //现金购
    public String money_ready;
    //信购
    public String money_68;
    //提额
    public String money_pre;
    public String title;
}

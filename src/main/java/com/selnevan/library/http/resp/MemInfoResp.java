package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

/**
 * Counts and amounts such as month_sn are strings, so parse them before any arithmetic.
 */
public class MemInfoResp extends BaseResp {

    /**
     * id : 代理id
     * username : 代理姓名
     * account : 代理支付宝账户
     * month_merchant : 当月新增商户数
     * month_sn : 当月新增pos数
     * month_money : 当月新增总额
     */

    public String id;
    public String username;
    public String account;
    public String month_merchant;
    public String month_sn;
    public String month_money;
}

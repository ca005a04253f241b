package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

/**
 * Same field set as MemBindResp. Keep the key names identical to the reply.
 */
public class MemBossResp extends BaseResp {


    /**
     * card_id : 代理卡号
     * phone : 代理电话
     * username : 代理姓名
     */

    public String card_id;
    public String phone;
    public String username;
}

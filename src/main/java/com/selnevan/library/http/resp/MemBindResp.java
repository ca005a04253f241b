/*
 * Reply after a member bind, carrying the agent's card id, phone and username as strings.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class MemBindResp extends BaseResp {

    /**
     * card_id : 代理卡号
     * phone : 代理电话
     * username :
     */

    public String card_id;
    public String phone;
    public String username;
}

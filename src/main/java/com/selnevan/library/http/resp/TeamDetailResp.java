/*
 * Plain response model with six public string fields on top of BaseResp and no methods or logic.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class TeamDetailResp extends BaseResp {
    public String phone;
    public String phone_secret;
    public String true_name;
    public String new_product;
    public String new_person;
    public String trade_money;
}

/*
 * Response adding a level and a user id to the shared BaseResp fields.
 */
package com.selnevan.base.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class AccountTradeResp extends BaseResp {
    public String level;
    public String user_id;
}

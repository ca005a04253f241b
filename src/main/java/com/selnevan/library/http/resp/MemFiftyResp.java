/*
 * Monthly figures reply holding fail, pass and money values, all as strings.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class MemFiftyResp extends BaseResp {
    public String month_fail;
    public String month_pass;
    public String month_money;
}

/*
 * Reply with a header string and a JhbUserEntity parsed from data.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.library.http.entity.JhbUserEntity;

public class JhbUserResp extends BaseResp {
    /**
     * data : {"user_id":"11225","total_physical_cash":"5000","total_fold_cash":"0",
     * "physical_cash_balance":"4999.16","surplus_fold_credit":"5000","total_invest":"1","invested_sum":"0"}
     */
    public String header;
    /**
     * In the sample every amount arrives as a JSON string, such as 4999.16, not as a number.
     */
    public JhbUserEntity data;
}

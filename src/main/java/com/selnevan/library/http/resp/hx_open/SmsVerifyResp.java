/*
 * Returned by the SMS send and verify calls, carrying one remark string.
 */
package com.selnevan.library.http.resp.hx_open;

import com.selnevan.base.base.resp.BaseHxResp;

public class SmsVerifyResp extends BaseHxResp {

    public String remark;
}

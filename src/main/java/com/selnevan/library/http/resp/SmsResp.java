/*
 * Response model that adds one integer field, left_time, to BaseResp.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class SmsResp extends BaseResp {

    /**
     * 倒计时
     */
    public int left_time;
}

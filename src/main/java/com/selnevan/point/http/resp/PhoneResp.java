/*
 * Response whose data field carries the phone number returned by the getJianshePhone calls.
 */
package com.selnevan.point.http.resp;

import com.selnevan.base.base.resp.BaseResp;

/**
 * 接口返回的手机号
 */
public class PhoneResp extends BaseResp {
    public String data;
}

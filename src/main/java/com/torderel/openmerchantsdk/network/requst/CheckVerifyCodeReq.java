/*
 * Request body holding a mobile number and the code sent to it, with a check that both are present
 * before it is sent.
 */
package com.torderel.openmerchantsdk.network.requst;

import android.text.TextUtils;

import lombok.Getter;

@Getter
public class CheckVerifyCodeReq {
    private String mobile;
    private String verifyCode;

    public CheckVerifyCodeReq(String mobile, String verifyCode) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }

    /**
     * Both the mobile and the code are required.
     */
    public boolean isValue() {
        // TextUtils.isEmpty treats null and "" alike, so a missing field fails the check too.
        return !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(verifyCode);
    }
}

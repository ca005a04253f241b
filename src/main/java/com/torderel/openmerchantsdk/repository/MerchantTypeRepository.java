/*
 * Handles phone verification through mService: checking account status for a mobile number,
 * sending a verification code and checking that code. Each method reports a Boolean to its
 * ResultCallback. The status check uses NoDataCallback and the other two use BaseCallback.
 */
package com.torderel.openmerchantsdk.repository;

import com.torderel.openmerchantsdk.network.callback.BaseCallback;
import com.torderel.openmerchantsdk.network.callback.NoDataCallback;
import com.torderel.openmerchantsdk.network.requst.CheckMobileReq;
import com.torderel.openmerchantsdk.network.requst.CheckVerifyCodeReq;
import com.torderel.openmerchantsdk.repository.base.BaseRepository;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class MerchantTypeRepository extends BaseRepository {


    /**
     * 校验手机号
     */
    public void accStatus(CheckMobileReq params, ResultCallback<Boolean> callback) {
        mService.accStatus(params).enqueue(new NoDataCallback<>(callback));
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone, ResultCallback<Boolean> callback) {
        Map<String, String> params = new HashMap<>();
        // The phone argument is sent under the key mobile.
        params.put("mobile", phone);
        mService.sendVerifyCode(params).enqueue(new BaseCallback<>(callback));
    }


    /**
     * 校验验证码
     */
    public void checkVerifyCode(CheckVerifyCodeReq params, ResultCallback<Boolean> callback) {
        // The CheckVerifyCodeReq is sent as given; no check is made on it here.
        mService.checkVerifyCode(params).enqueue(new BaseCallback<>(callback));
    }

}

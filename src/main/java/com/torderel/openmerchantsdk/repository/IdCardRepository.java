/*
 * Recognises an identity card and checks an identity number through mService, delivering each
 * result to the given ResultCallback. Each call builds a string map and enqueues it with a
 * wrapper: recognition uses StatusCallback and the number check uses BaseCallback.
 */
package com.torderel.openmerchantsdk.repository;

import com.torderel.openmerchantsdk.model.IdCardModel;
import com.torderel.openmerchantsdk.network.callback.BaseCallback;
import com.torderel.openmerchantsdk.network.callback.StatusCallback;
import com.torderel.openmerchantsdk.repository.base.BaseRepository;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 类说明：取身份证相关基本信息
 */
public class IdCardRepository extends BaseRepository {

    /**
     * 识别身份证
     */
    public void ocrIdCard(String path, ResultCallback<IdCardModel> callback) {
        Map<String, String> params = new HashMap<>();
        // The path argument is sent under the key code, as in the other recognition calls.
        params.put("code", path);
        mService.ocrIdCard(params).enqueue(new StatusCallback<>(callback));
    }


    /**
     * 校验身份证
     *
     * @param mchtId --商户编号
     * @param idNo   --身份证号码
     */
    public void verifyIdNo(String mchtId, String idNo, ResultCallback<Boolean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mchtId", mchtId);
        params.put("idNo", idNo);
        mService.verifyIdNo(params).enqueue(new BaseCallback<>(callback));
    }
}

/*
 * Sends two asynchronous requests on the inherited service, a sensitive-word check and a liveness
 * identification, and each one wraps the caller's ResultCallback in a BaseCallback before
 * enqueuing it.
 */
package com.torderel.openmerchantsdk.repository.base;

import com.torderel.openmerchantsdk.model.LiveIdentifyModel;
import com.torderel.openmerchantsdk.model.SensitiveModel;
import com.torderel.openmerchantsdk.network.callback.BaseCallback;
import com.torderel.openmerchantsdk.network.requst.LiveIdentifyReq;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class BaseInfoRepository extends BaseRepository {


    /**
     * 敏感词检测
     */
    public void sensitive(String key, ResultCallback<SensitiveModel> callback) {
        Map<String, Object> map = new HashMap<>();
        // The word goes out as the only entry of a map body under the "checkWord" key. HashMap
        // accepts a null value, so a null key is passed through as is.
        map.put("checkWord", key);
        mService.sensitive(map).enqueue(new BaseCallback<>(callback));
    }


    /**
     * 活体检测
     */
    public void liveIdentify(LiveIdentifyReq req, ResultCallback<LiveIdentifyModel> callback) {
        // The request object is forwarded unchanged, and the result arrives later on the callback.
        mService.liveIdentify(req).enqueue(new BaseCallback<>(callback));
    }


}

/*
 * Fetches payment options, rates, SN checks and the priority total from mService, each through a
 * BaseCallback wrapper that passes the result to the given ResultCallback. getPayRate and
 * getPayRateBySn take the same PayRateReq type but call different service methods. The first
 * returns a single PayRateModel and the second returns a list of PayRateBySnModel.
 */
package com.torderel.openmerchantsdk.repository;

import com.torderel.openmerchantsdk.model.CheckSnModel;
import com.torderel.openmerchantsdk.model.PayListModel;
import com.torderel.openmerchantsdk.model.PayRateBySnModel;
import com.torderel.openmerchantsdk.model.PayRateModel;
import com.torderel.openmerchantsdk.network.callback.BaseCallback;
import com.torderel.openmerchantsdk.network.requst.CheckSnReq;
import com.torderel.openmerchantsdk.network.requst.PayRateReq;
import com.torderel.openmerchantsdk.repository.base.BaseRepository;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceRepository extends BaseRepository {

    /**
     * 获取支付方式接口
     */
    public void payList(String channelKind, ResultCallback<List<PayListModel>> callback) {
        Map<String, String> params = new HashMap<>();
        // channelKind is the only parameter and is sent as an unchecked string.
        params.put("channelKind", channelKind);
        mService.payList(params).enqueue(new BaseCallback<>(callback));
    }

    /**
     * 获取费率
     */
    public void getPayRate(PayRateReq params, ResultCallback<PayRateModel> callback) {
        mService.getPayRate(params).enqueue(new BaseCallback<>(callback));
    }


    /**
     * 根据SN获取费率
     */
    public void getPayRateBySn(PayRateReq params, ResultCallback<List<PayRateBySnModel>> callback) {
        mService.getPayRateBySn(params).enqueue(new BaseCallback<>(callback));
    }

    /**
     * 校验SN
     */
    public void checkSn(CheckSnReq params, ResultCallback<CheckSnModel> callback) {
        // The CheckSnReq is sent unchanged, and the answer comes back as a CheckSnModel rather
        // than a Boolean.
        mService.checkSn(params).enqueue(new BaseCallback<>(callback));
    }

    /**
     * 获取入网优先权总数
     */
    public void getPriorityTotalNum(ResultCallback<Integer> callback) {
        // No parameters are sent, and the total is delivered as an Integer.
        mService.getPriorityTotalNum().enqueue(new BaseCallback<>(callback));
    }
}

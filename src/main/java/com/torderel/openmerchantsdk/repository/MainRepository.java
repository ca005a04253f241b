/*
 * Groups requests to mService: a sign lookup for an operator id, operator info, list counts and
 * card BIN data for a version. Each method returns nothing and reports only through its
 * ResultCallback. That callback is wrapped in one of three callback types, BaseCallback,
 * StatusCallback or CardBinCallback, depending on the call.
 */
package com.torderel.openmerchantsdk.repository;

import com.torderel.openmerchantsdk.model.CardBinListModel;
import com.torderel.openmerchantsdk.model.OprInfoModel;
import com.torderel.openmerchantsdk.model.SignModel;
import com.torderel.openmerchantsdk.network.callback.BaseCallback;
import com.torderel.openmerchantsdk.network.callback.CardBinCallback;
import com.torderel.openmerchantsdk.network.callback.StatusCallback;
import com.torderel.openmerchantsdk.network.response.ListCountRes;
import com.torderel.openmerchantsdk.repository.base.BaseRepository;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class MainRepository extends BaseRepository {


    /**
     * 登录验证接口
     */
    public void getSign(String oprId, ResultCallback<SignModel> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("oprId", oprId);
        mService.getSign(params).enqueue(new BaseCallback<>(callback));
    }

    /**
     * 获取操作员信息
     */
    public void getOprInfo(ResultCallback<OprInfoModel> callback) {
        // Operator info goes through StatusCallback, not the BaseCallback used for the sign and
        // count calls.
        mService.getOprInfo().enqueue(new StatusCallback<>(callback));
    }

    /**
     * 获取列表数量
     */
    public void getListCount(ResultCallback<ListCountRes> callback) {
        mService.getListCount().enqueue(new BaseCallback<>(callback));
    }

    /**
     * 获取银行卡bin信息
     */
    public void getBankCardBin(String version, ResultCallback<CardBinListModel> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("version", version);
        // This is the only call in the file that uses CardBinCallback. The version string is sent
        // under the key version.
        mService.getBankCardBin(params).enqueue(new CardBinCallback<>(callback));
    }
}

/*
 * Handles merchant-list calls to mService: a summary list and a query list built from request
 * objects, deletion by merchantId, an authorisation check and a chain-merchant keyword search.
 * Both list methods return a MerchantListModel but call different service methods,
 * getMchtSummaryList and queryMchtList. Deletion alone uses NoDataCallback; the rest use
 * BaseCallback.
 */
package com.torderel.openmerchantsdk.repository;

import com.torderel.openmerchantsdk.model.GroupMerchantModel;
import com.torderel.openmerchantsdk.model.MerchantListModel;
import com.torderel.openmerchantsdk.network.callback.BaseCallback;
import com.torderel.openmerchantsdk.network.callback.NoDataCallback;
import com.torderel.openmerchantsdk.network.requst.MerchantListReq;
import com.torderel.openmerchantsdk.network.requst.QueryMchtListReq;
import com.torderel.openmerchantsdk.repository.base.BaseRepository;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantListRepository extends BaseRepository {


    /**
     * 获取商户列表
     */
    public void getMerchantList(MerchantListReq params, ResultCallback<MerchantListModel> callback) {
        // The MerchantListReq is passed unchanged, so every field it needs must be set by the
        // caller.
        mService.getMchtSummaryList(params).enqueue(new BaseCallback<>(callback));
    }

    /**
     * 删除指定商户
     */
    public void deleteMerchant(String merchantId, ResultCallback<Boolean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("merchantId", merchantId);
        mService.deleteMcht(params).enqueue(new NoDataCallback<>(callback));

    }

    /**
     * 查询商户列表
     */
    public void queryMerchantList(QueryMchtListReq params, ResultCallback<MerchantListModel> callback) {
        mService.queryMchtList(params).enqueue(new BaseCallback<>(callback));
    }

    /**
     * 是否有授权
     */
    public void isAuthorize(ResultCallback<Boolean> callback) {
        // No parameters are sent, and the Boolean answer reaches callback through BaseCallback.
        mService.isAuthorize().enqueue(new BaseCallback<>(callback));
    }

    /**
     * 查询连锁商户
     */
    public void getBrandMchtInfo(String keyword, ResultCallback<List<GroupMerchantModel>> callback) {
        Map<String, String> params = new HashMap<>();
        // The keyword is sent unchanged; an empty or null keyword is not filtered out here.
        params.put("keyword", keyword);
        mService.getBrandMchtInfo(params).enqueue(new BaseCallback<>(callback));
    }
}

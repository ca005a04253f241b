/*
 * Sends a merchant back for changes and loads merchant detail, both keyed by merchantId, through
 * mService. The send-back call uses NoDataCallback with a Boolean result. The detail call returns
 * an MchtDetailModel through BaseCallback.
 */
package com.torderel.openmerchantsdk.repository;

import com.torderel.openmerchantsdk.model.MchtDetailModel;
import com.torderel.openmerchantsdk.network.callback.BaseCallback;
import com.torderel.openmerchantsdk.network.callback.NoDataCallback;
import com.torderel.openmerchantsdk.repository.base.BaseRepository;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class MerchantDetailRepository extends BaseRepository {

    /**
     * 打回商户修改
     */
    public void getMerchantBack(String merchantId, ResultCallback<Boolean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("merchantId", merchantId);
        // The public method is named getMerchantBack but calls the service method getBackMcht. Its
        // ResultCallback is typed Boolean, as with the other NoDataCallback uses.
        mService.getBackMcht(params).enqueue(new NoDataCallback<>(callback));

    }

    /**
     * 商户详情
     */
    public void getMerchantDetail(String merchantId, ResultCallback<MchtDetailModel> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("merchantId", merchantId);
        mService.getMchtDetail(params).enqueue(new BaseCallback<>(callback));
    }
}

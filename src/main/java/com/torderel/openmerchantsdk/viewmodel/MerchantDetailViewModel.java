/*
 * Looks up a merchant's detail and sends its return request by base id through
 * MerchantDetailRepository. Each result is posted to a LiveData that the detail screen observes.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.torderel.openmerchantsdk.model.MchtDetailModel;
import com.torderel.openmerchantsdk.repository.MerchantDetailRepository;
import com.torderel.openmerchantsdk.viewmodel.base.BaseViewModel;

/**
 * <p>
 * 商户详情
 */

@SuppressWarnings("all")
public class MerchantDetailViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> getBack = new MutableLiveData<>();
    public MutableLiveData<MchtDetailModel> detailModel = new MutableLiveData<>();

    private MerchantDetailRepository mRepository = new MerchantDetailRepository();

    /**
     *  商户退回
     */
    public void getMerchantBack(String baseId) {
        // The Boolean result goes into getBack through postValue, so the repository callback may
        // run on any thread.
        mRepository.getMerchantBack(baseId, getBackInfo -> {
            getBack.postValue(getBackInfo);
        });
    }

    /**
     * 获取详情
     * @param baseId
     */
    public void getMerchantDetail(String baseId) {
        mRepository.getMerchantDetail(baseId, mchtDetail -> {
            detailModel.postValue(mchtDetail);
        });
    }
}

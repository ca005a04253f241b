/*
 * Forwards merchant list, delete, query and brand-group requests to a repository and publishes
 * each asynchronous result on its own LiveData field for the screen to observe. Each method builds
 * a request or passes its arguments straight through, and the repository callback hands the result
 * to postValue, so a result delivered off the main thread still reaches main-thread observers.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.torderel.openmerchantsdk.model.GroupMerchantModel;
import com.torderel.openmerchantsdk.model.MerchantListModel;
import com.torderel.openmerchantsdk.network.requst.MerchantListReq;
import com.torderel.openmerchantsdk.network.requst.QueryMchtListReq;
import com.torderel.openmerchantsdk.repository.MerchantListRepository;
import com.torderel.openmerchantsdk.viewmodel.base.BaseViewModel;

import java.util.List;

public class MerchantListViewModel extends BaseViewModel {
    public MutableLiveData<MerchantListModel> mchtListModel = new MutableLiveData<>();
    public MutableLiveData<Integer> deletePos = new MutableLiveData<>();
    public MutableLiveData<MerchantListModel> queryMerchant = new MutableLiveData<>();
    public MutableLiveData<List<GroupMerchantModel>> groupModels =
        new MutableLiveData<>();

    MerchantListRepository mRepository = new MerchantListRepository();

    public void getMerchantList(int page, int pageSize, String mchtType) {
        MerchantListReq req = new MerchantListReq(page, pageSize, mchtType);
        mRepository.getMerchantList(req, model -> mchtListModel.postValue(model));
    }

    /**
     * Only a successful delete posts the list position, so observers can drop that row; on failure
     * nothing is emitted and the list is left as it was.
     */
    public void deleteMerchant(int position, String mchtId) {
        mRepository.deleteMerchant(mchtId, success -> {
            if (success) {
                deletePos.postValue(position);
            }
        });
    }

    public void queryMerchant(String subMchtType, int startIndex, int limitNbr) {
        QueryMchtListReq req = new QueryMchtListReq(subMchtType, startIndex, limitNbr);
        mRepository.queryMerchantList(req, model -> queryMerchant.postValue(model));
    }

    /**
     * Each call posts a whole new list, replacing what observers saw before.
     */
    public void getBrandMchtInfo(String channelKind) {
        mRepository.getBrandMchtInfo(channelKind, list -> groupModels.postValue(list));
    }
}

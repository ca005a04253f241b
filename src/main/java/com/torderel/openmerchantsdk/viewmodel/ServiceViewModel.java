/*
 * Loads payment products, rates and a priority count and validates terminal serial numbers,
 * posting each repository result to its own LiveData field. Each request reads the channel kind,
 * and for serial checks the base id, from the shared mInfoModel at call time, so the values set
 * there earlier decide what is asked for. checkSn filters input locally before any request is
 * made.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.model.CheckSnModel;
import com.torderel.openmerchantsdk.model.PayListModel;
import com.torderel.openmerchantsdk.model.PayRateBySnModel;
import com.torderel.openmerchantsdk.model.PayRateModel;
import com.torderel.openmerchantsdk.network.requst.CheckSnReq;
import com.torderel.openmerchantsdk.network.requst.PayRateReq;
import com.torderel.openmerchantsdk.repository.ServiceRepository;
import com.torderel.openmerchantsdk.viewmodel.base.BaseViewModel;

import java.util.List;

public class ServiceViewModel extends BaseViewModel {


    public MutableLiveData<List<PayListModel>> payList = new MutableLiveData<>();
    public MutableLiveData<PayRateModel> rateModel = new MutableLiveData<>();
    public MutableLiveData<List<PayRateBySnModel>> rateSnModels = new MutableLiveData<>();

    public MutableLiveData<CheckSnModel> checkSnModel = new MutableLiveData<>();
    public MutableLiveData<Integer> priorityNum = new MutableLiveData<>();
    /**
     * The serial-number type that triggers the scan-only rule in checkSn.
     */
    private static final String SN_REQUEST_TYPE_HAODA = "1";

    private ServiceRepository mRepository = new ServiceRepository();

    public void getPayList() {

        mRepository.payList(mInfoModel.getChannelKind(), list -> payList.postValue(list));

    }

    public void getPayRate(int mchtType) {

        PayRateReq req = new PayRateReq(mchtType, mInfoModel.getChannelKind());
        mRepository.getPayRate(req, model -> rateModel.postValue(model));
    }

    /**
     * payMethod goes into the same PayRateReq slot that getPayRate fills with mchtType.
     */
    public void getPayRateBySn(int payMethod) {
        PayRateReq req = new PayRateReq(payMethod, mInfoModel.getChannelKind());
        mRepository.getPayRateBySn(req, list -> rateSnModels.postValue(list));
    }

    //添加SN
    public void checkSn(String snCode, String snType, String defalutCode,
        boolean isScanCode) {
        // An empty code returns without a request or a message.
        if (TextUtils.isEmpty(snCode)) {
            return;
        }

        //如果是扫码枪打入海大一体机串码则停止本次续流程
        if (SN_REQUEST_TYPE_HAODA.equalsIgnoreCase(snType)
            && !isScanCode
            && snCode.startsWith("0199")) {

            displayToast(R.string.open_merchant_haoda_code_only_support_scan);
            return;
        }
        //发送到后台进行判断
        String accountType = "1".equals(TransferAdapter.getBaseType(mInfoModel.getChannelKind())) ?
            "B1" : "B2";


        String baseId = mInfoModel.getBaseId();
        String channelKind = mInfoModel.getChannelKind();
        CheckSnReq req = new CheckSnReq(snCode, snType, defalutCode, accountType,
            baseId, channelKind);
        mRepository.checkSn(req, model -> checkSnModel.postValue(model));
    }

    public void getPriorityTotalNum() {
        mRepository.getPriorityTotalNum(num -> priorityNum.postValue(num));
    }
}

/*
 * Backs the bank card screens. Each method sends a request through BankRepository or the OCR
 * dispatch handler and hands the result to a LiveData or observable field that the UI watches.
 * verifyAccNo also writes the uniqueness outcome into the shared mInfoModel, marking either the
 * settlement account number or the opening account number as in error.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.torderel.openmerchantsdk.handler.thirdhandler.OcrBankDispatchHandler;
import com.torderel.openmerchantsdk.model.BankBranchModel;
import com.torderel.openmerchantsdk.model.BankModel;
import com.torderel.openmerchantsdk.model.OcrBankModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.network.requst.BankBranchReq;
import com.torderel.openmerchantsdk.repository.BankRepository;
import com.torderel.openmerchantsdk.viewmodel.base.BaseViewModel;

import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 银行卡信息
 */

@SuppressWarnings("all")
public class BankViewModel extends BaseViewModel {


    public ObservableField<Drawable> pic = new ObservableField<>();

    /**
     * Visibility of the duplicate-account warning. It starts hidden and only verifyAccNo changes
     * it.
     */
    public ObservableInt repeatVisible = new ObservableInt(View.GONE);
    public MutableLiveData<List<BankModel>> bankModels = new MutableLiveData<>();
    public MutableLiveData<List<BankBranchModel>> branchModel = new MutableLiveData<>();
    public MutableLiveData<OcrBankModel> ocrBankModel = new MutableLiveData<>();
    public MutableLiveData<JSONObject> bankJson = new MutableLiveData<>();


    BankRepository mRepository = new BankRepository();

    /**
     * 联行号选择
     */
    public void getBankInfoList(String keyword) {
        // postValue lets the repository callback run on any thread; observers receive the list
        // later on the main thread.
        mRepository.getBankInfoList(keyword, data -> {
            bankModels.postValue(data);
        });
    }

    /**
     * 查询银行支行信息
     *
     * @param bankId
     * @param provinceId
     * @param cityId
     */
    public void getBankBranchList(String bankId, String provinceId, String cityId) {
        // If any of the three ids is missing, no request is sent and branchModel keeps its
        // previous list.
        if (TextUtils.isEmpty(bankId)||TextUtils.isEmpty(provinceId)||TextUtils.isEmpty(cityId)) {
            return;
        }
        BankBranchReq req = new BankBranchReq(bankId, provinceId, cityId);
        mRepository.getBankBranchList(req, data -> {
            branchModel.postValue(data);
        });
    }

    /**
     * 校验结算账户的唯一性
     *
     * @param accountNo 结算账户
     * @param isSettlement the settlement account (its flag is bankNoError) rather than the
     *                     open-licence account (openBankNoError)
     */
    public void verifyAccNo(String accountNo, boolean isSettlement) {
        mRepository.verifyAcctNo(mInfoModel.getBaseId(), accountNo, result -> {
            // A true result means the number is not a duplicate, so the warning is hidden and the
            // chosen error flag becomes false. A false result shows the warning and sets the flag.
            if (result) {
                repeatVisible.set(View.GONE);
            } else {
                repeatVisible.set(View.VISIBLE);
            }
            if (isSettlement) {
                mInfoModel.setBankNoError(!result);
            } else {
                mInfoModel.setOpenBankNoError(!result);
            }
        });
    }


    /**
     * 调用银行卡ocr
     */
    public void requestOcr(Activity context, String key, String path) {
        OpenSupportParams params = new OpenSupportParams(context);
        // The image name is PhotoModel.TITLE_MAP's entry for the given key.
        params.addParams("imageName", PhotoModel.TITLE_MAP.get(key));
        params.addParams("photoFilePath", path);

        new OcrBankDispatchHandler().onReceive(params, data -> {
            // setValue must run on the main thread, so this relies on the handler delivering its
            // result there. ocrBankCard below has the same requirement.
            bankJson.setValue(data);
        });
    }

    public void ocrBankCard(String path){
        mRepository.ocrBank(path, ocrBank -> {
            ocrBankModel.setValue(ocrBank);
        });
    }
}

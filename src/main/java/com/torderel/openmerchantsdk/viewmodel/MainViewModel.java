/*
 * Supports the SDK's entry screen. It stores the signed-in user passed in by Intent, creates a
 * fresh merchant model, and loads operator info, list counts and signature data. It also writes
 * the card BIN list to disk. Results from MainRepository go to LiveData or observable fields, and
 * operator info and the new merchant model are also stored in MerchantInfoUtil for other screens
 * to read.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.helper.CardBinHelper;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.SignModel;
import com.torderel.openmerchantsdk.repository.MainRepository;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.FileUtil;
import com.torderel.openmerchantsdk.util.Logger;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.util.TokenUtil;
import com.torderel.openmerchantsdk.viewmodel.base.BaseViewModel;

import java.io.File;

@SuppressWarnings("all")
public class MainViewModel extends BaseViewModel {

    public MutableLiveData<SignModel> signModel = new MutableLiveData<>();
    public MutableLiveData<Boolean> oprResult = new MutableLiveData<>();
    public ObservableField<String> commitCount = new ObservableField<>();
    public ObservableField<String> modifyCount = new ObservableField<>();
    public ObservableField<String> auditCount = new ObservableField<>();

    private MainRepository mRepository = new MainRepository();

    /**
     * 获取签名数据
     */
    public void getSign(String memberId) {
        // An empty member id sends no request, and signModel keeps its current value.
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        mRepository.getSign(memberId, signInfo -> {
            signModel.postValue(signInfo);
        });
    }

    public void createNewMerchant() {
        // A new model with source "1" replaces the one MerchantInfoUtil holds, so screens that
        // read it afterwards start from this fresh model.
        mInfoModel = new MerchantDetailInfoModel();
        mInfoModel.setSource("1");
        MerchantInfoUtil.getInstance().setDetailInfoModel(mInfoModel);
    }

    public void getOprInfo() {
        // setValue needs the main thread. A null result leaves sOprInfoModel unchanged and sets
        // oprResult to false.
        mRepository.getOprInfo(oprInfo -> {
            if (oprInfo != null) {
                MerchantInfoUtil.sOprInfoModel = oprInfo;
                oprResult.setValue(true);
            } else {
                oprResult.setValue(false);
            }
        });
    }

    public void updateCount() {
        Context context = SdkApplication.getApplication();
        // The commit count is read from the local cache immediately, while the modify and audit
        // counts are filled in later by the repository callback.
        commitCount.set(CacheHelper.getCountFromCache(context) + "");
        mRepository.getListCount(listCountRes -> {
            modifyCount.set(listCountRes.getModifyCount() + "");
            auditCount.set(listCountRes.getAuditCount() + "");
        });
    }


    /**
     * 获取银行卡bin
     *
     * @param type
     */
    public void getCardBinList(String type) {
        if (TextUtils.isEmpty(type)){
            return;
        }
        // The list is serialized to open_merchant_card.json in the app's files directory first.
        // CardBinHelper records its version only after that write call returns.
        mRepository.getBankCardBin(type, cardBinListModel -> {
            if (cardBinListModel != null) {
                Context context = SdkApplication.getApplication();
                File filesDir = context.getFilesDir();
                String name = "open_merchant_card.json";
                File file = new File(filesDir, name);
                String path = file.getAbsolutePath();
                Logger.d(path);
                FileUtil.saveSerializableObjectToPath(cardBinListModel, path);
                CardBinHelper.getInstance().updatePrefCardBin(context, name, cardBinListModel.getVersion());
            }
        });
    }


    /**
     * 接收传递过来的用户信息
     *
     * @param intent
     */
    public boolean saveUserInfo(Intent intent) {
        if (intent == null) {
            return false;
        }
        String sign = intent.getStringExtra("sign");
        String encrypt = intent.getStringExtra("encrypt");
        String merId = intent.getStringExtra("member_id");
        boolean success;
        // The sign is cached in Consts and saved through TokenUtil before encrypt and member_id
        // are stored. If the save fails, the method returns false without setting those two.
        if (CustomUtil.checkString(sign)) {
            Consts.USER_SYSTEM_ID = sign;
            success = TokenUtil.saveToken(sign, SdkApplication.getApplication());
            if (!success) {
                return false;
            }
            Consts.ENCRYPT_KEY = encrypt;
            Consts.MEMBER_ID = merId;
        } else {
            //当sign没有值时，其他一律视为无效，并清空sign
            Consts.USER_SYSTEM_ID = null;
            // With the cache cleared, TokenUtil.getToken falls back to any token saved earlier in
            // preferences.
            return false;
        }
        return true;
    }
}

/*
 * Drives a phone verification step: checking a mobile account, sending and checking an SMS code,
 * and a countdown that locks the resend button. Repository results for the account and code checks
 * go to LiveData for the screen to observe, the send result only becomes a toast, and the button
 * state lives in Observable fields bound to the layout. saveMerchantInfo writes the phone and
 * channel into the mInfoModel inherited from BaseViewModel.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.network.requst.CheckMobileReq;
import com.torderel.openmerchantsdk.network.requst.CheckVerifyCodeReq;
import com.torderel.openmerchantsdk.repository.MerchantTypeRepository;
import com.torderel.openmerchantsdk.util.AbstractCountDownTimer;
import com.torderel.openmerchantsdk.viewmodel.base.BaseViewModel;

public class MerchantTypeViewModel extends BaseViewModel {
    /**
     * True means the get-code button is usable; enableReset clears it for the countdown and
     * onFinish sets it back.
     */
    public ObservableBoolean isGetVerifyCode = new ObservableBoolean(true);
    public ObservableField<String> verifyCodeTip = new ObservableField<>();
    public ObservableField<ColorStateList> verifyCodeColor = new ObservableField<>();
    public MutableLiveData<Boolean> accStatus = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkVerifyCode = new MutableLiveData<>();

    //string、color资源文件
    private Resources resources = SdkApplication.getApplication().getResources();
    private MerchantTypeRepository mRepository;

    public MerchantTypeViewModel() {
        verifyCodeTip.set(resources.getString(R.string.get_verify_code));
        verifyCodeColor.set(resources.getColorStateList(R.color.red_main));

        mRepository = new MerchantTypeRepository();
    }

    /**
     * time is the countdown length in milliseconds, ticking every 1000 ms; each tick shows the
     * whole seconds left by integer division, so 59500 ms left shows "59s", and when it ends the
     * tip becomes the get-again text in red.
     */
    public void enableReset(long time) {
        isGetVerifyCode.set(false);
        new AbstractCountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                verifyCodeColor.set(resources.getColorStateList(R.color.gray_tip_text));
                verifyCodeTip.set(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                verifyCodeColor.set(resources.getColorStateList(R.color.red_main));
                verifyCodeTip.set(resources.getString(R.string.get_again));
                isGetVerifyCode.set(true);
            }
        }.start();
    }


    public void accStatus(String mobile, String channelKind) {
        CheckMobileReq req = new CheckMobileReq(mobile, channelKind);
        // When the request fails isValue nothing is sent and nothing is posted, so observers see
        // no change.
        if (req.isValue()) {
            mRepository.accStatus(req, b -> accStatus.postValue(b));
        }
    }

    public void sendVerifyCode(String phoneNum) {
        // An empty or null number is ignored without any message.
        if (!TextUtils.isEmpty(phoneNum)) {
            mRepository.sendVerifyCode(phoneNum, b -> {
                if (b)
                    displayToast(R.string.verify_code_send_success);
                else
                    displayToast(R.string.open_merchant_request_verify_code_failed);
            });
        }
    }

    public void checkVerifyCode(String mobile, String verifyCode) {
        CheckVerifyCodeReq req = new CheckVerifyCodeReq(mobile, verifyCode);
        // As with accStatus, a request that fails isValue sends nothing and leaves checkVerifyCode
        // unchanged.
        if (req.isValue()) {
            mRepository.checkVerifyCode(req, b -> checkVerifyCode.postValue(b));
        }
    }

    /**
     * Changes only the shared mInfoModel; nothing is sent to the repository here.
     */
    public void saveMerchantInfo(String mobile, String channelKind) {
        mInfoModel.setUserPhone(mobile);
        mInfoModel.setChannelKind(channelKind);
    }
}

/*
 * Runs ID card OCR and ID number checks through IdCardRepository. OCR results are published
 * through idCardModel, and check outcomes are written into the shared mInfoModel.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.torderel.openmerchantsdk.model.IdCardModel;
import com.torderel.openmerchantsdk.repository.IdCardRepository;
import com.torderel.openmerchantsdk.viewmodel.base.BaseViewModel;

@SuppressWarnings("all")
public class IdCardViewModel extends BaseViewModel {


    public ObservableField<Drawable> pic = new ObservableField<>();

    public ObservableInt repeatVisible = new ObservableInt(View.GONE);
    public MutableLiveData<IdCardModel> idCardModel = new MutableLiveData<>();

    private IdCardRepository mRepository = new IdCardRepository();

    /**
     * ocr身份证正面
     * @param path
     */
    public void ocrIdCard(String path) {
        mRepository.ocrIdCard(path, idCard -> {
            // A failed OCR clears the five fields that a scan fills in, so nothing from an earlier
            // scan remains. null is still posted afterwards, so observers learn of the failure.
            if (idCard == null) {
                mInfoModel.setCardIdOCR(null);
                mInfoModel.setGender(null);
                mInfoModel.setCardIdAdd(null);
                mInfoModel.setBirthDate(null);
                mInfoModel.setPeriodValidity(null);
            }
            idCardModel.postValue(idCard);
        });
    }

    /**
     * 校验身份证号
     *
     * @param idCardNo
     * @param userName
     */
    public void verifyIdNo(String idCardNo, String userName) {
        mRepository.verifyIdNo(idCardNo, userName, result -> {
            // A true result means the number passed: the warning is hidden and personIdNoError is
            // cleared. A false result shows the warning and sets the flag.
            if (result) {
                repeatVisible.set(View.GONE);
                mInfoModel.setPersonIdNoError(false);
            } else {
                repeatVisible.set(View.VISIBLE);
                mInfoModel.setPersonIdNoError(true);
            }
        });
    }

}

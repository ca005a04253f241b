/*
 * Drives the business licence screen. The constructor sets the initial colours and licence type
 * from resources, and getConfig decides whether a photo path goes on to compression.
 * ocrBusinessLicense publishes the OCR fields, and verifyLicNo checks the number through the
 * repository. The OCR fields in licenseModel are copied into the merchant model only when the
 * number passes, so OCR must finish before verification for those fields to be saved.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.databinding.ObservableField;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.model.BusinessLicenceModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.network.requst.OcrLicenseNoReq;
import com.torderel.openmerchantsdk.repository.LicenseRepository;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.base.BaseViewModel;

@SuppressWarnings("all")
public class LicenseViewModel extends BaseViewModel {

    public ObservableField<ColorStateList> colorBusinessLicense = new ObservableField<>();
    public ObservableField<ColorStateList> colorTaxReg = new ObservableField<>();
    public ObservableField<ColorStateList> colorOrgCode = new ObservableField<>();
    public ObservableField<ColorStateList> colorOrgCodeEt = new ObservableField<>();
    public ObservableField<String> licenseType = new ObservableField<>();
    public ObservableField<ColorStateList> licenseTypeColor = new ObservableField<>();
    public MutableLiveData<String> compressPath = new MutableLiveData<>();
    public MutableLiveData<Boolean> verifyLicNo = new MutableLiveData<>();
    public MutableLiveData<BusinessLicenceModel> licenseModel = new MutableLiveData<>();


    public ColorStateList whiteColor;
    public ColorStateList redColor;
    public ColorStateList firstFontColor;

    /**
     * Taken from MerchantInfoUtil once, in the constructor. If a new model is registered there
     * later, this view model keeps writing to the one it already holds.
     */
    private MerchantDetailInfoModel mInfoModel;
    private LicenseRepository mRepository;

    public LicenseViewModel() {
        Context context = SdkApplication.getApplication();
        mInfoModel = MerchantInfoUtil.getInstance().getDetailInfoModel();
        mRepository = new LicenseRepository();
        Resources resources = context.getResources();
        // Resolved once from the application context; these three lists are then reused to set the
        // bound colour fields.
        whiteColor = resources.getColorStateList(R.color.white);
        redColor = resources.getColorStateList(R.color.red_badge);
        firstFontColor = resources.getColorStateList(R.color.gray_deep_text);
        colorBusinessLicense.set(whiteColor);
        colorTaxReg.set(whiteColor);
        colorOrgCode.set(whiteColor);
        // The licence type defaults to the first entry of the licence type array.
        licenseType.set(resources.getStringArray(R.array.openmerchant_array_business_license_type)[0]);
        licenseTypeColor.set(firstFontColor);
        colorOrgCodeEt.set(firstFontColor);
    }

    /**
     * 工商执照图片ocr
     */
    public void ocrBusinessLicense(String path) {
        mRepository.ocrBusinessLicence(path, licenceInfo -> {
            licenseModel.postValue(licenceInfo);
        });
    }

    /**
     * 校验工商执照
     */
    public void verifyLicNo(String licNo) {
        String baseId = mInfoModel.getBaseId();
        String channelKind = mInfoModel.getChannelKind();
        OcrLicenseNoReq ocrLicenseNoReq = new OcrLicenseNoReq(baseId, licNo, channelKind);
        mRepository.verifyLicNo(ocrLicenseNoReq, isHave -> {
            // isHave true means the number is accepted: the error flag clears, the OCR data is
            // saved and verifyLicNo posts true. Otherwise only the repeat toast is shown and
            // nothing is posted.
            mInfoModel.setLicenceError(!isHave);
            if (isHave) {
                saveMerchantDetailModelToCache();
                verifyLicNo.postValue(true);
            } else {
                displayToast(R.string.open_merchant_license_repeat);
            }
        });
    }

    /**
     * 存储商户详细信息
     */
    private void saveMerchantDetailModelToCache() {
        // getValue returns only values already delivered on the main thread. An OCR result that
        // was posted but not yet dispatched is therefore not copied, and with no OCR result the
        // model keeps its current company fields.
        if (licenseModel.getValue() != null) {
            BusinessLicenceModel licenceModel = licenseModel.getValue();
            mInfoModel.setCompanyName(licenceModel.getCompanyName());
            mInfoModel.setCompanyType(licenceModel.getCompanyType());
            mInfoModel.setOcrLicenseAddress(licenceModel.getOcrLicenseAddress());
            mInfoModel.setOwnerName(licenceModel.getOwnerName());
            mInfoModel.setRegTime(licenceModel.getRegTime());
            mInfoModel.setRegCapital(licenceModel.getRegCapital());
            mInfoModel.setCreditCode(licenceModel.getCreditCode());
            mInfoModel.setBusinessScope(licenceModel.getBusinessScope());
            mInfoModel.setBusinessTerm(licenceModel.getBusinessTerm());
        }
    }

    /**
     * 获取ocr系统配置信息
     */
    public void getConfig(String path) {
        mRepository.getConfig(config -> {
            String ocrLicenceSwitch = config.ocrLicenceSwitch;
            // Only the switch value "1" forwards the path; any other value, including null, posts
            // nothing.
            if ("1".equals(ocrLicenceSwitch)) {
                compressPath.postValue(path);
            }
        });
    }
}

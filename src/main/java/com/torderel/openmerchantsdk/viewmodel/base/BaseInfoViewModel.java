/*
 * Backs the merchant base-info form: each check method reads the shared mInfoModel and its photo
 * map, sets one section's color and tip pair through the observable fields, and returns whether
 * that section lets the form proceed. Every check tests rejection first (a remark that fails
 * isRemarkPass or a photo with status 1), then missing data, then marks the section filled, so a
 * rejection always outranks an incomplete entry. The mIs* flags gate sections: a check whose flag
 * is false returns true at once and leaves its fields unchanged. The repository calls feed the
 * sensitive-word and live-identify results back into LiveData or the model.
 */
package com.torderel.openmerchantsdk.viewmodel.base;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.torderel.openmerchantsdk.handler.thirdhandler.IdentifyDispatchHandler;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.model.SensitiveModel;
import com.torderel.openmerchantsdk.network.requst.LiveIdentifyReq;
import com.torderel.openmerchantsdk.repository.base.BaseInfoRepository;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.Logger;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 基本信息VM
 */

public class BaseInfoViewModel extends AppViewModel {



    // 基本信息提醒文字
    public ObservableField<String> mTxtBaseInfoTip = new ObservableField<>();
    public ObservableField<String> mTxtOtherInfoTip = new ObservableField<>();

    // 基本信息显示状态
    public ObservableBoolean mIsBaseInfoVisible = new ObservableBoolean(true);
    /**
     * The mIs* flags below are read by the matching check methods. A false flag makes that check
     * skip the section and return true.
     */
    public ObservableBoolean mIsOtherInfoVisible = new ObservableBoolean(false);

    public ObservableBoolean mIsAgentIdCard = new ObservableBoolean(false);
    public ObservableBoolean mIsAgentProtocol = new ObservableBoolean(false);
    public ObservableBoolean mIsSettlement = new ObservableBoolean(false);
    public ObservableBoolean mIsOpenLicense = new ObservableBoolean(false);
    public ObservableBoolean mIsHandIdCard = new ObservableBoolean(false);


    /**
     * Unlike the other section flags, this one starts true, so the business-license check runs
     * unless the flag is cleared.
     */
    public ObservableBoolean mIsBusinessLicence = new ObservableBoolean(true);
    // 营业执照color
    public ObservableField<ColorStateList> mColorBusinessLicense = new ObservableField<>();
    public ObservableField<String> mTxtBusinessLicense = new ObservableField<>();

    // 法人信息colo
    public ObservableField<ColorStateList> mColorLegalInfo = new ObservableField<>();
    public ObservableField<String> mTxtLegalInfo = new ObservableField<>();

    // 门店照片
    public ObservableField<ColorStateList> mColorShopPhoto = new ObservableField<>();
    public ObservableField<String> mTxtShopPhoto = new ObservableField<>();

    // 商家地址
    public ObservableField<ColorStateList> mColorShopAddr = new ObservableField<>();
    public ObservableField<String> mTxtShopAddr = new ObservableField<>();

    // 选择行业
    public ObservableField<ColorStateList> mColorIndustry = new ObservableField<>();
    public ObservableField<String> mTxtIndustry = new ObservableField<>();

    // 代办人身份证
    public ObservableField<ColorStateList> mColorAgentId = new ObservableField<>();
    public ObservableField<String> mTxtAgentId = new ObservableField<>();

    // 授权委托书
    public ObservableField<ColorStateList> mColorProtocol = new ObservableField<>();
    public ObservableField<String> mTxtProtocol = new ObservableField<>();

    // 结算账户
    public ObservableField<ColorStateList> mColorSetllement = new ObservableField<>();
    public ObservableField<String> mTxtSetllement = new ObservableField<>();

    // 开户许可证
    public ObservableField<ColorStateList> mColorOpen = new ObservableField<>();
    public ObservableField<String> mTxtOpen = new ObservableField<>();

    // 手持身份证
    public ObservableField<ColorStateList> mColorHandId = new ObservableField<>();
    public ObservableField<String> mTxtHandId = new ObservableField<>();

    /**
     * A listener holder for the bound view to pick up; none of the checks below read it.
     */
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    // 其他开户许可证
    public ObservableBoolean mIsOtherOpen = new ObservableBoolean(false);

    // 税务登记证
    public ObservableBoolean mIsRegistration = new ObservableBoolean(false);

    // 组织机构代码证
    public ObservableBoolean mIsOragnization = new ObservableBoolean(false);

    // 其他手持身份证
    public ObservableBoolean mIsOtherHandId = new ObservableBoolean(false);

    // 代办人手持身份证
    public ObservableBoolean mIsAgentHandId = new ObservableBoolean(false);

    // 私下协议
    public ObservableBoolean mIsPrivateProtocol = new ObservableBoolean(false);

    /**
     * Gates checkIndustryLicenseSuccess, which counts uploaded photos against a minimum taken from
     * the model.
     */
    public ObservableBoolean mIsIndustryLicense = new ObservableBoolean(false);

    // 其他开户许可证color
    public ObservableField<ColorStateList> mColorOtherOpen = new ObservableField<>();
    public ObservableField<String> mTxtOtherOpen = new ObservableField<>();

    // 税务登记证color
    public ObservableField<ColorStateList> mColorRegistration = new ObservableField<>();
    public ObservableField<String> mTxtRegistration = new ObservableField<>();

    // 经营许可证color
    public ObservableField<ColorStateList> mColorIndustryLicense = new ObservableField<>();
    public ObservableField<String> mTxtIndustryLicense = new ObservableField<>();

    // 组织机构代码证color
    public ObservableField<ColorStateList> mColorOrganizationLicense = new ObservableField<>();
    public ObservableField<String> mTxtOrganizationLicense = new ObservableField<>();

    // 活体认证color
    public ObservableField<ColorStateList> mColorIdCard = new ObservableField<>();
    public ObservableField<String> mTxtIdCard = new ObservableField<>();

    // 其他手持身份证color
    public ObservableField<ColorStateList> mColorOtherHandId = new ObservableField<>();
    public ObservableField<String> mTxtOtherHandId = new ObservableField<>();

    // 代办人手持身份证
    public ObservableField<ColorStateList> mColorMandataryHandIdCard = new ObservableField<>();
    public ObservableField<String> mTxtMandataryHandIdCard = new ObservableField<>();

    // 私下协议
    public ObservableField<ColorStateList> mColorPrivateProtocol = new ObservableField<>();
    public ObservableField<String> mTxtPrivateProtocol = new ObservableField<>();

    /**
     * The group-photo pair is written only by checkGroupPhotoSuccess and is always treated as
     * optional.
     */
    public ObservableField<ColorStateList> mColorGroupPhoto = new ObservableField<>();
    public ObservableField<String> mTxtGroupPhoto = new ObservableField<>();

    // 表示 附加信息 color
    public ObservableField<ColorStateList> mColorOtherInfo = new ObservableField<>();
    public ObservableField<String> mTxtOtherInfo = new ObservableField<>();

    //敏感词库
    public MutableLiveData<SensitiveModel> sensitive = new MutableLiveData<>();
    /**
     * Set by toIdentify from the "path" value in the identify handler's JSON result.
     */
    public MutableLiveData<String> identifyImagePath = new MutableLiveData<>();

    /**
     * Receives the sensitive-word and live-identify requests; its callbacks run the lambdas in
     * sensitive and liveIdentify.
     */
    private BaseInfoRepository mRepository = new BaseInfoRepository();
    /**
     * These tip strings are loaded once in the constructor and reused by every color-and-tip
     * setter, so a change in language after construction is not picked up.
     */
    private String mNeedPhotoTip;
    private String mOptionLicenseTip;
    private String mFilledTip;
    private String mRejectedTip;
    private String mFillAddrTip;
    private String mChooseIndustryTip;
    private String mIdIndetifyTip;// 快审
    private String mMcertifiedTip;

    /**
     * Reads the resources through SdkApplication's application context, so the SDK application has
     * to exist before this ViewModel is created.
     */
    public BaseInfoViewModel() {
        final Context context = SdkApplication.getApplication().getApplicationContext();
        Resources resources = context.getResources();
        mNeedPhotoTip = resources.getString(R.string.open_merchant_need_upload_photo);
        mOptionLicenseTip = resources.getString(R.string.open_merchant_option_upload_license);
        mFilledTip = resources.getString(R.string.open_merchant_filled);
        mRejectedTip = resources.getString(R.string.open_merchant_rejected_tip);
        mFillAddrTip = resources.getString(R.string.open_merchant_fill_addr);
        mChooseIndustryTip = resources.getString(R.string.open_merchant_choose);
        mIdIndetifyTip = resources.getString(R.string.open_merchant_quick_review);
        mMcertifiedTip = resources.getString(R.string.open_merchant_certified);
    }

    /**
     * Gray plus the "optional" tip marks a section that may stay empty without blocking the form.
     */
    public void resetOptionColorAndTip(ObservableField<ColorStateList> color, ObservableField<String> tip) {
        color.set(mGrayColorStateList);
        tip.set(mOptionLicenseTip);
    }

    /**
     * Black plus the "filled" tip is the single success state shared by all sections.
     */
    public void setFilledColorAndTip(ObservableField<ColorStateList> color, ObservableField<String> tip) {
        color.set(mBlackColorStateList);
        tip.set(mFilledTip);
    }

    /**
     * Red plus the rejected tip; every check uses it when a remark fails isRemarkPass or a photo
     * has status 1.
     */
    public void setRejectedColorAndTip(ObservableField<ColorStateList> color, ObservableField<String> tip) {
        color.set(mRedColorStateList);
        tip.set(mRejectedTip);
    }

    /**
     * Red with the need-photo tip marks a required upload that is still short. Only the
     * industry-license minimum uses it.
     */
    public void resetRequiredColor(ObservableField<ColorStateList> color, ObservableField<String> tip) {
        color.set(mRedColorStateList);
        tip.set(mNeedPhotoTip);
    }

    /**
     * Group photo is optional. Only a rejected photo returns false; with or without an uploaded
     * path the method returns true.
     */
    public boolean checkGroupPhotoSuccess() {
        // A null entry skips the status test and goes straight to isContainPhotoPath.
        PhotoModel groupModel = mInfoModel.getPhotoModels().get("operatorMcht");
        if (groupModel != null && 1 == groupModel.status) {
            setRejectedColorAndTip(mColorGroupPhoto, mTxtGroupPhoto);
            return false;
        }

        if (PhotoManager.getInstance().isContainPhotoPath(groupModel)) {
            setFilledColorAndTip(mColorGroupPhoto, mTxtGroupPhoto);
        } else {
            resetOptionColorAndTip(mColorGroupPhoto, mTxtGroupPhoto);
        }
        return true;
    }

    /**
     * Always returns true. An empty score from the model means no live check has been stored yet,
     * so the quick-review tip is shown; any score shows the certified tip in black.
     */
    public boolean checkLiveIdCardSuccess() {
        if (TextUtils.isEmpty(mInfoModel.getScore())) {
            setQuickReviewColorAndTip(mColorIdCard, mTxtIdCard);
        } else {
            mColorIdCard.set(mBlackColorStateList);
            mTxtIdCard.set(mMcertifiedTip);
        }


        return true;
    }

    /**
     * Gray with the quick-review tip, used for the live ID card before liveIdentify has stored a
     * score.
     */
    public void setQuickReviewColorAndTip(ObservableField<ColorStateList> color, ObservableField<String> tip) {
        color.set(mGrayColorStateList);
        tip.set(mIdIndetifyTip);
    }

    /**
     * Treats the three extra photo slots, the remark and the store phone as one optional section.
     * The first extra photo found with status 1 turns the section red and returns false. Otherwise
     * it is filled when any of them is present and optional when none is, and the method returns
     * true either way.
     */
    public boolean checkOtherInfoSuccess() {
        final String[] other = {
                "extra1",
                "extra2",
                "extra3"
        };
        final HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
        int correctCount = 0;
        for (int i = 0; i < other.length; i++) {
            PhotoModel model = photoModels.get(other[i]);
            // The loop returns here on the first rejected slot, so slots after it are neither
            // checked nor counted.
            if (model != null && 1 == model.status) {
                setRejectedColorAndTip(mColorOtherInfo, mTxtOtherInfo);
                return false;
            }

            // For example, if only extra2 has a path, correctCount ends at 1 and the section is
            // shown as filled.
            if (PhotoManager.getInstance().isContainPhotoPath(model)) {
                correctCount++;
            }
        }

        // 有照片、备注或收款电话即视为已填写
        if (correctCount > 0 || CustomUtil.checkString(mInfoModel.getRemark()) || CustomUtil.checkString(mInfoModel.getStorePhone())) {
            setFilledColorAndTip(mColorOtherInfo, mTxtOtherInfo);
        } else {
            resetOptionColorAndTip(mColorOtherInfo, mTxtOtherInfo);
        }

        return true;
    }

    /**
     * Required section: returns true only when the name, an ID number that passes
     * CustomUtil.checkIdCard and both ID card photos are present, with no rejection.
     */
    public boolean checkLegalInfoSuccess() {
        HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
        PhotoModel idCardFrontModel = photoModels.get("idCardFront");
        PhotoModel idCardBackModel = photoModels.get("idCardBack");
        // The remark keys "userName" and "userCardNo" must pass, and neither card side may carry
        // status 1. If any one fails, the section is rejected even when every value is filled in.
        if (!mInfoModel.isRemarkPass("userName") || !mInfoModel.isRemarkPass("userCardNo")
                || (idCardFrontModel != null && 1 == idCardFrontModel.status)
                || (idCardBackModel != null && 1 == idCardBackModel.status)) {
            setRejectedColorAndTip(mColorLegalInfo, mTxtLegalInfo);
        } else if (TextUtils.isEmpty(mInfoModel.getUserName()) || !CustomUtil.checkIdCard(mInfoModel.getUserCardNo())
                || !PhotoManager.getInstance().isContainPhotoPath(idCardFrontModel)
                || !PhotoManager.getInstance().isContainPhotoPath(idCardBackModel)) {
            // Gray with the need-photo tip, which is the incomplete state for required sections,
            // unlike the gray optional tip.
            resetColorAndTip(mColorLegalInfo, mTxtLegalInfo);
        } else {
            setFilledColorAndTip(mColorLegalInfo, mTxtLegalInfo);
            return true;
        }

        return false;
    }

    /**
     * Used by every required section whose data is incomplete but not rejected.
     */
    public void resetColorAndTip(ObservableField<ColorStateList> color, ObservableField<String> tip) {
        color.set(mGrayColorStateList);
        tip.set(mNeedPhotoTip);
    }

    /**
     * Address must pass its remark check and be non-empty to return true. An empty address shows
     * the fill-address tip in gray.
     */
    public boolean checkShopAddrSuccess() {
        if (!mInfoModel.isRemarkPass("address")) {
            setRejectedColorAndTip(mColorShopAddr, mTxtShopAddr);
        } else if (!TextUtils.isEmpty(mInfoModel.getAddress())) {
            setFilledColorAndTip(mColorShopAddr, mTxtShopAddr);
            return true;
        } else {
            setFillAddrColorAndTip(mColorShopAddr, mTxtShopAddr);
        }
        return false;
    }

    public void setFillAddrColorAndTip(ObservableField<ColorStateList> color, ObservableField<String> tip) {
        color.set(mGrayColorStateList);
        tip.set(mFillAddrTip);
    }

    /**
     * Fails only when both industry levels are empty; either level alone is enough. On success the
     * color and tip are not touched, so the field keeps whatever was set last.
     */
    public boolean checkIndustrySuccess() {
        if (TextUtils.isEmpty(mInfoModel.getBusinessFirstLevelDes()) && TextUtils.isEmpty(mInfoModel.getBusinessSecondLevelDes())) {
            setChooseColorAndTip(mColorIndustry, mTxtIndustry);
        } else {
            return true;
        }
        return false;
    }

    public void setChooseColorAndTip(ObservableField<ColorStateList> color, ObservableField<String> tip) {
        color.set(mGrayColorStateList);
        tip.set(mChooseIndustryTip);
    }

    /**
     * Settlement account check, gated by mIsSettlement. Whose name is checked depends on the
     * channel's base type and account type.
     */
    public boolean checkSettlementSuccess() {
        if (!mIsSettlement.get()) {
            return true;
        }

        boolean isNameCheck = false;
        // TransferAdapter maps the channel kind to a base-type string. Only "1" and "2" change the
        // name rule below.
        final String baseType = TransferAdapter.getBaseType(mInfoModel.getChannelKind());
        // Example: base type "2" with account type 0, 3 or 5 sets isNameCheck; base type "2" with
        // account type 1 leaves it false. Base type "1" always sets it.
        if ("2".equals(baseType)
                && (mInfoModel.getHaodaAccountType() == 0 || 3 == mInfoModel.getHaodaAccountType() || 5 == mInfoModel.getHaodaAccountType())) {
            isNameCheck = true;
        }
        if ("1".equals(baseType)) {
            isNameCheck = true;
        }

        final HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
        PhotoModel photoModel = photoModels.get("bankCard");
        // With isNameCheck the "userName" remark is tested, otherwise "accountName". The account
        // number, bank name, bank region, branch number and bank-card photo are tested in both
        // cases.
        if ((isNameCheck ? !mInfoModel.isRemarkPass("userName") : !mInfoModel.isRemarkPass("accountName"))
                || !mInfoModel.isRemarkPass("accountNo") || !mInfoModel.isRemarkPass("bankName")
                || !mInfoModel.isRemarkPass("zbankRegionCode") || !mInfoModel.isRemarkPass("zbankNo")
                || (photoModel != null && 1 == photoModel.status)) {
            setRejectedColorAndTip(mColorSetllement, mTxtSetllement);
        } else if ((isNameCheck ? TextUtils.isEmpty(mInfoModel.getUserName()) : TextUtils.isEmpty(mInfoModel.getAgentName())) || TextUtils.isEmpty(mInfoModel.getAccountNo()) || TextUtils.isEmpty(mInfoModel.getBankRegionName())
                || TextUtils.isEmpty(mInfoModel.getBankName()) || TextUtils.isEmpty(mInfoModel.getUnionName())
                || !PhotoManager.getInstance().isContainPhotoPath(photoModel)) {
            // In this step isNameCheck picks between getUserName and getAgentName. A missing bank
            // region name, bank name, union name or card photo also leaves the section incomplete.
            resetColorAndTip(mColorSetllement, mTxtSetllement);
        } else {
            setFilledColorAndTip(mColorSetllement, mTxtSetllement);
            return true;
        }

        return false;
    }

    /**
     * The hand-held ID photo under key "personWithIdCard" is required here when mIsHandIdCard is
     * set. checkOtherHandIdCardSuccess reads the same key as an optional section.
     */
    public boolean checkHandIdCardSuccess() {
        if (!mIsHandIdCard.get()) {
            return true;
        }

        final HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
        PhotoModel model = photoModels.get("personWithIdCard");
        if (model != null && 1 == model.status) {
            setRejectedColorAndTip(mColorHandId, mTxtHandId);
        } else if (!PhotoManager.getInstance().isContainPhotoPath(model)) {
            resetColorAndTip(mColorHandId, mTxtHandId);
        } else {
            setFilledColorAndTip(mColorHandId, mTxtHandId);
            return true;
        }
        return false;
    }

    /**
     * Sets only the red color and leaves the tip as it was.
     */
    public void resetColor(ObservableField<ColorStateList> color) {
        color.set(mRedColorStateList);
    }

    /**
     * The license photo is looked up before the flag test, but it is used only when
     * mIsBusinessLicence is true.
     */
    public boolean checkBusinessLicenseSuccess() {
        PhotoModel photoModel = mInfoModel.getPhotoModels().get("license");
        if (!mIsBusinessLicence.get()) {
            return true;
        }

        if (!mInfoModel.isRemarkPass("mchtName") || !mInfoModel.isRemarkPass("licNo")
                || !mInfoModel.isRemarkPass("mchtName") || (photoModel != null && 1 == photoModel.status)) {
            setRejectedColorAndTip(mColorBusinessLicense, mTxtBusinessLicense);
        } else if (TextUtils.isEmpty(mInfoModel.getLicNo()) || !CustomUtil.checkMerchantNameMinLength(mInfoModel.getMchtName())
                || !PhotoManager.getInstance().isContainPhotoPath(photoModel) || mInfoModel.isLicenceError()) {
            resetColorAndTip(mColorBusinessLicense, mTxtBusinessLicense);
        } else {
            setFilledColorAndTip(mColorBusinessLicense, mTxtBusinessLicense);
            return true;
        }

        return false;
    }

    /**
     * All three shop photos (front, checkstand, interior) are required. A single rejected photo
     * marks the whole section rejected.
     */
    public boolean checkShopPhotoSuccess() {
        final HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
        PhotoModel shopFrontImgModel = photoModels.get("shopFrontImg");
        PhotoModel checkstandModel = photoModels.get("checkstandImg");
        PhotoModel shopInnerModel = photoModels.get("shopInnerImg");
        if ((shopFrontImgModel != null && 1 == shopFrontImgModel.status)
                || (checkstandModel != null && 1 == checkstandModel.status)
                || (shopInnerModel != null && 1 == shopInnerModel.status)) {
            setRejectedColorAndTip(mColorShopPhoto, mTxtShopPhoto);
        } else {
            // The && chain stops at the first photo without a path, so a single missing photo is
            // enough to leave the section incomplete.
            boolean isShopPhotoCheckSuccess = PhotoManager.getInstance().isContainPhotoPath(shopFrontImgModel)
                    && PhotoManager.getInstance().isContainPhotoPath(checkstandModel)
                    && PhotoManager.getInstance().isContainPhotoPath(shopInnerModel);
            if (isShopPhotoCheckSuccess) {
                setFilledColorAndTip(mColorShopPhoto, mTxtShopPhoto);
                return true;
            } else {
                resetColorAndTip(mColorShopPhoto, mTxtShopPhoto);
            }
        }
        return false;
    }

    /**
     * Opening-license check, gated by mIsOpenLicense. It needs the merchant name, all open-bank
     * fields and the "openAccountLicenses" photo.
     */
    public boolean checkOpenSuccess() {
        if (!mIsOpenLicense.get()) {
            return true;
        }

        PhotoModel openLicenseModel = mInfoModel.getPhotoModels().get("openAccountLicenses");
        if (!mInfoModel.isRemarkPass("mchtName") || !mInfoModel.isRemarkPass("openBankAccout")
                || !mInfoModel.isRemarkPass("openBankName") || !mInfoModel.isRemarkPass("openBankRegionCode")
                || !mInfoModel.isRemarkPass("openUnionNo") || (openLicenseModel != null && 1 == openLicenseModel.status)) {
            setRejectedColorAndTip(mColorOpen, mTxtOpen);
        } else if (TextUtils.isEmpty(mInfoModel.getMchtName()) || TextUtils.isEmpty(mInfoModel.getOpenBankAccout())
                || TextUtils.isEmpty(mInfoModel.getOpenBankRegionName()) || TextUtils.isEmpty(mInfoModel.getOpenBankName())
                || TextUtils.isEmpty(mInfoModel.getOpenUnionName())
                || !PhotoManager.getInstance().isContainPhotoPath(openLicenseModel)) {
            resetColorAndTip(mColorOpen, mTxtOpen);
        } else {
            setFilledColorAndTip(mColorOpen, mTxtOpen);
            return true;
        }

        return false;
    }

    /**
     * Agent authorization letter, a photo-only required section under key "agentProtocol".
     */
    public boolean checkAgentProtocolSuccess() {
        if (!mIsAgentProtocol.get()) {
            return true;
        }

        PhotoModel photoModel = mInfoModel.getPhotoModels().get("agentProtocol");
        if (photoModel != null && 1 == photoModel.status) {
            setRejectedColorAndTip(mColorProtocol, mTxtProtocol);
        } else if (!PhotoManager.getInstance().isContainPhotoPath(photoModel)) {
            resetColorAndTip(mColorProtocol, mTxtProtocol);
        } else {
            setFilledColorAndTip(mColorProtocol, mTxtProtocol);
            return true;
        }

        return false;
    }

    /**
     * Agent ID check, the same pattern as the legal-person check with agent keys. Note that
     * rejection tests the "accountName" remark while completeness tests getAgentName.
     */
    public boolean checkAgentIdCardSuccess() {
        if (!mIsAgentIdCard.get()) {
            return true;
        }

        final HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
        PhotoModel idCardFrontModel = photoModels.get("agentIdCardFront");
        PhotoModel idCardBackModel = photoModels.get("agentIdCardBack");
        if (!mInfoModel.isRemarkPass("accountName") || !mInfoModel.isRemarkPass("agentCardNo")
                || (idCardFrontModel != null && 1 == idCardFrontModel.status)
                || (idCardBackModel != null && 1 == idCardBackModel.status)) {
            setRejectedColorAndTip(mColorAgentId, mTxtAgentId);
        } else if (TextUtils.isEmpty(mInfoModel.getAgentName()) || !CustomUtil.checkIdCard(mInfoModel.getAgentCardNo())
                || !PhotoManager.getInstance().isContainPhotoPath(idCardFrontModel)
                || !PhotoManager.getInstance().isContainPhotoPath(idCardBackModel)) {
            resetColorAndTip(mColorAgentId, mTxtAgentId);
        } else {
            setFilledColorAndTip(mColorAgentId, mTxtAgentId);
            return true;
        }

        return false;
    }

    /**
     * Optional open-bank section that reads the "bankCard" photo. Rejection, including
     * isOpenBankNoError, returns false. Incomplete or filled data both return true.
     */
    public boolean checkOtherOpenSuccess() {
        if (!mIsOtherOpen.get()) {
            return true;
        }

        PhotoModel bankCardModel = mInfoModel.getPhotoModels().get("bankCard");
        if (!mInfoModel.isRemarkPass("mchtName") || !mInfoModel.isRemarkPass("openBankAccout")
                || !mInfoModel.isRemarkPass("openBankName") || !mInfoModel.isRemarkPass("openBankRegionCode")
                || !mInfoModel.isRemarkPass("openUnionNo") || mInfoModel.isOpenBankNoError()
                || (bankCardModel != null && 1 == bankCardModel.status)) {
            setRejectedColorAndTip(mColorOtherOpen, mTxtOtherOpen);
            return false;
        }

        // Any missing value here only shows the gray optional tip instead of blocking the form.
        if (TextUtils.isEmpty(mInfoModel.getMchtName()) || TextUtils.isEmpty(mInfoModel.getOpenBankAccout())
                || TextUtils.isEmpty(mInfoModel.getOpenBankRegionName()) || TextUtils.isEmpty(mInfoModel.getOpenBankName())
                || TextUtils.isEmpty(mInfoModel.getOpenUnionName())
                || !PhotoManager.getInstance().isContainPhotoPath(bankCardModel)) {
            resetOptionColorAndTip(mColorOtherOpen, mTxtOtherOpen);
        } else {
            setFilledColorAndTip(mColorOtherOpen, mTxtOtherOpen);
            return true;
        }

        return true;
    }

    /**
     * Optional tax registration: returns false only on rejection. An empty tax number, a missing
     * photo or isRegistrationError shows it as optional but still returns true.
     */
    public boolean checkRegistrationLicenseSuccess() {
        if (!mIsRegistration.get()) {
            return true;
        }

        PhotoModel taxImageModel = mInfoModel.getPhotoModels().get("taxImage");
        if (!mInfoModel.isRemarkPass("taxNo")
                || (taxImageModel != null && 1 == taxImageModel.status)) {
            setRejectedColorAndTip(mColorRegistration, mTxtRegistration);
            return false;
        }

        if (TextUtils.isEmpty(mInfoModel.getTaxNo()) || !PhotoManager.getInstance().isContainPhotoPath(taxImageModel) || mInfoModel.isRegistrationError()) {
            resetOptionColorAndTip(mColorRegistration, mTxtRegistration);
        } else {
            setFilledColorAndTip(mColorRegistration, mTxtRegistration);
        }
        return true;
    }

    /**
     * Optional organization code, with the same pattern as the tax registration: a rejection
     * returns false, anything else returns true.
     */
    public boolean checkOrgnizationLicenseSuccess() {
        if (!mIsOragnization.get()) {
            return true;
        }

        PhotoModel orgImageModel = mInfoModel.getPhotoModels().get("orgImage");
        if (!mInfoModel.isRemarkPass("organizationcode")
                || (orgImageModel != null && 1 == orgImageModel.status)) {
            setRejectedColorAndTip(mColorOrganizationLicense, mTxtOrganizationLicense);
            return false;
        }

        if (TextUtils.isEmpty(mInfoModel.getOrganizationcode()) || !PhotoManager.getInstance().isContainPhotoPath(orgImageModel) || mInfoModel.isOrganizationError()) {
            resetOptionColorAndTip(mColorOrganizationLicense, mTxtOrganizationLicense);
        } else {
            setFilledColorAndTip(mColorOrganizationLicense, mTxtOrganizationLicense);
        }

        return true;
    }

    /**
     * Reads the same "personWithIdCard" photo as checkHandIdCardSuccess but writes the
     * other-hand-ID fields and treats the photo as optional, not gated by any flag.
     */
    public boolean checkOtherHandIdCardSuccess() {
        final HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
        PhotoModel model = photoModels.get("personWithIdCard");
        if (model != null && 1 == model.status) {
            setRejectedColorAndTip(mColorOtherHandId, mTxtOtherHandId);
            return false;
        }

        if (PhotoManager.getInstance().isContainPhotoPath(model)) {
            setFilledColorAndTip(mColorOtherHandId, mTxtOtherHandId);
        } else {
            resetOptionColorAndTip(mColorOtherHandId, mTxtOtherHandId);
        }

        return true;
    }

    /**
     * Optional private agreement photo, gated by mIsPrivateProtocol. Only status 1 blocks the
     * form.
     */
    public boolean checkPrivateProtocolSuccess() {
        if (!mIsPrivateProtocol.get()) {
            return true;
        }

        PhotoModel privateProtocolModel = mInfoModel.getPhotoModels().get("priLicAgreement");
        if (privateProtocolModel != null && 1 == privateProtocolModel.status) {
            setRejectedColorAndTip(mColorPrivateProtocol, mTxtPrivateProtocol);
            return false;
        }

        if (PhotoManager.getInstance().isContainPhotoPath(privateProtocolModel)) {
            setFilledColorAndTip(mColorPrivateProtocol, mTxtPrivateProtocol);
        } else {
            resetOptionColorAndTip(mColorPrivateProtocol, mTxtPrivateProtocol);
        }

        return true;
    }

    /**
     * Optional agent hand-held ID photo under key "agentCardIdPicture"; only a rejection returns
     * false.
     */
    public boolean checkAgentHandIdCardSuccess() {
        if (!mIsAgentHandId.get()) {
            return true;
        }

        final HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
        PhotoModel idCardPictureModel = photoModels.get("agentCardIdPicture");
        if (idCardPictureModel != null && 1 == idCardPictureModel.status) {
            setRejectedColorAndTip(mColorMandataryHandIdCard, mTxtMandataryHandIdCard);
            return false;
        }

        if (PhotoManager.getInstance().isContainPhotoPath(idCardPictureModel)) {
            setFilledColorAndTip(mColorMandataryHandIdCard, mTxtMandataryHandIdCard);
        } else {
            resetOptionColorAndTip(mColorMandataryHandIdCard, mTxtMandataryHandIdCard);
        }

        return true;
    }

    /**
     * Industry licenses are counted across PhotoModel.INDUSTRY_LICENSE_LIST. The model's minimum
     * count decides whether the section is optional or required.
     */
    public boolean checkIndustryLicenseSuccess() {
        if (!mIsIndustryLicense.get()) {
            return true;
        }

        final HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
        int correctCount = 0;
        for (int i = 0; i < PhotoModel.INDUSTRY_LICENSE_LIST.length; i++) {
            PhotoModel photoModel = photoModels.get(PhotoModel.INDUSTRY_LICENSE_LIST[i]);
            // Missing slots are skipped, so they neither reject the section nor add to the count.
            if (photoModel == null) {
                continue;
            }
            if (1 == photoModel.status) {
                setRejectedColorAndTip(mColorIndustryLicense, mTxtIndustryLicense);
                return false;
            }

            if (PhotoManager.getInstance().isContainPhotoPath(photoModel)) {
                correctCount++;
            }
        }
        // An empty minimum leaves 0. A non-numeric string makes Integer.parseInt throw
        // NumberFormatException out of this method.
        int minCount = 0;
        if (!TextUtils.isEmpty(mInfoModel.getIndustryMinCount())) {
            minCount = Integer.parseInt(mInfoModel.getIndustryMinCount());
        }
        // With no minimum the section behaves as optional: filled if at least one photo is
        // present, gray otherwise, and true in both cases.
        if (minCount == 0) {
            if (correctCount > 0) {
                setFilledColorAndTip(mColorIndustryLicense, mTxtIndustryLicense);
            } else {
                resetOptionColorAndTip(mColorIndustryLicense, mTxtIndustryLicense);
            }
        } else {
            // Example: a minimum of "2" with one photo gives correctCount 1 < 2, so the section
            // turns red with the need-photo tip and the method returns false. Two photos mark it
            // filled.
            if (correctCount < minCount) {
                resetRequiredColor(mColorIndustryLicense, mTxtIndustryLicense);
                return false;
            } else {
                setFilledColorAndTip(mColorIndustryLicense, mTxtIndustryLicense);
            }
        }

        return true;
    }

    /**
     * 请求敏感词库
     */
    public void sensitive(String words) {
        // An empty string sends no request, and sensitive receives no new value.
        if (!TextUtils.isEmpty(words)) {
            mRepository.sensitive(words, (model) -> {
                // A null model is treated like any status other than "1": it is posted to
                // observers instead of raising the toast.
                String status = model != null ? model.getStatus() : null;
                if ("1".equals(status)) {
                    displayToast(R.string.open_merchant_error_simple_name_sensitive_word);
                } else {
                    // postValue hands the value to the main thread, so this callback may run on
                    // any thread.
                    sensitive.postValue(model);
                }
            });
        }
    }

    /**
     * Starts identification through IdentifyDispatchHandler with the activity wrapped in
     * OpenSupportParams. The "path" string from the JSON result is published to identifyImagePath.
     */
    public void toIdentify(Activity activity) {
        OpenSupportParams params = new OpenSupportParams(activity);
        IdentifyDispatchHandler identifyDispatchHandler = new IdentifyDispatchHandler();
        identifyDispatchHandler.onReceive(params, (result) -> {
            try {
                String path = result.getString("path");
                // LiveData.setValue must run on the main thread, so the handler's callback has to
                // arrive there. A result without "path" throws JSONException, which is logged, and
                // the value is left unchanged.
                identifyImagePath.setValue(path);
            } catch (JSONException e) {
                Logger.e(e.getLocalizedMessage());
            }
        });
    }

    public void liveIdentify(LiveIdentifyReq req) {
        // The request is sent only when req.isValue() holds; otherwise nothing happens and no
        // toast is shown.
        if (req.isValue()) {
            mRepository.liveIdentify(req, (model) -> {
                // A passed value of "0" is the success branch. Any other value, null included,
                // shows the failure toast and leaves the model untouched.
                if (TextUtils.equals("0", model.getPassed())) {
                    mInfoModel.setScore(model.getMpssim());
                    // The face image from the request is stored as a network-sourced photo under
                    // "faceRecognition", replacing any earlier entry with that key.
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setPicSource("1");
                    photoModel.networkPath = req.getCorrectSideImage();
                    photoModel.isPathFromNet = true;
                    photoModel.photoNameKey = "faceRecognition";
                    mInfoModel.getPhotoModels().put(photoModel.photoNameKey, photoModel);
                    // The current user name and card number are copied into the live-identify
                    // fields, tying the stored result to the identity the check ran against.
                    mInfoModel.setLiveName(mInfoModel.getUserName());
                    mInfoModel.setLiveIdCard(mInfoModel.getUserCardNo());
                    // Storing the score first makes this re-check switch the ID-card section from
                    // quick review to certified.
                    checkLiveIdCardSuccess();
                    displayToast(R.string.finish_status_identify);
                } else {
                    displayToast(R.string.failed_identify);
                }
            });
        }
    }
}

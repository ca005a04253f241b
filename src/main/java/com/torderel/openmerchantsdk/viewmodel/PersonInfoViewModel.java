/*
 * Checks the sections of a merchant application and sets the colour and tip shown for each, using
 * check and paint helpers and the shared mInfoModel from BaseInfoViewModel. initView runs every
 * section check to paint the screen, resetView paints defaults without reading the model, and
 * checkBaseInfo and checkOtherInfo fold the required and the optional sections into one pass or
 * fail each. checkPhotoSuccess is the only check defined in this class.
 */
package com.torderel.openmerchantsdk.viewmodel;

import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

import java.util.HashMap;

public class PersonInfoViewModel extends BaseInfoViewModel {

    //设置店铺名
    public void setNameInfo() {
        // The shop name is the region name joined directly to the short name, so region "A" and
        // short name "B" give "AB"; the account name is copied from the user name.
        mInfoModel.setMchtName(
            mInfoModel.getBusinessRegionName() + mInfoModel.getMchtCnShortName());
        mInfoModel.setAccountName(mInfoModel.getUserName());
    }

    /**
     * Only a rejected photo fails: status 1 on any of the three photos returns false and paints
     * the rejected tip. Three photos with paths paint the filled tip, and anything else, including
     * missing photos, still returns true with the optional tip, because shop photos are not
     * required.
     */
    public boolean checkPhotoSuccess() {
        boolean isCompleted = true;
        HashMap<String, PhotoModel> photoModelMap = mInfoModel.getPhotoModels();
        // A key with no entry gives null, which the status test above skips.
        PhotoModel frontModle = photoModelMap.get("shopFrontImg");
        PhotoModel checkStandModel = photoModelMap.get("checkstandImg");
        PhotoModel innerModle = photoModelMap.get("shopInnerImg");

        if ((frontModle != null && 1 == frontModle.status) ||
            (checkStandModel != null && 1 == checkStandModel.status) ||
            (innerModle != null && 1 == innerModle.status)) {

            isCompleted = false;
            setRejectedColorAndTip(mColorShopPhoto, mTxtShopPhoto);
        } else if (PhotoManager.getInstance().isContainPhotoPath(frontModle)
            && PhotoManager.getInstance().isContainPhotoPath(checkStandModel) &&
            PhotoManager.getInstance().isContainPhotoPath(innerModle)) {

            isCompleted = true;
            setFilledColorAndTip(mColorShopPhoto, mTxtShopPhoto);
        } else {
            isCompleted = true;
            resetOptionColorAndTip(mColorShopPhoto, mTxtShopPhoto);
        }
        return isCompleted;
    }

    public void initView() {
        checkLegalInfoSuccess();
        checkShopAddrSuccess();
        checkIndustrySuccess();
        checkSettlementSuccess();
        checkHandIdCardSuccess();
        checkPhotoSuccess();
        checkLiveIdCardSuccess();
        checkGroupPhotoSuccess();
        checkOtherInfoSuccess();
    }

    /**
     * Sets both flags to true and paints each section with its default tip; it does not run any
     * check.
     */
    public void resetView() {
        mIsSettlement.set(true);
        mIsHandIdCard.set(true);

        resetColorAndTip(mColorLegalInfo, mTxtLegalInfo);
        setFillAddrColorAndTip(mColorShopAddr, mTxtShopAddr);
        setChooseColorAndTip(mColorIndustry, mTxtIndustry);
        resetOptionColorAndTip(mColorShopPhoto, mTxtShopPhoto);
        resetColorAndTip(mColorSetllement, mTxtSetllement);
        resetColorAndTip(mColorHandId, mTxtHandId);
        setQuickReviewColorAndTip(mColorIdCard, mTxtIdCard);
        resetOptionColorAndTip(mColorGroupPhoto, mTxtGroupPhoto);
        resetOptionColorAndTip(mColorOtherInfo, mTxtOtherInfo);
    }

    /**
     * Every required check runs even after one fails, so each failing section is recoloured in the
     * same pass; for example, missing legal info and industry give errorNum 2 and a false result.
     */
    public boolean checkBaseInfo() {
        int errorNum = 0;//必填项出错的项目

        //判断是否已填充法人信息
        if (!checkLegalInfoSuccess()) {
            resetColor(mColorLegalInfo);
            errorNum++;
        }
        //判断是否已填充商户地址
        if (!checkShopAddrSuccess()) {
            resetColor(mColorShopAddr);
            errorNum++;
        }
        //判断是否已选择行业
        if (!checkIndustrySuccess()) {
            resetColor(mColorIndustry);
            errorNum++;
        }
        //判断是否已填充结算信息
        if (!checkSettlementSuccess()) {
            resetColor(mColorSetllement);
            errorNum++;
        }
        //判断是否已填充本人手持身份证照片
        if (!checkHandIdCardSuccess()) {
            resetColor(mColorHandId);
            errorNum++;
        }
        return errorNum == 0;

    }

    /**
     * Unlike checkBaseInfo, && stops at the first failing check, so the checks after it are not
     * run and their colours are not refreshed in that call.
     */
    public boolean checkOtherInfo() {
        //判断商店照片
        return checkPhotoSuccess()
            //判断是否已火眼认证身份信息
            && checkLiveIdCardSuccess()
            //判断是否有合影照片
            && checkGroupPhotoSuccess()
            //判断是否已填充其他信息
            && checkOtherInfoSuccess();
    }
}

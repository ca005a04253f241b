/*
 * Validates the company merchant form in two groups over the shared mInfoModel, and fills in
 * account and name fields from the chosen account type. checkBaseInfo runs all ten base checks and
 * recolours each failing section. checkOtherInfo stops at the first failing other-info check, and
 * initView runs all twenty checks once.
 */
package com.torderel.openmerchantsdk.viewmodel;

import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

/**
 * <p>
 * 对公商户基本信息
 */

@SuppressWarnings("all")
public class CompanyInfoViewModel extends BaseInfoViewModel {

    /**
     * 基本信息验证
     *
     * @return
     */
    public boolean checkBaseInfo() {
        // Counts failures instead of returning early, so every failing section gets resetColor in
        // the same pass. For example, two failures give i = 2 and a false result.
        int i = 0;
        if (!checkBusinessLicenseSuccess()) {
            resetColor(mColorBusinessLicense);
            i++;
        }
        if (!checkLegalInfoSuccess()) {
            resetColor(mColorLegalInfo);
            i++;
        }
        if (!checkShopAddrSuccess()) {
            resetColor(mColorShopAddr);
            i++;
        }
        if (!checkIndustrySuccess()) {
            resetColor(mColorIndustry);
            i++;
        }
        if (!checkShopPhotoSuccess()) {
            resetColor(mColorShopPhoto);
            i++;
        }
        if (!checkOpenSuccess()) {
            resetColor(mColorOpen);
            i++;
        }
        if (!checkSettlementSuccess()) {
            resetColor(mColorSetllement);
            i++;
        }
        if (!checkHandIdCardSuccess()) {
            resetColor(mColorHandId);
            i++;
        }
        if (!checkAgentProtocolSuccess()) {
            resetColor(mColorProtocol);
            i++;
        }
        if (!checkAgentIdCardSuccess()) {
            resetColor(mColorAgentId);
            i++;
        }
        if (i == 0) {
            return true;
        }
        return false;
    }

    /**
     * 其他信息验证
     *
     * @return
     */
    public boolean checkOtherInfo() {
        // Unlike checkBaseInfo, this short-circuits. If checkOrgnizationLicenseSuccess fails, the
        // seven checks after it are not called and no colour is reset here.
        boolean isSuccess = checkOtherOpenSuccess()
                && checkRegistrationLicenseSuccess()
                && checkOrgnizationLicenseSuccess()
                && checkOtherHandIdCardSuccess()
                && checkGroupPhotoSuccess()
                && checkPrivateProtocolSuccess()
                && checkAgentHandIdCardSuccess()
                && checkLiveIdCardSuccess()
                && checkIndustryLicenseSuccess()
                && checkOtherInfoSuccess();
        return isSuccess;
    }


    /**
     * Calls every check and discards the results, so only what each check does besides returning a
     * value takes effect.
     */
    public void initView() {
        checkBusinessLicenseSuccess();
        checkLegalInfoSuccess();
        checkShopAddrSuccess();
        checkIndustrySuccess();
        checkShopPhotoSuccess();
        checkOpenSuccess();
        checkSettlementSuccess();
        checkHandIdCardSuccess();
        checkAgentProtocolSuccess();
        checkAgentIdCardSuccess();
        checkOtherOpenSuccess();
        checkRegistrationLicenseSuccess();
        checkOrgnizationLicenseSuccess();
        checkOtherHandIdCardSuccess();
        checkGroupPhotoSuccess();
        checkPrivateProtocolSuccess();
        checkAgentHandIdCardSuccess();
        checkLiveIdCardSuccess();
        checkIndustryLicenseSuccess();
        checkOtherInfoSuccess();
    }

    public void setNameInfo() {
        // Type 1 copies the opening bank account into the settlement fields. Types 2 and 4 use the
        // agent's name as the account holder, and type 5 also builds the merchant name. Types 0
        // and 3, and any other value, use the user name.
        switch (mInfoModel.getHaodaAccountType()) {
            case 0:
                mInfoModel.setAccountName(mInfoModel.getUserName());
                break;
            case 1:
                mInfoModel.setBankName(mInfoModel.getOpenBankName());
                mInfoModel.setAccountNo(mInfoModel.getOpenBankAccout());
                mInfoModel.setBankRegionName(mInfoModel.getOpenBankRegionName());
                mInfoModel.setUnionName(mInfoModel.getOpenUnionName());
                mInfoModel.setBankNo(mInfoModel.getOpenCollectBankCode());
                mInfoModel.setAccountName(mInfoModel.getOpenBankAccName());
                mInfoModel.setZbankNo(mInfoModel.getOpenUnionNo());
                break;
            case 2:
                mInfoModel.setAccountName(mInfoModel.getAgentName());
                break;
            case 3:
                mInfoModel.setAccountName(mInfoModel.getUserName());
                break;
            case 4:
                mInfoModel.setAccountName(mInfoModel.getAgentName());
                break;
            case 5:
                // This is plain concatenation with no separator; for example, region "AB" and
                // short name "CD" give "ABCD".
                mInfoModel.setMchtName(mInfoModel.getBusinessRegionName() + mInfoModel.getMchtCnShortName());
                mInfoModel.setAccountName(mInfoModel.getUserName());
                break;
            default:
                mInfoModel.setAccountName(mInfoModel.getUserName());
                break;
        }
    }
}

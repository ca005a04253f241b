/*
 * Shows the detail screen for a merchant application that is waiting to be modified, and turns its
 * fetched detail into an editable draft. The screen shows the wait icon, a modify button and any
 * audit remark. The button appears only once the detail request result has been shown. Tapping it
 * copies the detail fields into a new MerchantDetailInfoModel, fills its reject-reason map,
 * service lists, SN lists and photo models, and stores it in MerchantInfoUtil and the cache. It
 * then opens the person or company form according to the channel kind's base type.
 */
package com.torderel.openmerchantsdk.activity.merchantdetail.strategy;

import android.text.TextUtils;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.PersonInfoActivity;
import com.torderel.openmerchantsdk.activity.company.CompanyInfoActivity;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.model.CheckSnModel;
import com.torderel.openmerchantsdk.model.GroupMerchantModel;
import com.torderel.openmerchantsdk.model.ImageModel;
import com.torderel.openmerchantsdk.model.MchtDetailModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 待修改状态页面展示
 */

public class WaitModifyDetailStrategy extends AbstractDetailStrategy {
    /**
     * Only swaps the result icon and the commit button text for this state; the rest of the view
     * setup stays with the base class.
     */
    @Override
    protected void initView() {
        mBinding.resultSdv.updateDrawable(R.drawable.icn_wait_change);
        mBinding.commitBt.setText(R.string.open_merchant_modify);
    }

    @Override
    protected void showAuditRemarkReason() {
        // The base method runs first so that this override has the final say on visibility: the
        // reason block is hidden when the remark is null or empty and shown with the remark text
        // otherwise.
        super.showAuditRemarkReason();
        if (TextUtils.isEmpty(mDetailModel.getAuditRemark())) {
            mBinding.reasonLy.setVisibility(View.GONE);
        } else {
            mBinding.reasonLy.setVisibility(View.VISIBLE);
            mBinding.reasonTv.setText(mDetailModel.getAuditRemark());
        }
    }

    @Override
    public void onCommitClick() {
        // 根据详情信息构建待修改的资料，跳转对应的页面
        MerchantDetailInfoModel modifyModel = new MerchantDetailInfoModel();
        // Fields are copied one by one into a fresh model rather than edited in place, so the
        // fetched detail stays unchanged while the draft is edited.
        modifyModel.setLicNo(mDetailModel.getLicNo());
        modifyModel.setAccountProxy(mDetailModel.getAccountProxy());
        modifyModel.setAgentCardNo(mDetailModel.getAgentCardNo());
        modifyModel.setMchtName(mDetailModel.getMchtName());
        modifyModel.setMchtCnShortName(mDetailModel.getMchtCnShortName());
        modifyModel.setBusinessId(mDetailModel.getBusinessId());
        modifyModel.setPeriodValidity(mDetailModel.getPeriodValidity());

        GroupMerchantModel groupMerchantModel = new GroupMerchantModel();
        groupMerchantModel.setMerchantNO(mDetailModel.getBrandMchtNo());
        groupMerchantModel.setBrandMchtName(mDetailModel.getBrandMchtName());
        modifyModel.setGroupMerchantModel(groupMerchantModel);
        modifyModel.setLastModifiedTime(mDetailModel.getModifyTime());
        modifyModel.setBaseId(String.valueOf(mDetailModel.getBaseId()));


        /*****************************对公******************************/
        modifyModel.setZbankNo(mDetailModel.getZbankNo());
        modifyModel.setAddress(mDetailModel.getAddress());
        modifyModel.setAccountNo(mDetailModel.getAccountNo());
        modifyModel.setOrganizationcode(mDetailModel.getOrganizationcode());
        modifyModel.setChannelKind(mDetailModel.getChannelKind());

        // 对私
        modifyModel.setUserName(mDetailModel.getUserName());
        modifyModel.setAccountName(mDetailModel.getAccountName());
        modifyModel.setUserCardNo(mDetailModel.getUserCardNo());

        modifyModel.setZbankRegionCode(mDetailModel.getZbankRegionCode());
        modifyModel.setBankName(mDetailModel.getBankName());
        modifyModel.setAreaNo(mDetailModel.getAreaNo());
        modifyModel.setBusinessRegionName(mDetailModel.getBusinessRegionName());
        modifyModel.setBankRegionName(mDetailModel.getBankRegionName());
        modifyModel.setAccountType(String.valueOf(mDetailModel.getAccountType()));
        modifyModel.setUserPhone(mDetailModel.getUserPhone());
        modifyModel.setUnionName(mDetailModel.getUnionName());
        modifyModel.setBankNo(mDetailModel.getBankNo());
        modifyModel.setRemark(mDetailModel.getRemark());
        modifyModel.setTaxNo(mDetailModel.getTaxNo());

        // 经营类目
        modifyModel.setBusinessFirstLevelDes(mDetailModel.getMccGroupName());
        modifyModel.setBusinessSecondLevelDes(mDetailModel.getMccName());
        modifyModel.setMccGroup(mDetailModel.getGroupId());


        // 企业信息
        modifyModel.setLicenceType(mDetailModel.getLicenceType());

        modifyModel.setAgentCardIdOCR(mDetailModel.getAgentCardIdOCR());
        modifyModel.setAgentGender(mDetailModel.getAgentGender());
        modifyModel.setAgentBirthDate(mDetailModel.getAgentBirthDate());
        modifyModel.setAgentCardIdAdd(mDetailModel.getAgentCardIdAdd());
        modifyModel.setAgentPeriodValidity(mDetailModel.getAgentPeriodValidity());
        modifyModel.setStorePhone(mDetailModel.getStorePhone());


        // 开户行相关信息
        modifyModel.setOpenBankName(mDetailModel.getOpenBankName());
        modifyModel.setOpenCollectBankCode(mDetailModel.getOpenCollectBankCode());
        modifyModel.setOpenBankRegionCode(mDetailModel.getOpenBankRegionCode());
        modifyModel.setOpenUnionNo(mDetailModel.getOpenUnionNo());
        modifyModel.setOpenUnionName(mDetailModel.getOpenUnionName());
        modifyModel.setOpenBankAccout(mDetailModel.getOpenBankAccout());
        modifyModel.setOpenBankAccName(mDetailModel.getOpenBankAccName());
        modifyModel.setOpenBankRegionName(mDetailModel.getOpenBankRegionName());

        //营业期限
        modifyModel.setBusinessTerm(mDetailModel.getBusinessTerm());

        // 审核信息
        if (mDetailModel.getRejectReason() != null) {
            // Builds remarkMap from field name to audit status; a field listed twice keeps the
            // status of its last entry. saveItemPhotoModel reads this map later, so it must be
            // filled before that call.
            for (MchtDetailModel.RemarkBean remarkBean : mDetailModel.getRejectReason()) {
                String key = remarkBean.getField();
                String value = remarkBean.getStatus();
                modifyModel.remarkMap.put(key, value);
            }
        }

        // 开通功能
        List<MchtDetailModel.PayStatusBean> payStatusBeenList = mDetailModel.getPayStatus();
        modifyModel.setPayStatus(payStatusBeenList);
        // Base type "1" selects the cashbox service list, and any other value selects the haoda
        // list. The same test picks the person or company screen at the end of this method.
        if ("1".equals(TransferAdapter.getBaseType(mDetailModel.getChannelKind()))) {
            List<String> cashServiceList = modifyModel.getCashboxOpenServiceList();
            for (MchtDetailModel.PayStatusBean payStatusBean : payStatusBeenList) {
                String status = payStatusBean.getStatus();
                String serviceType = payStatusBean.getServiceType();
                // Every service whose status is not "0" counts as opened; a null status also
                // passes, because "0".equalsIgnoreCase(null) is false.
                if (!"0".equalsIgnoreCase(status)) {
                    cashServiceList.add(serviceType);
                }
            }
        } else {
            List<String> haodaServiceList = modifyModel.getHaodaOpenServiceList();
            for (MchtDetailModel.PayStatusBean payStatusBean : payStatusBeenList) {
                String status = payStatusBean.getStatus();
                if (!"0".equalsIgnoreCase(status)) {
                    String serviceType = payStatusBean.getServiceType();
                    haodaServiceList.add(serviceType);
                }

            }
        }

        //双免
        List<CheckSnModel> haodaList = new ArrayList<>();
        // Each SN entry becomes a CheckSnModel holding only its serial number and terminal machine
        // type.
        for (MchtDetailModel.HaoDaPaySnBean haoDaPaySnBean : mDetailModel.getHaoDaPaySn()) {
            CheckSnModel checkSnModel = new CheckSnModel();
            checkSnModel.setSn(haoDaPaySnBean.getSn());
            checkSnModel.setTermMachType(haoDaPaySnBean.getTermMachType());
            haodaList.add(checkSnModel);
        }
        modifyModel.setHaodaSnList(haodaList);

        // 双倍免
        List<CheckSnModel> posPaySnList = new ArrayList<>();
        // Same conversion as the list above, applied to the POS SN entries.
        for (MchtDetailModel.PosPaySnBean posPaySnBean : mDetailModel.getPosPaySn()) {
            CheckSnModel checkSnModel = new CheckSnModel();
            checkSnModel.setSn(posPaySnBean.getSn());
            checkSnModel.setTermMachType(posPaySnBean.getTermMachType());
            posPaySnList.add(checkSnModel);
        }
        modifyModel.setPosSnList(posPaySnList);

        // 缓存证件照
        List<ImageModel> imageModels = mDetailModel.getImages();
        modifyModel.setImages(imageModels);
        // Runs after setImages and after remarkMap is filled, because it reads both to build the
        // photo models.
        saveItemPhotoModel(modifyModel);


        // 资料来源标记
        modifyModel.setSource("0");

        modifyModel.setSkipSave(true);

        // The draft is stored here and in the cache before navigating, so the opened form finds
        // the prefilled data.
        MerchantInfoUtil.getInstance().setDetailInfoModel(modifyModel);
        // 缓存基本信息
        CacheHelper.saveMaterialModelToCache(modifyModel.getUserPhone(), modifyModel, mActivity);

        // 根据银行类型做跳转个人或企业信息填写界面
        if ("1".equals(TransferAdapter.getBaseType(mDetailModel.getChannelKind()))) {
            PersonInfoActivity.navigate(mActivity);
        } else {
            // The company form also receives the haoda account type read from the draft.
            CompanyInfoActivity.navigate(mActivity, modifyModel.getHaodaAccountType());
        }
    }

    /**
     * 将证件照信息转换为照片模型保存
     *
     * @param modifyModel：缓存证件照信息
     */
    private void saveItemPhotoModel(MerchantDetailInfoModel modifyModel) {
        List<ImageModel> imageModels = modifyModel.getImages();
        // With no images, the photo map is left untouched.
        if (imageModels == null || imageModels.size() == 0) {
            return;
        }
        // 遍历缓存证件照
        HashMap<String, PhotoModel> hashMap = modifyModel.getPhotoModels();
        for (ImageModel imageModel : imageModels) {
            // Images without a network value are skipped, so only uploaded photos get a model.
            if (TextUtils.isEmpty(imageModel.getValue())) {
                continue;
            }
            PhotoModel photoModel = new PhotoModel();
            photoModel.setPicSource(imageModel.getSource());
            photoModel.networkPath = imageModel.getValue();
            photoModel.isPathFromNet = true;
            photoModel.photoNameKey = imageModel.getName();
            // 根据审核信息中的状态设置证件照状态
            String photoValue = modifyModel.remarkMap.get(imageModel.getName());
            // A photo gets status 1 only when its remark status is "1"; any other status, or no
            // remark entry at all, gives 2. For example, an image named "lic" with remark "1"
            // gives 1, and with remark "0" or no entry it gives 2.
            if (String.valueOf(1).equalsIgnoreCase(photoValue)) {
                photoModel.status = 1;
            } else {
                photoModel.status = 2;
            }
            // Photo models are keyed by image name, so two images with the same name leave only
            // the later one.
            hashMap.put(imageModel.getName(), photoModel);
        }
    }




    @Override
    protected void showRequestDetailModel(MchtDetailModel mchtDetailModel) {
        super.showRequestDetailModel(mchtDetailModel);
        // The commit button is made visible only after the requested detail has been shown.
        mBinding.commitBt.setVisibility(View.VISIBLE);
    }
}

/*
 * Prunes a merchant's detail model before upload and records uploaded images on it. Every method
 * changes the wrapped MerchantDetailInfoModel in place. deleteUnusedFields nulls text fields that
 * do not apply to the licence type, account proxy and channel base type. deleteUnusedPictures
 * removes photo entries by key using related rules, and saveImageModelByImagePath appends an
 * ImageModel for an uploaded photo.
 */
package com.torderel.openmerchantsdk.helper;

import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.model.ImageModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>描述：支持上传和保存的类</p>
 */

public class UploadHelper {

    /**
     * Shared by reference with the caller, so every change made here shows on the caller's model.
     */
    MerchantDetailInfoModel mInfoModel;

    public UploadHelper(MerchantDetailInfoModel infoModel) {
        mInfoModel = infoModel;
    }

    public void deleteUnusedFields() {
        //删除未填项
        if (mInfoModel.getLicenceType() == null) {
            // A null licence type clears the licence, organization code and tax numbers for every
            // channel.
            mInfoModel.setLicNo(null);
            mInfoModel.setOrganizationcode(null);
            mInfoModel.setTaxNo(null);
        }

        String channelKind = mInfoModel.getChannelKind();
        String baseType = TransferAdapter.getBaseType(channelKind);

        // The remaining rules apply only when TransferAdapter maps the channel kind to base type
        // "2". For example, accountProxy "0" with licenceType "1" clears both the agent card
        // fields and all the opening-bank fields.
        if ("2".equals(baseType)) {
            String account_proxy = mInfoModel.getAccountProxy();
            String licenceType = mInfoModel.getLicenceType();
            if (!"1".equals(account_proxy)) {
                mInfoModel.setAgentCardIdOCR(null);
                mInfoModel.setAgentCardNo(null);
            }
            // Opening-bank fields survive only for licence type "0"; a null licence type also
            // clears them.
            if (!"0".equalsIgnoreCase(licenceType)) {
                mInfoModel.setTaxNo(null);
                mInfoModel.setOrganizationcode(null);
                mInfoModel.setOpenBankAccName(null);
                mInfoModel.setOpenBankName(null);
                mInfoModel.setOpenCollectBankCode(null);
                mInfoModel.setOpenBankRegionCode(null);
                mInfoModel.setOpenBankRegionName(null);
                mInfoModel.setOpenBankAccout(null);
                mInfoModel.setOpenUnionName(null);
                mInfoModel.setOpenUnionNo(null);
            }
        }
    }

    public void deleteUnusedPictures() {

        HashMap<String, PhotoModel> photos = mInfoModel.getPhotoModels();

        List<String> needDeletePhotos = new ArrayList<>();

        //删除未填项
        if ("0".equals(mInfoModel.getAccountProxy())) {
            // Only an explicit "0" removes the agent photos; a null account proxy keeps them.
            needDeletePhotos.add("agentIdCardFront");
            needDeletePhotos.add("agentIdCardBack");
            needDeletePhotos.add("agentCardIdPicture");
            needDeletePhotos.add("agentProtocol");
            needDeletePhotos.add("agentAuxiliary");
        }

        if ("0".equals(mInfoModel.getLicenceType())) {
            String account_proxy = mInfoModel.getAccountProxy();
            String accountType = mInfoModel.getAccountType();
            // With licence type "0", proxy "1" drops only priLicAgreement. Otherwise account type
            // "2" drops priLicAgreement and bankCard, and any other combination keeps all photos.
            if ("1".equalsIgnoreCase(account_proxy)) {
                needDeletePhotos.add("priLicAgreement");
                Logger.d("委托");
            } else if ("2".equalsIgnoreCase(accountType)) {
                needDeletePhotos.add("priLicAgreement");
                needDeletePhotos.add("bankCard");
                Logger.d("对公");
            }
        } else {
            // Any licence type other than "0", including null, drops the four licence-related
            // photos.
            needDeletePhotos.add("priLicAgreement");
            needDeletePhotos.add("openAccountLicenses");
            needDeletePhotos.add("taxImage");
            needDeletePhotos.add("orgImage");
        }

        Iterator<Map.Entry<String, PhotoModel>> iterator = photos.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PhotoModel> entry = iterator.next();
            String key = entry.getKey();
            if (needDeletePhotos.contains(key)) {
                // Removing through the iterator lets entries be deleted while walking the map
                // without a ConcurrentModificationException.
                iterator.remove();
                Logger.d("删除多余图片: " + key);
            }
        }
    }

    /**
     * Stores the network path on the passed photo model and appends a matching ImageModel. Each
     * call appends, so two calls for the same photo add two entries.
     */
    public void saveImageModelByImagePath(String networkPath, PhotoModel selectedPhotoModel) {
        String picType = selectedPhotoModel.getPicSource();
        selectedPhotoModel.networkPath = networkPath;
        ImageModel imageModel = new ImageModel(selectedPhotoModel.photoNameKey, networkPath, picType);
        mInfoModel.getImages().add(imageModel);
    }
}

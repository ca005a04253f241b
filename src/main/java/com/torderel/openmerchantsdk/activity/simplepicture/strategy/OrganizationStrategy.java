/*
 * Strategy for the organization code photo, which also takes the code as text and mirrors it into
 * the info model. The text is loaded and coloured when the screen opens, written back with an
 * error flag on pause, and checked on submit.
 */
package com.torderel.openmerchantsdk.activity.simplepicture.strategy;

import android.app.Activity;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivitySimplePictureBinding;
import com.torderel.openmerchantsdk.util.CustomUtil;

public class OrganizationStrategy extends AbstractSimplePictureStrategy {

    public OrganizationStrategy(Activity context, ActivitySimplePictureBinding binding) {
        super(context, binding);
        photoKey = "orgImage";
        photoId = R.drawable.icn_add_organization_code;
        samplePhotoId = R.drawable.icn_sample_organization_code;
    }

    @Override
    public void initOtherData() {
        mBinding.tetcInput.setEtTxContent(mInfoModel.getOrganizationcode());
        if (mInfoModel.isOrganizationError()) {
            mBinding.tetcInput.setEtTxColorContent(mRedColor);
        } else {
            mBinding.tetcInput.setEtTxColorContent(mFirstFontColor);
        }
        if(!mInfoModel.isRemarkPass("organizationcode")) {
            mBinding.tetcInput.setEtTxColorContent(mRedColor);
        }
    }

    @Override
    public void saveOtherData() {
        mInfoModel.setOrganizationcode(mBinding.tetcInput.getText());
        if (CustomUtil.checkString(mBinding.tetcInput.getText())) {
            if (!CustomUtil.checkOrganizationStructCode(mBinding.tetcInput.getText())) {
                mInfoModel.setOrganizationError(true);
            } else {
                mInfoModel.setOrganizationError(false);
            }
        } else {
            mInfoModel.setOrganizationError(false);
            mInfoModel.remarkMap.remove("organizationcode");
        }
    }

    @Override
    public boolean checkSuccess() {
        mInfoModel.setOrganizationcode(mBinding.tetcInput.getText());
        if (!CustomUtil.checkString(mBinding.tetcInput.getText())) {
            displayToast(R.string.open_merchant_input_org_code);
            return false;
        } else if (!CustomUtil.checkOrganizationStructCode(mBinding.tetcInput.getText())) {
            displayToast(R.string.open_merchant_error_org_code);
            return false;
        } else if (mRedColor == mBinding.tetcInput.getTxColorStateList()) {
            displayToast(R.string.open_merchant_change_org_code);
            return false;
        }
        mInfoModel.remarkMap.remove("organizationcode");
        return true;
    }
}

/*
 * Strategy for the tax registration photo, which also takes the tax number as text. The number is
 * loaded and coloured on open, saved with an error flag on pause, and checked on submit.
 */
package com.torderel.openmerchantsdk.activity.simplepicture.strategy;

import android.app.Activity;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivitySimplePictureBinding;
import com.torderel.openmerchantsdk.util.CustomUtil;

public class RegistrationStrategy extends AbstractSimplePictureStrategy {
    public RegistrationStrategy(Activity context, ActivitySimplePictureBinding binding) {
        super(context, binding);
        photoKey = "taxImage";
        photoId = R.drawable.icn_add_tax_registration_certificate;
        samplePhotoId = R.drawable.icn_sample_tax_registration_certificate;
    }

    @Override
    public void initOtherData() {
        // The registration error flag picks red or the normal colour, and then a failed taxNo
        // remark forces red regardless.
        mBinding.tetcInput.setEtTxContent(mInfoModel.getTaxNo());
        if (mInfoModel.isRegistrationError()) {
            mBinding.tetcInput.setEtTxColorContent(mRedColor);
        } else {
            mBinding.tetcInput.setEtTxColorContent(mFirstFontColor);
        }
        if(!mInfoModel.isRemarkPass("taxNo")) {
            mBinding.tetcInput.setEtTxColorContent(mRedColor);
        }
    }

    @Override
    public void saveOtherData() {
        // The text is always stored. Non-empty text sets the error flag from the format check, and
        // empty text clears the flag and drops the taxNo remark.
        mInfoModel.setTaxNo(mBinding.tetcInput.getText());
        if (CustomUtil.checkString(mBinding.tetcInput.getText())) {
            if (!CustomUtil.checkTaxRegistrationNum(mBinding.tetcInput.getText())) {
                mInfoModel.setRegistrationError(true);
            } else {
                mInfoModel.setRegistrationError(false);
            }
        } else {
            mInfoModel.setRegistrationError(false);
            mInfoModel.remarkMap.remove("taxNo");
        }
    }

    @Override
    public boolean checkSuccess() {
        // Rejects, in this order, empty text, a malformed number, and text still red from an
        // earlier error mark. A pass clears the taxNo remark.
        mInfoModel.setTaxNo(mBinding.tetcInput.getText());
        if (!CustomUtil.checkString(mBinding.tetcInput.getText())) {
            displayToast(R.string.open_merchant_input_tax_reg);
            return false;
        } else if (!CustomUtil.checkTaxRegistrationNum(mBinding.tetcInput.getText())) {
            displayToast(R.string.open_merchant_error_tax_reg);
            return false;
        } else if (mRedColor == mBinding.tetcInput.getTxColorStateList()) {
            displayToast(R.string.open_merchant_change_tax_reg);
            return false;
        }
        mInfoModel.remarkMap.remove("taxNo");
        return true;
    }
}

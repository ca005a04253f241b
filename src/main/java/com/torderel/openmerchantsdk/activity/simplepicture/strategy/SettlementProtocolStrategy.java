/*
 * Strategy for the photo under key agentProtocol, using the bank card add drawable and the
 * protocol sample. The text input is hidden, checkSuccess returns true and nothing is saved on
 * pause.
 */
package com.torderel.openmerchantsdk.activity.simplepicture.strategy;

import android.app.Activity;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivitySimplePictureBinding;

public class SettlementProtocolStrategy extends AbstractSimplePictureStrategy {
    public SettlementProtocolStrategy(Activity context, ActivitySimplePictureBinding binding) {
        super(context, binding);
        photoKey = "agentProtocol";
        photoId = R.drawable.icn_add_bank_card_positive;
        samplePhotoId = R.drawable.icn_sample_protocol_photo;
    }

    @Override
    public void initOtherData() {
        // No typed data goes with this photo, so the input field is removed.
        mBinding.tetcInput.setVisibility(View.GONE);
    }

    @Override
    public boolean checkSuccess() {
        return true;
    }

    @Override
    public void saveOtherData() {

    }
}

/*
 * Strategy for the photo under key priLicAgreement, which uses the protocol photo drawables. The
 * text input is hidden, checkSuccess returns true and nothing is saved on pause.
 */
package com.torderel.openmerchantsdk.activity.simplepicture.strategy;

import android.app.Activity;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivitySimplePictureBinding;

public class PrivateProtocolStrategy extends AbstractSimplePictureStrategy {
    public PrivateProtocolStrategy(Activity context, ActivitySimplePictureBinding binding) {
        super(context, binding);
        photoKey = "priLicAgreement";
        photoId = R.drawable.icn_add_protocol_photo;
        samplePhotoId = R.drawable.icon_private_photo;
    }

    @Override
    public void initOtherData() {
        // There is no text for this photo, so the input field is removed from the layout.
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

/*
 * Strategy for the hand-held ID card photo under key personWithIdCard. No text input is shown,
 * checkSuccess returns true and saveOtherData is empty, which leaves all checks to the activity.
 */
package com.torderel.openmerchantsdk.activity.simplepicture.strategy;

import android.app.Activity;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivitySimplePictureBinding;

public class HandIDCardStrategy extends AbstractSimplePictureStrategy {
    public HandIDCardStrategy(Activity context, ActivitySimplePictureBinding binding) {
        super(context, binding);
        photoKey = "personWithIdCard";
        photoId = R.drawable.icn_add_handheld_id_card;
        samplePhotoId = R.drawable.icn_sample_handheld_id_card;
    }

    @Override
    public void initOtherData() {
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

/*
 * Strategy for the merchant group photo under key operatorMcht. It hides the text input, passes
 * checkSuccess unconditionally and has nothing to save, so only the activity's photo checks apply.
 */
package com.torderel.openmerchantsdk.activity.simplepicture.strategy;

import android.app.Activity;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivitySimplePictureBinding;

public class GroupPhotoStrategy extends AbstractSimplePictureStrategy {
    public GroupPhotoStrategy(Activity context, ActivitySimplePictureBinding binding) {
        super(context, binding);
        photoKey = "operatorMcht";
        photoId = R.drawable.icn_add_merchant_photo_shoot;
        samplePhotoId = R.drawable.icn_sample_merchant_photo_shoot;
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

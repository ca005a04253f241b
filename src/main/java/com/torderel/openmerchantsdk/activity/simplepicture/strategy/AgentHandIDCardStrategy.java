/*
 * Strategy for the photo under key agentCardIdPicture, which reuses the hand-held ID card
 * drawables. It hides the text input, adds no check beyond the activity's photo checks and saves
 * nothing on pause.
 */
package com.torderel.openmerchantsdk.activity.simplepicture.strategy;

import android.app.Activity;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivitySimplePictureBinding;

public class AgentHandIDCardStrategy extends AbstractSimplePictureStrategy {
    public AgentHandIDCardStrategy(Activity context, ActivitySimplePictureBinding binding) {
        super(context, binding);
        photoKey = "agentCardIdPicture";
        photoId = R.drawable.icn_add_handheld_id_card;
        samplePhotoId = R.drawable.icn_sample_handheld_id_card;
    }

    @Override
    public void initOtherData() {
        // No extra data goes with this photo, so the input field is removed from the layout.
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

/*
 * Base for the per-photo strategies used by SimplePictureActivity. Each subclass sets photoKey,
 * photoId and samplePhotoId in its constructor and implements three hooks: initOtherData while
 * loading, checkSuccess on submit and saveOtherData on pause. The shared info model and two text
 * colours are loaded here.
 */
package com.torderel.openmerchantsdk.activity.simplepicture.strategy;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.Editable;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.base.BaseTextWatcher;
import com.torderel.openmerchantsdk.databinding.ActivitySimplePictureBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.util.OpenMerchantAlerUtil;

public abstract class AbstractSimplePictureStrategy {
    protected ActivitySimplePictureBinding mBinding;
    protected Activity mContext;
    protected MerchantDetailInfoModel mInfoModel;
    protected ColorStateList mRedColor;
    protected ColorStateList mFirstFontColor;

    public int photoId;
    public int samplePhotoId;
    public String photoKey;

    public AbstractSimplePictureStrategy(Activity context, ActivitySimplePictureBinding binding) {
        mContext = context;
        mBinding = binding;
        mInfoModel = MerchantInfoUtil.getInstance().getDetailInfoModel();
        mRedColor = context.getResources().getColorStateList(R.color.red_badge);
        mFirstFontColor = context.getResources().getColorStateList(R.color.gray_deep_text);

        // Any edit turns the input text back to the normal colour. Subclasses spot an unfixed
        // error by comparing the text colour with mRedColor by reference, so an edit lifts that
        // block.
        mBinding.tetcInput.setTextChangeListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mBinding.tetcInput.setEtTxColorContent(mFirstFontColor);
            }
        });
    }

    protected void displayToast(int stringId) {
        // No toast is shown once the activity is finishing.
        if (mContext != null && !mContext.isFinishing()) {
            OpenMerchantAlerUtil.showToast(mContext, stringId);
        }
    }

    protected void displayToast(String tip) {
        if (mContext != null && !mContext.isFinishing()) {
            OpenMerchantAlerUtil.showToast(mContext, tip);
        }
    }

    public abstract void initOtherData();

    public abstract boolean checkSuccess();

    public abstract void saveOtherData();
}

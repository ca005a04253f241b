/*
 * Previews one application photo passed in as a PhotoModel, titled from PhotoModel.TITLE_MAP by
 * its photoNameKey and loaded through the URI PhotoManager gives. PhotoManager also decides
 * whether the reset button shows. Tapping reset closes with RESULT_OK, the only result this screen
 * sets, so leaving by back gives the caller the default cancelled result.
 */
package com.torderel.openmerchantsdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityPreviewAndResetPhotoBinding;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.viewmodel.PreviewAndResetPhotoViewModel;

public class PhotoPreviewActivity extends BaseActivity {
    private ActivityPreviewAndResetPhotoBinding mBinding;
    private static final String KEY_PHOTOMODEL = "photoModel";

    private PhotoManager mPhotoManager;

    /**
     * getSerializableExtra reads the model back in onCreate, so it travels as a Serializable
     * extra.
     */
    public static void navigate(Activity activity, PhotoModel model, int requestCode) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra(KEY_PHOTOMODEL, model);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_preview_and_reset_photo);
        PreviewAndResetPhotoViewModel model = new PreviewAndResetPhotoViewModel();
        mBinding.setModel(model);

        mPhotoManager = PhotoManager.getInstance();
        // Requires the extra set by navigate; the title lookup below reads photoNameKey from it.
        PhotoModel photoModel = (PhotoModel) getIntent().getSerializableExtra(KEY_PHOTOMODEL);

        initToolbar();
        mBinding.tb.toolbarTitle.setText(PhotoModel.TITLE_MAP.get(photoModel.photoNameKey));

        //加载图片
        loadPhoto(photoModel);
        //设置是否显示重新上传按钮
        boolean isEnable = mPhotoManager.isEnableToResetPhoto(photoModel);
        model.isReset.set(isEnable);
    }

    private void loadPhoto(PhotoModel model) {
        Uri imageUri = mPhotoManager.getCurrentPhotoFrescoUri(mContext, model);
        // A null URI leaves the preview view as it is.
        if (imageUri != null) {
            mBinding.sdvPhotoPreview.setImageURI(imageUri);
        }
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    public void onResetPhotoClick(View view) {
        // Carries no data; the caller tells which photo to retake from its own request code.
        setResult(RESULT_OK);
        finish();
    }
}

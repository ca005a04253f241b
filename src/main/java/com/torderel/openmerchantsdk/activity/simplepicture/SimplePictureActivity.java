/*
 * Lets the user take one onboarding document photo and, for some photo kinds, type a code to go
 * with it. The photo key in the launching intent picks a strategy, which supplies the drawables,
 * the store key and any extra input handling. onCreate binds the layout, picks the strategy, loads
 * the shared PhotoModel, then sets up the toolbar and the picture. A photo is taken through the
 * permission check, then CameraActivity, then compression. onPause hands any typed text back to
 * the strategy.
 */
package com.torderel.openmerchantsdk.activity.simplepicture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.CameraActivity;
import com.torderel.openmerchantsdk.activity.PhotoPreviewActivity;
import com.torderel.openmerchantsdk.activity.simplepicture.strategy.AbstractSimplePictureStrategy;
import com.torderel.openmerchantsdk.activity.simplepicture.strategy.AgentHandIDCardStrategy;
import com.torderel.openmerchantsdk.activity.simplepicture.strategy.GroupPhotoStrategy;
import com.torderel.openmerchantsdk.activity.simplepicture.strategy.HandIDCardStrategy;
import com.torderel.openmerchantsdk.activity.simplepicture.strategy.OrganizationStrategy;
import com.torderel.openmerchantsdk.activity.simplepicture.strategy.PrivateProtocolStrategy;
import com.torderel.openmerchantsdk.activity.simplepicture.strategy.RegistrationStrategy;
import com.torderel.openmerchantsdk.activity.simplepicture.strategy.SettlementProtocolStrategy;
import com.torderel.openmerchantsdk.base.BaseFillInfoActivity;
import com.torderel.openmerchantsdk.databinding.ActivitySimplePictureBinding;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.util.FileUtil;
import com.torderel.openmerchantsdk.util.Logger;

import java.io.IOException;
import java.util.HashMap;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SimplePictureActivity extends BaseFillInfoActivity {
    /**
     * Intent extra holding the photo key, which initStrtategy matches case-insensitively against
     * the strategy keys.
     */
    private static String EXTRA_PHOTO_KEY = "photo_key";

    /**
     * onActivityResult branches on these request codes and acts only on RESULT_OK.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 1000;
    private static final int REQUEST_CODE_PREV_PHOTO = 2;
    private static final int RC_CAMERA_PERM = 123;

    private String mTitle;
    private ActivitySimplePictureBinding mBinding;
    private PhotoManager mPhotoManager;
    private PhotoModel mPhotoModel;
    private AbstractSimplePictureStrategy mStrategy;

    /**
     * Bound to the layout through setAct: mIsBigPic shows or hides the enlarged sample, and the
     * two fields carry the input label and hint.
     */
    public ObservableBoolean mIsBigPic = new ObservableBoolean(false);
    public ObservableField<String> mInputTip = new ObservableField<String>();
    public ObservableField<String> mInputTitle = new ObservableField<String>();

    /**
     * The caller gets this screen's result under its own requestCode, and the photo key decides
     * which strategy runs.
     */
    public static void navigate(Activity activity, String photoKey, int requestCode) {
        Intent intent = new Intent(activity, SimplePictureActivity.class);
        intent.putExtra(EXTRA_PHOTO_KEY, photoKey);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_simple_picture);
        mBinding.setAct(this);
        // The order matters: strategies take mBinding in their constructors, and initViewByCache
        // reads mStrategy.photoKey. initPicture comes last because it uses the title that
        // initViewByCache sets.
        initStrtategy();
        initViewByCache();
        initTitle();
        initPicture();
    }

    @Override
    protected void initTitle() {
        mBinding.tb.toolbarTitle.setText(mTitle);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    @Override
    protected void initViewByCache() {
        mPhotoManager = PhotoManager.getInstance();

        String photoKey = mStrategy.photoKey;
        HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
        // The PhotoModel lives in the info model's map, so changes made through mPhotoModel show
        // up there too. A missing entry is created and stored under the key.
        mPhotoModel = photoModels.get(photoKey);
        if (mPhotoModel == null) {
            mPhotoModel = new PhotoModel();
            photoModels.put(photoKey, mPhotoModel);
        }
        mPhotoModel.resId = mStrategy.photoId;
        mPhotoModel.photoNameKey = photoKey;

        // A non-empty description becomes the title. Otherwise the title is TITLE_MAP's entry for
        // the key; with key orgImage and no description, for example, it is
        // TITLE_MAP.get("orgImage").
        mTitle = TextUtils.isEmpty(mPhotoModel.description) ? PhotoModel.TITLE_MAP.get(mPhotoModel.photoNameKey) : mPhotoModel.description;
        mInputTitle.set(mTitle);
        mInputTip.set(String.format(getResources().getString(R.string.open_merchant_input), mTitle));
        mBinding.tvTitle.setText(String.format(getResources().getString(R.string.open_merchant_sample), mTitle));
        mBinding.ivSample.setImageResource(mStrategy.samplePhotoId);

        mStrategy.initOtherData();
        // Puts the caret after the current text, including any text initOtherData just filled in.
        mBinding.tetcInput.getEtContent().setSelection(mBinding.tetcInput.getText().length());
    }

    @Override
    protected boolean checkSuccess() {
        // The checks stop at the first failure: a photo path must exist, a status of 1 asks for a
        // new photo, and only then does the strategy check its own input.
        if (!mPhotoManager.isContainPhotoPath(mPhotoModel)) {
            displayToast(R.string.open_merchant_upload_picture);
            return false;
        } else if (1 == mPhotoModel.status) {
            displayToast(R.string.open_merchant_please_repeat_choose_photo);
            return false;
        }
        return mStrategy.checkSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Returning OK from the preview throws away the current photo by clearing both
                // paths and resetting status to 0. It then redraws the picture and goes straight
                // back to the camera.
                case REQUEST_CODE_PREV_PHOTO:
                    if (mPhotoModel != null) {
                        mPhotoModel.isPathFromNet = false;
                        mPhotoModel.setBmpPath("");
                        mPhotoModel.networkPath = "";
                        mPhotoModel.status = 0;
                        initPicture();
                    }
                    takePhotoPermission();
                    break;
                case REQUEST_CODE_TAKE_PHOTO:
                    getBitmapFromCamera(data);
                    break;
            }
        }
    }

    /**
     * Before the camera opens, both the camera and the external storage permissions must be held.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    private void takePhotoPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            takePhoto();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission),
                    RC_CAMERA_PERM, perms);
        }
    }

    /**
     * Each key here is the same string that its strategy sets as photoKey, so the map lookup in
     * initViewByCache uses the same key.
     */
    private void initStrtategy() {
        Intent intent = getIntent();
        String photoKey = intent.getStringExtra(EXTRA_PHOTO_KEY);
        if ("taxImage".equalsIgnoreCase(photoKey)) {
            mStrategy = new RegistrationStrategy(this, mBinding);
        } else if ("orgImage".equalsIgnoreCase(photoKey)) {
            mStrategy = new OrganizationStrategy(this, mBinding);
        } else if ("personWithIdCard".equalsIgnoreCase(photoKey)) {
            mStrategy = new HandIDCardStrategy(this, mBinding);
        } else if ("operatorMcht".equalsIgnoreCase(photoKey)) {
            mStrategy = new GroupPhotoStrategy(this, mBinding);
        } else if ("agentCardIdPicture".equalsIgnoreCase(photoKey)) {
            mStrategy = new AgentHandIDCardStrategy(this, mBinding);
        } else if ("priLicAgreement".equalsIgnoreCase(photoKey)) {
            mStrategy = new PrivateProtocolStrategy(this, mBinding);
        } else if ("agentProtocol".equalsIgnoreCase(photoKey)) {
            mStrategy = new SettlementProtocolStrategy(this, mBinding);
        }
    }

    /**
     * Does nothing until a model exists. The label is the title when the model has a key, and a
     * generic picture string otherwise.
     */
    private void initPicture() {
        if (mPhotoModel == null) {
            return;
        }
        mBinding.itvPic.loadImage(mPhotoModel);
        if (!TextUtils.isEmpty(mPhotoModel.photoNameKey)) {
            mBinding.itvPic.setText(mTitle);
        } else {
            mBinding.itvPic.setText(getString(R.string.open_merchant_picture));
        }
    }

    private void takePhoto() {
        try {
            // The photo is saved to a per-phone, per-key path. An IOException while building that
            // path keeps the camera closed and a toast says so.
            CameraActivity.navigateForResult(this, REQUEST_CODE_TAKE_PHOTO, CacheHelper.
                    getSaveSinglePhotoPath(this, mInfoModel.getUserPhone(), mPhotoModel.photoNameKey), mTitle);
        } catch (IOException e) {
            Logger.e(e.getMessage());
            displayToast(R.string.open_merchant_photo_save_failed);
        }
    }

    /**
     * On success the uncompressed camera file is deleted and the model points at the compressed
     * file. On failure the model keeps the original path. The picture is redrawn in both cases.
     */
    public void getBitmapFromCamera(Intent data) {
        String path = data.getStringExtra("key_path_photo_file");
        final String source = data.getStringExtra("source_photo");
        final String imgPath = path;
        mPhotoManager.compressPhotoModel(mContext, path, new PhotoManager.ICompressPhotoListener() {
            @Override
            public void onCompressSuccess(String newPath) {
                FileUtil.removeFileByPath(imgPath);
                mPhotoManager.updatePhotoModelByNewPath(mPhotoModel, newPath, source);
                initPicture();
            }

            @Override
            public void onCompressFailed() {
                mPhotoManager.updatePhotoModelByNewPath(mPhotoModel, imgPath, source);
                initPicture();
            }
        });
    }

    /**
     * Opens the preview when PhotoManager says there is a photo to show, and otherwise starts the
     * permission and camera path.
     */
    public void toPicture(View view) {
        if (mPhotoManager.checkNeedShowPrevPhoto(mPhotoModel)) {
            PhotoPreviewActivity.navigate(this, mPhotoModel, REQUEST_CODE_PREV_PHOTO);
        } else {
            takePhotoPermission();
        }
    }

    /**
     * Shows the strategy's sample drawable enlarged; cancle hides it by clearing mIsBigPic.
     */
    public void toBigPic(View view) {
        mIsBigPic.set(true);
        mBinding.ivBig.setImageResource(mStrategy.samplePhotoId);
    }

    public void cancle(View view) {
        mIsBigPic.set(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The typed data is saved on every pause, so the info model keeps it even if the user
        // leaves without passing checkSuccess.
        mStrategy.saveOtherData();
    }
}

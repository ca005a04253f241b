/*
 * Runs the business-licence step of merchant onboarding: the user photographs the licence, enters
 * or corrects the licence number and merchant name, and taps next to have the number verified.
 * Field values and photos live in the shared MerchantDetailInfoModel taken from getInstance(), and
 * onPause writes that model to the cache. A captured photo is compressed and handed to
 * LicenseViewModel.getConfig; observers then send compressPath to AppViewModel upload, the
 * uploaded image path to OCR, and the OCR result back into the two text fields. The clicked photo
 * and its adapter position are stored by the click listener, and the camera and preview result
 * handlers read them later.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.CameraActivity;
import com.torderel.openmerchantsdk.activity.PhotoPreviewActivity;
import com.torderel.openmerchantsdk.adapter.PhotoModelAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.base.BaseTextWatcher;
import com.torderel.openmerchantsdk.databinding.ActivityBusinessBinding;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.BusinessLicenceModel;
import com.torderel.openmerchantsdk.model.ImagePathModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.ui.PositiveNegativeDialog;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.FileUtil;
import com.torderel.openmerchantsdk.util.Logger;
import com.torderel.openmerchantsdk.viewmodel.LicenseViewModel;
import com.torderel.openmerchantsdk.viewmodel.base.AppViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 营业执照
 *
 */
public class BusinessActivity extends BaseActivity {
    //拍照跳转的requestCode
    private static final int REQUEST_CODE_TAKE_PHOTO = 1000;

    /**
     * Request code shared by the permission request and the AfterPermissionGranted annotation, so
     * a grant for this code runs takePhotoPermission again.
     */
    private static final int RC_CAMERA_PERM = 123;
    //photo相关代码
    //请求预览图片的requestCode
    private static final int REQUEST_CODE_PREV_PHOTO = 2;
    private ActivityBusinessBinding mBinding;
    //点击事件触发的图片信息
    private PhotoModel mClickPhotoModel;
    //点击事件触发的图片索引信息
    private int mClickPhotoModelPos;
    //映射图片id与图片地址
    private PhotoManager mPhotoManager;

    private PhotoModelAdapter mAdapter;
    //初始化数据
    private MerchantDetailInfoModel mInfoModel;
    private LicenseViewModel mViewModel;

    private AppViewModel mAppViewModel;

    /**
     * Public so the layout, bound through setAct(this), can show or hide the full-size image
     * overlay; true means the overlay is visible.
     */
    public ObservableBoolean mIsBigPic = new ObservableBoolean(false);

    /**
     * Opens this screen for a result, so the caller gets control back when verifyLicNo calls
     * finish().
     */
    public static void navigate(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BusinessActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any init step, because every later step reads views or
        // sets variables through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_business);
        mBinding.setAct(this);
        initData();
        initToolbar();
        initViewFromCache();
        initRecyclerView();
        // Listeners are attached only after initViewFromCache has filled in cached text and set
        // the red or normal colours.
        setListener();
        // Observers go last, once mAppViewModel, mViewModel and mAdapter have all been created.
        initObserve();
    }

    private void initData() {
        mAppViewModel = ViewModelProviders.of(this).get(AppViewModel.class);
        mViewModel = ViewModelProviders.of(this).get(LicenseViewModel.class);
        mBinding.setViewmodel(mViewModel);
        // The activity edits this shared instance directly, so every change made here is visible
        // to other screens that read the same model.
        mInfoModel = getInstance().getDetailInfoModel();
        mPhotoManager = PhotoManager.getInstance();
    }

    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.budsiness_license);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    private void initViewFromCache() {
        // Colours are chosen in order, and a later rule overrides an earlier one: the licence
        // number turns red for a stored licence error or when the licNo remark fails, and the name
        // turns red for a bad length or any mchtName remark.
        mBinding.tetcBusinessLicense.setEtTxContent(mInfoModel.getLicNo());
        mBinding.tetMerchantName.setEtTxContent(mInfoModel.getMchtName());

        if (mInfoModel.isLicenceError()) {
            //设置文本为红色
            mBinding.tetcBusinessLicense.setEtTxColorContent(mViewModel.redColor);
        } else {
            mBinding.tetcBusinessLicense.setEtTxColorContent(mViewModel.firstFontColor);
        }

        // Both the minimum and maximum length checks must pass for the name to show in the normal
        // colour; failing either one makes it red.
        if (CustomUtil.checkMerchantNameMinLength(mInfoModel.getMchtName()) && CustomUtil.checkMerchantNameMaxLength(mInfoModel.getMchtName())) {
            mBinding.tetMerchantName.setEtTxColorContent(mViewModel.firstFontColor);
        } else {
            mBinding.tetMerchantName.setEtTxColorContent(mViewModel.redColor);
        }

        if (!mInfoModel.isRemarkPass("licNo")) {
            //设置文本为红色
            mBinding.tetcBusinessLicense.setEtTxColorContent(mViewModel.redColor);
        }

        if (mInfoModel.remarkMap.containsKey("mchtName")) {
            //设置文本为红色
            mBinding.tetMerchantName.setEtTxColorContent(mViewModel.redColor);
        }
        // An empty type is treated as a business licence, and updateViewByBusinessLicense then
        // stores "0", so after this screen opens the type is always either "0" or "1".
        if ("0".equalsIgnoreCase(mInfoModel.getLicenceType()) || TextUtils.isEmpty(mInfoModel.getLicenceType())) {
            updateViewByBusinessLicense();
        } else {
            updateViewByPersonalLicense();
        }

    }

    //初始化recyclerView
    private void initRecyclerView() {
        //初始化营业执照的图片显示
        PhotoModel photoModel = updateBusinessLicensePhoto();
        // Two columns, although the adapter list built below holds exactly one photo.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mBinding.photoRv.setLayoutManager(gridLayoutManager);
        //初始化adapter
        List<PhotoModel> list = new ArrayList<>();
        Collections.addAll(list, photoModel);
        mAdapter = new PhotoModelAdapter(list);
        mAdapter.setOnClickListener(new OnPhotoClickListener());
        mBinding.photoRv.setAdapter(mAdapter);
    }

    //营业执照选择框选择营业执照时
    private void updateViewByBusinessLicense() {
        // Index 0 of the licence-type array matches type "0"; index 1 is used for type "1" in the
        // method below.
        mViewModel.licenseType.set(mContext.getResources().getStringArray(R.array.openmerchant_array_business_license_type)[0]);
        mBinding.ivSampleBusinessLicense.setImageResource(R.drawable.icn_sample_business_license);
        mInfoModel.setLicenceType("0");
    }

    //营业执照选择框选择个体工商户时
    private void updateViewByPersonalLicense() {
        mViewModel.licenseType.set(mContext.getResources().getStringArray(R.array.openmerchant_array_business_license_type)[1]);
        mBinding.ivSampleBusinessLicense.setImageResource(R.drawable.icn_sample_personal_license);
        mInfoModel.setLicenceType("1");
    }

    private PhotoModel updateBusinessLicensePhoto() {
        // Reuses any cached "license" photo so an earlier capture survives reopening; the
        // placeholder image and key are reset on every call, so both stay correct even for a new
        // empty model.
        PhotoModel businessLicenseModel = mInfoModel.getPhotoModels().get("license");
        if (businessLicenseModel == null) {
            businessLicenseModel = new PhotoModel();
        }
        businessLicenseModel.resId = R.drawable.icn_add_business_license;
        businessLicenseModel.photoNameKey = "license";
        return businessLicenseModel;
    }

    private void setListener() {
        mBinding.tetcBusinessLicense.setTextChangeListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Any edit resets the colour to normal and removes the licNo remark. This clears
                // the red flag that checkSuccess otherwise rejects.
                mBinding.tetcBusinessLicense.setEtTxColorContent(mViewModel.firstFontColor);
                String cur = mBinding.tetcBusinessLicense.getText();
                String res = cur.toUpperCase();
                // The text is rewritten only when it has lowercase letters, and the caret is put
                // back where it was. For example "91ab" becomes "91AB" with the same selection. A
                // second pass on text that is already uppercase finds nothing to change.
                if (!cur.equals(res)) {
                    int selection = mBinding.tetcBusinessLicense.getSelect();
                    mBinding.tetcBusinessLicense.setEtTxContent(res);
                    mBinding.tetcBusinessLicense.setSelect(selection);
                }
                // The uppercase form is stored whether or not a rewrite happened.
                mInfoModel.setLicNo(res);
                mInfoModel.remarkMap.remove("licNo");
            }
        });

        mBinding.tetMerchantName.setTextChangeListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                mBinding.tetMerchantName.setEtTxColorContent(mViewModel.firstFontColor);
                // The name is stored exactly as typed; unlike the licence number, it is not
                // changed to uppercase.
                mInfoModel.setMchtName(mBinding.tetMerchantName.getText());
                mInfoModel.remarkMap.remove("mchtName");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Copies each adapter photo back into the model's map under its photoNameKey, so the
        // cached "license" entry reflects the latest capture.
        for (PhotoModel photoModel : mAdapter.getModelList()) {
            mInfoModel.getPhotoModels().put(photoModel.photoNameKey, photoModel);
        }
        // This only sets the error flag and never clears it; once set, initViewFromCache shows the
        // number in red until the user edits it.
        if (!CustomUtil.checkBusinessLicenseCode(mBinding.tetcBusinessLicense.getText())) {
            mInfoModel.setLicenceError(true);
        }
        // Saves on every pause, keyed by the user's phone, so progress survives leaving the
        // screen.
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled; only the next item starts the completeness checks and
        // then remote verification.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.next) {
            //信息完整性检查通过
            if (!checkSuccess()) {
                return true;
            }
            mViewModel.verifyLicNo(mBinding.tetcBusinessLicense.getText());
        }
        return true;
    }

    /**
     * Runs checks in a fixed order and stops at the first failure with its own toast: licence
     * photo present, number not empty, number format valid, name length at least the minimum and
     * at most the maximum, name format, no photo with status 1, and finally no field still shown
     * in red.
     */
    private boolean checkSuccess() {
        //如果营业执照为空，则
        PhotoModel uploadModel = mInfoModel.getPhotoModels().get("license");
        // The photo is read from the info model, which onPause fills from the adapter, not from
        // the adapter itself.
        if (uploadModel == null || !mPhotoManager.isContainPhotoPath(uploadModel)) {
            displayToast(R.string.open_merchant_upload_license_pic);
            return false;
        }
        //营业执照的检查
        if (!CustomUtil.checkString(mBinding.tetcBusinessLicense.getText())) {
            displayToast(R.string.error_business_license_null);
            return false;
        }

        if (!CustomUtil.checkBusinessLicenseCode(mBinding.tetcBusinessLicense.getText())) {
            displayToast(R.string.error_business_license_format);
            return false;
        }

        //商户名检查
        String merchantName = mBinding.tetMerchantName.getText();
        if (!CustomUtil.checkMerchantNameMinLength(merchantName)) {
            displayToast(R.string.open_merchant_error_merchant_name_short);
            return false;
        }
        if (!CustomUtil.checkMerchantNameMaxLength(merchantName)) {
            displayToast(R.string.open_merchant_error_merchant_name_long);
            return false;
        }
        if (!CustomUtil.checkMerchantName(merchantName)) {
            displayToast(R.string.open_merchant_error_name_format);
            return false;
        }
        //检查图片是否有重复
        for (PhotoModel photoModel : mAdapter.getModelList()) {
            if (photoModel != null && mPhotoManager.isContainPhotoPath(photoModel)) {
                if (1 == photoModel.status) {
                    displayToast(R.string.open_merchant_please_repeat_choose_photo);
                    return false;
                }
            }
        }

        // The colour works as a flag here: red means the value was rejected earlier and has not
        // been edited since, because both text watchers reset it to firstFontColor.
        if (mViewModel.redColor == mBinding.tetcBusinessLicense.getTxColorStateList()) {
            displayToast(R.string.open_merchant_change_license);
            return false;
        }
        if (mBinding.tetMerchantName.getTxColorStateList() == mViewModel.redColor) {
            displayToast(R.string.open_merchant_change_merchant_name);
            return false;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.finish, menu);
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or preview results are ignored, so the photo model stays as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                getBitmapFromCamera(data);
                break;
            // An OK result from the preview means the user chose to retake the photo: the old
            // local and network paths and the status are cleared, the tile is refreshed, and the
            // camera is opened again for the same slot.
            case REQUEST_CODE_PREV_PHOTO:
                if (mClickPhotoModel != null) {
                    mClickPhotoModel.isPathFromNet = false;
                    mClickPhotoModel.setBmpPath("");
                    mClickPhotoModel.networkPath = "";
                    mClickPhotoModel.status = 0;
                    mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
                    takePhotoPermission();
                }
                break;
        }
    }

    @AfterPermissionGranted(RC_CAMERA_PERM)
    private void takePhotoPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Both camera and storage write access are needed, because the camera screen saves the
        // file to a path this activity chooses.
        if (EasyPermissions.hasPermissions(this, perms)) {
            takePhoto();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission), RC_CAMERA_PERM, perms);
        }
    }


    //拍照
    private void takePhoto() {
        try {
            //获取到保存图片的路径
            String savePath = CacheHelper.getSaveSinglePhotoPath(this, mInfoModel.getUserPhone(), mClickPhotoModel.photoNameKey);
            CameraActivity.navigateForResult(this, REQUEST_CODE_TAKE_PHOTO, savePath, PhotoModel.TITLE_MAP.get(mClickPhotoModel.photoNameKey));
        } catch (IOException e) {
            Logger.e(e.getMessage());
            displayToast(R.string.open_merchant_photo_save_failed);
        }
    }

    //拍照返回后压缩图片并更新图片信息
    public void getBitmapFromCamera(Intent data) {
        // The camera screen returns the raw file path and a source tag; both are passed on to
        // updatePhotoModelByNewPath.
        String path = data.getStringExtra("key_path_photo_file");
        String source = data.getStringExtra("source_photo");
        mPhotoManager.compressPhotoModel(mContext, path, new PhotoManager.ICompressPhotoListener() {
            @Override
            public void onCompressSuccess(String compressPath) {
                // After compression succeeds, the uncompressed file is deleted and only the
                // compressed copy is kept.
                FileUtil.removeFileByPath(path);
                //更新mClickPhotoModel的信息
                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, compressPath, source);
                //更新photoView
                mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
                // Only a compressed photo starts the upload-and-OCR chain; the failure path below
                // keeps the raw file and does not run OCR.
                mViewModel.getConfig(compressPath);
            }

            @Override
            public void onCompressFailed() {
                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, path, source);
                mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
            }
        });
    }

    //营业执照识别失败对话框
    private void showOcrErrorDialog() {
        PositiveNegativeDialog dialog = new PositiveNegativeDialog(mContext);
        Resources resources = mContext.getResources();
        dialog.setTitle(resources.getString(R.string.open_merchant_ocr_licence_error));
        // "Still use" only closes the dialog and keeps whatever is in the fields; the other button
        // starts a retake through the permission check.
        dialog.setPositiveButton(resources.getString(R.string.open_merchant_still_use), view -> dialog.dismiss());
        dialog.setNegativeButton(resources.getString(R.string.open_merchant_take_photo_again), view -> {
            takePhotoPermission();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Hides the overlay opened by any of the toBigPic variants.
     */
    public void cancle(View view) {
        mIsBigPic.set(false);
    }

    public void toBigPic(Drawable drawable) {
        mIsBigPic.set(true);
        mBinding.ivBig.setImageDrawable(drawable);
    }

    public void toBigPic() {
        mIsBigPic.set(true);
        // Shows the sample that matches the current licence type, using the same "0" versus other
        // split as initViewFromCache.
        mBinding.ivBig.setImageResource("0".equalsIgnoreCase(mInfoModel.getLicenceType()) ? R.drawable.icn_sample_business_license : R.drawable.icn_sample_personal_license);
    }

    public void toBigPics() {
        mIsBigPic.set(true);
        mBinding.ivBig.setImageResource(R.drawable.icn_business_license);
    }

    private void initObserve() {
        // Chain of the OCR flow: compressPath leads to upload, the uploaded image path leads to
        // OCR, and the OCR result fills the fields; verifyLicNo is the separate result of the next
        // button.
        mAppViewModel.uploadFile.observe(this, this::uploadFile);
        mViewModel.compressPath.observe(this, this::getConfig);
        mViewModel.licenseModel.observe(this, this::ocrBusinessLicense);
        mViewModel.verifyLicNo.observe(this, this::verifyLicNo);
    }

    private void getConfig(String path) {
        mAppViewModel.uploadFile(path);
    }

    private void uploadFile(ImagePathModel pathModel) {
        // A null upload result stops the chain quietly, with no OCR call and no dialog.
        if (pathModel != null) {
            mViewModel.ocrBusinessLicense(pathModel.getImagePath());
        }
    }

    private void ocrBusinessLicense(BusinessLicenceModel businessLicenceModel) {
        if (businessLicenceModel != null) {
            // OCR overwrites both fields with the recognised credit code and company name; a null
            // result, meaning recognition failed, offers a retake instead.
            mBinding.tetcBusinessLicense.setEtTxContent(businessLicenceModel.getCreditCode());
            mBinding.tetMerchantName.setEtTxContent(businessLicenceModel.getCompanyName());
        } else {
            showOcrErrorDialog();
        }
    }

    private void verifyLicNo(Boolean verifyLicNo) {
        // Only a true result closes the screen; otherwise the user stays and can edit the fields.
        if (verifyLicNo) {
            finish();
        }
    }

    //photoAdapter的点击事件
    private class OnPhotoClickListener implements PhotoModelAdapter.OnClickListener {
        @Override
        public void onClick(int position, PhotoModel model) {
            // Position and model are stored for onActivityResult and the compression callbacks,
            // which update this same adapter slot.
            mClickPhotoModel = model;
            mClickPhotoModelPos = position;
            // A photo that already has an image opens the preview first; an empty slot goes
            // straight to the camera.
            if (mPhotoManager.checkNeedShowPrevPhoto(model)) {
                PhotoPreviewActivity.navigate(BusinessActivity.this, model, REQUEST_CODE_PREV_PHOTO);
            } else {
                takePhotoPermission();
            }
        }
    }
}

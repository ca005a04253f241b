/*
 * Collects a merchant's industry license photos in a two-column grid. The slot count comes from
 * the model's industry max count, and slot keys are taken in order from INDUSTRY_LICENSE_LIST. The
 * finish item requires at least the industry min count of filled slots and copies them into the
 * shared photo map. Home and back only record, through setIndustryFlag, whether that minimum is
 * met. Slot taps follow a preview-or-camera flow, and the tapped position is kept across
 * recreation through the saved state bundle. onPause copies the filled slots into the map and
 * caches the model under the user phone.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.CameraActivity;
import com.torderel.openmerchantsdk.activity.PhotoPreviewActivity;
import com.torderel.openmerchantsdk.adapter.PhotoModelAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantIndustryLicenseBinding;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.util.FileUtil;
import com.torderel.openmerchantsdk.util.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class IndustryLicenseActivity extends BaseActivity {
    /**
     * Format string whose %d is filled with the minimum count in checkPhoto.
     */
    private static final String AT_LEAST_PHOTO_SIZE = "\u6700\u5c11\u9700\u8981\u4e0a\u4f20%d\u5f20\u56fe\u7247";
    private ActivityMerchantIndustryLicenseBinding mBinding;
    private PhotoModelAdapter mAdapter;
    private MerchantDetailInfoModel mInfoModel;
    private final static int REQUEST_CODE_PREV_PHOTO = 2;
    /**
     * Bundle key for mClickPos; written only after some slot has been tapped.
     */
    private static final String KEY_CLICK_POS = "key_click_pos";
    private PhotoModel mClickPhotoModel;
    private int mClickPos;
    private PhotoManager mPhotoManager;

    public static void navigate(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, IndustryLicenseActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_industry_license);
        mBinding.setAct(this);
        mPhotoManager = PhotoManager.getInstance();
        // Order matters: initView sets mInfoModel, which initViewFromCache reads, and the restore
        // below reads mAdapter.
        initView();
        initToolbar();
        initViewFromCache();
        // After recreation, for example with a saved position of 1, the second rebuilt slot
        // becomes the target again. A camera result arriving afterwards then lands in the right
        // slot.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CLICK_POS)) {
            mClickPos = savedInstanceState.getInt(KEY_CLICK_POS);
            mClickPhotoModel = mAdapter.getModelList().get(mClickPos);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mClickPhotoModel != null) {
            outState.putInt(KEY_CLICK_POS, mClickPos);
        }
    }

    private void initViewFromCache() {

        List<PhotoModel> photoModels = new ArrayList<>();
        HashMap<String, PhotoModel> mPhotoModels = mInfoModel.getPhotoModels();
        // An empty or null count yields no slots. Otherwise it must parse as an integer no larger
        // than INDUSTRY_LICENSE_LIST's length; "3" uses the keys at indices 0, 1 and 2.
        String count = mInfoModel.getIndustryMaxCount();
        if (!TextUtils.isEmpty(count)) {
            int maxCount = Integer.parseInt(count);
            for (int i = 0; i < maxCount; i++) {
                PhotoModel photo = insertPhotoModelToList(mPhotoModels, PhotoModel.INDUSTRY_LICENSE_LIST[i]);
                photoModels.add(photo);
            }
        }
        mAdapter = new PhotoModelAdapter(photoModels);
        mAdapter.setOnClickListener(new OnItemClickListener());
        mBinding.licenseRv.setAdapter(mAdapter);
    }

    /**
     * Reuses a cached model for the key so an earlier photo is kept; its icon and key are reset
     * each time.
     */
    private PhotoModel insertPhotoModelToList(HashMap<String, PhotoModel> photoModels, String key) {
        PhotoModel photoModel = photoModels.get(key);
        if (photoModel == null) {
            photoModel = new PhotoModel();
        }
        photoModel.resId = R.drawable.icn_add_protocol_photo;
        photoModel.photoNameKey = key;
        return photoModel;
    }

    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.industry_license);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    private void initView() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
        mBinding.licenseRv.setLayoutManager(mLayoutManager);
        mInfoModel = getInstance().getDetailInfoModel();
        // The description text shown comes from the detail model.
        mBinding.tvIndustryLicenseDes.setText(mInfoModel.getIndustryLicenseDesc());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next, menu);
        MenuItem item = menu.findItem(R.id.next);
        if (item != null) {
            item.setTitle(R.string.finish);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        // Home enforces no minimum and only records the flag; filled slots reach the map in
        // onPause.
        if (id == android.R.id.home) {
            checkIndustryPhoto();
            finish();
        } else if (id == R.id.next) {
            // Returning false without finishing keeps the screen open after the toast.
            if (!checkPhoto()) return false;
            finish();
        }
        return true;
    }

    private boolean checkPhoto() {
        // With an empty min count the minimum is 0, so any number of photos passes.
        int minCount = 0;
        if (!TextUtils.isEmpty(mInfoModel.getIndustryMinCount())) {
            minCount = Integer.parseInt(mInfoModel.getIndustryMinCount());
        }
        List<PhotoModel> photoModels = mAdapter.getModelList();
        int haveImgCount = 0;
        for (PhotoModel photoModel : photoModels) {
            if (mPhotoManager.isContainPhotoPath(photoModel)) {
                haveImgCount++;
            }
        }
        // For example, a min count of "2" with one filled slot sets the flag to false, shows the
        // toast and returns false.
        mInfoModel.setIndustryFlag(haveImgCount >= minCount);
        if (haveImgCount < minCount) {
            displayToast(String.format(Locale.CHINA, AT_LEAST_PHOTO_SIZE, minCount));
            return false;
        }
        // Only filled slots are copied into the map, under their own keys.
        for (PhotoModel photoModel : photoModels) {
            if (mPhotoManager.isContainPhotoPath(photoModel)) {
                mInfoModel.getPhotoModels().put(photoModel.photoNameKey, photoModel);
            }
        }
        return true;
    }

    /**
     * Same count and flag as checkPhoto, but with no toast and no copy into the map.
     */
    private void checkIndustryPhoto() {
        int minCount = 0;
        if (!TextUtils.isEmpty(mInfoModel.getIndustryMinCount())) {
            minCount = Integer.parseInt(mInfoModel.getIndustryMinCount());
        }
        List<PhotoModel> photoModels = mAdapter.getModelList();
        int haveImgCount = 0;
        for (PhotoModel photoModel : photoModels) {
            if (mPhotoManager.isContainPhotoPath(photoModel)) {
                haveImgCount++;
            }
        }
        mInfoModel.setIndustryFlag(haveImgCount >= minCount);
    }

    private void takePhoto() {
        try {
            String title = PhotoModel.TITLE_MAP.get(mClickPhotoModel.photoNameKey);
            // REQUEST_CODE_TAKE_PHOTO is the camera request. onActivityResult treats every OK result
            // that is not a preview result as coming from the camera.
            CameraActivity.navigateForResult(this, Consts.REQUEST_CODE_TAKE_PHOTO, CacheHelper.getSaveSinglePhotoPath(
                    this, mInfoModel.getUserPhone(), mClickPhotoModel.photoNameKey), title);
        } catch (IOException e) {
            Logger.e(e.getMessage());
            displayToast(R.string.open_merchant_photo_save_failed);
        }
    }

    private static final int RC_CAMERA_PERM = 123;

    @AfterPermissionGranted(RC_CAMERA_PERM)
    private void takePhotoPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            takePhoto();
        } else {
            // 未授权，申请授权
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission),
                    RC_CAMERA_PERM, perms);
        }
    }

    private class OnItemClickListener implements PhotoModelAdapter.OnClickListener {
        @Override
        public void onClick(int position, PhotoModel photoModel) {
            // Stores the target slot before any navigation, so the later result is applied to it.
            mClickPos = position;
            mClickPhotoModel = photoModel;
            if(mPhotoManager.checkNeedShowPrevPhoto(photoModel)){
                PhotoPreviewActivity.navigate(IndustryLicenseActivity.this, photoModel, REQUEST_CODE_PREV_PHOTO);
                return;
            }
            takePhotoPermission();
        }
    }

    /**
     * On success the uncompressed camera file is deleted and the compressed path is used. On
     * failure the original path is kept, so the slot gets a photo either way.
     */
    public void getBitmapFromCamera(Intent data) {
        final String source = data.getStringExtra("source_photo");
        final String path = data.getStringExtra("key_path_photo_file");
        mPhotoManager.compressPhotoModel(mContext, path, new PhotoManager.ICompressPhotoListener() {
            @Override
            public void onCompressSuccess(String filePath) {
                FileUtil.removeFileByPath(path);
                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, filePath, source);
                mAdapter.updateModel(mClickPos, mClickPhotoModel);
            }

            @Override
            public void onCompressFailed() {
                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, path, source);
                mAdapter.updateModel(mClickPos, mClickPhotoModel);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results change nothing.
        if (resultCode != RESULT_OK) return;
        if (REQUEST_CODE_PREV_PHOTO == requestCode) {
            // An OK preview result means retake: the slot is cleared to status 0, redrawn, and the
            // camera flow starts again.
            if (null != mClickPhotoModel) {
                mClickPhotoModel.isPathFromNet = false;
                mClickPhotoModel.setBmpPath("");
                mClickPhotoModel.networkPath = "";
                mClickPhotoModel.status = 0;
                mAdapter.updateModel(mClickPos, mClickPhotoModel);
                takePhotoPermission();
            }
            return;
        }
        getBitmapFromCamera(data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Copies filled slots into the shared map before caching, whatever way the user is
        // leaving.
        List<PhotoModel> photoModels = mAdapter.getModelList();
        HashMap<String, PhotoModel> mPhotoModels = mInfoModel.getPhotoModels();
        for (PhotoModel photoModel : photoModels) {
            if (mPhotoManager.isContainPhotoPath(photoModel)) {
                mPhotoModels.put(photoModel.photoNameKey, photoModel);
            }
        }
        saveMerchantDetailModelToCache();
    }

    private void saveMerchantDetailModelToCache() {
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Records whether the minimum is met after the back press; no minimum is enforced on this
        // path.
        checkIndustryPhoto();
        finish();
    }
}

/*
 * Collects a merchant application's optional extras: three extra photo slots and a remark with an
 * "n/50" length counter. For one channel type it also collects a store phone and a co-marketing
 * choice. All edits go into the shared detail model taken from getInstance() during onCreate.
 * onPause writes that model to the cache under the user phone, and the finish menu item checks the
 * phone before closing. A photo tap records its slot in mClickPhotoModel and mClickPhotoModelPos,
 * then opens a preview or the camera, and the compressed camera result is written back into that
 * slot.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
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
import com.torderel.openmerchantsdk.activity.merchantgroup.GroupActivity;
import com.torderel.openmerchantsdk.activity.merchantgroup.GroupDetailActivity;
import com.torderel.openmerchantsdk.adapter.PhotoModelAdapter;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantExtraInfoBinding;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.util.AbstractSimpleTextWatcher;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.Logger;
import com.torderel.openmerchantsdk.viewmodel.MerchantExtraInfoViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ExtraInfoActivity extends BaseActivity {
    private ActivityMerchantExtraInfoBinding mBinding;
    /**
     * Request codes for this activity's own results. onActivityResult picks between preview and
     * camera by these values.
     */
    private final static int REQUEST_CODE_PREV_PHOTO = 2;
    private final static int REQUEST_CODE_TAKE_PHOTO = 1000;

    /**
     * Counter text "length/50". The watcher uses the trimmed remark, so "  abc " shows "3/50".
     */
    public ObservableField<String> mNum = new ObservableField<>("0/50");
    /**
     * True only when the channel kind's base type is "2". Recomputed on each onResume and gates
     * the phone and co-marketing fields.
     */
    public ObservableBoolean mIsHaoda = new ObservableBoolean(false);
    /**
     * Drives the enlarged picture view; toBigPic sets it and cancle clears it.
     */
    public ObservableBoolean mIsBigPic = new ObservableBoolean(false);

    //集团商户名称
    public ObservableField<String> mGroupMerchantName = new ObservableField<>();

    private MerchantDetailInfoModel mInfoModel;
    private MerchantExtraInfoViewModel mModel;
    private HashMap<String, PhotoModel> mPhotoModels;
    /**
     * The last tapped slot and its adapter position, set by PhotoClickListener. Preview and camera
     * results are applied to this slot, so a new tap retargets them.
     */
    private PhotoModel mClickPhotoModel;
    private int mClickPhotoModelPos;
    private PhotoModelAdapter mAdapter;
    private PhotoManager mPhotoManager;
    /**
     * Co-marketing choice, written to the model as "1" when chosen and "2" otherwise, but only at
     * onPause.
     */
    private boolean mIsChooseBankCompanyMerchant = false;
    private final static int RC_CAMERA_PERM = 123;//摄像头权限请求码

    /**
     * This activity never sets result data; the caller sees changes through the shared detail
     * model.
     */
    public static void navigate(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ExtraInfoActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_extra_info);
        mBinding.setAct(this);
        // Caps the store phone input at 20 characters.
        mBinding.teiShopTel.setEtMaxLength(20);
        mModel = new MerchantExtraInfoViewModel(this);
        mBinding.setModel(mModel);
        mPhotoManager = PhotoManager.getInstance();
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
        mBinding.photoRv.setLayoutManager(mLayoutManager);
        initToolbar();
        // Must be set before initViewByCache, which reads this model's photo map to build the
        // slots.
        mInfoModel = getInstance().getDetailInfoModel();
        // Same map object as the model's; it is handed back with setPhotoModels when finishing.
        mPhotoModels = mInfoModel.getPhotoModels();
        initViewByCache();
        mBinding.cetRemark.addTextChangedListener(new AbstractSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNum.set(s.toString().trim().length() + "/50");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the group name and channel fields refresh after returning from
        // the group screens.
        initData();

    }

    private void initData() {
        initGroupMerchantName();
        // For example, a base type of "2" makes this true; any other value hides the join-group
        // row. Nothing here shows the row again.
        mIsHaoda.set("2".equals(TransferAdapter.getBaseType(mInfoModel.getChannelKind())));
        if (!mIsHaoda.get()) {
            mBinding.joinGroupTcv.setVisibility(View.GONE);
        }
        // initRemark runs first; for the "2" channel initHaodaInfo then sets the remark again, to
        // null when checkString rejects it.
        initRemark();
        initHaodaInfo();
    }

    private void initGroupMerchantName() {
        // If no group or no brand name is present, the previously shown name stays as it was.
        if (mInfoModel == null) return;
        if (mInfoModel.getGroupMerchantModel() == null) return;
        if (TextUtils.isEmpty(mInfoModel.getGroupMerchantModel().getBrandMchtName())) return;
        mGroupMerchantName.set(mInfoModel.getGroupMerchantModel().getBrandMchtName());
    }

    private void initHaodaInfo() {
        if (mIsHaoda.get()) {
            mModel.remark.set(CustomUtil.checkString(mInfoModel.getRemark()) ? mInfoModel.getRemark() : null);
            if (CustomUtil.checkString(mInfoModel.getIsCoMarketing())) {
                // "1" means chosen and any other accepted value means not chosen. When checkString
                // rejects the value, the current choice and icon are left unchanged.
                mIsChooseBankCompanyMerchant = ("1".equals(mInfoModel.getIsCoMarketing())) ? true : false;
                mBinding.ivChooseBankCompanyMerchant.setImageResource(mIsChooseBankCompanyMerchant ? R.drawable.icn_choose : R.drawable.icn_not_choose);

            }
            // Fills the phone field from the model, or clears it when checkString rejects the
            // stored phone.
            mBinding.teiShopTel.setEtTxContent(CustomUtil.checkString(mInfoModel.getStorePhone()) ? mInfoModel.getStorePhone() : "");
        }
    }

    private void initRemark() {
        if (CustomUtil.checkString(mInfoModel.getRemark())) {
            mModel.remark.set(mInfoModel.getRemark());
            // Here the counter uses the untrimmed stored remark, unlike the watcher, which trims.
            mNum.set(mInfoModel.getRemark().length() + "/50");
        }
    }

    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.title_extra_info);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    /**
     * 是否是通道公司的合作商户
     *
     * @param view
     */
    public void clickBankCompanyMerchant(View view) {
        // Only flips the flag and icon; the model is updated at onPause.
        mIsChooseBankCompanyMerchant = !mIsChooseBankCompanyMerchant;
        mBinding.ivChooseBankCompanyMerchant.setImageResource(mIsChooseBankCompanyMerchant ? R.drawable.icn_choose : R.drawable.icn_not_choose);

    }

    public void addGroupMerchant(View view) {
        // Without a named group, the user picks one in GroupActivity; otherwise the detail screen
        // opens, with this class name passed as the source tag.
        if(mInfoModel.getGroupMerchantModel() == null
                || TextUtils.isEmpty(mInfoModel.getGroupMerchantModel().getBrandMchtName())) {
            startActivity(GroupActivity.class);
        }else {
            GroupDetailActivity.navigate(this, "ExtraInfoActivity");
        }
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
        if (id == R.id.next) {
            // For the "2" channel the phone must pass the cellphone or the telephone check. On
            // failure a toast shows and the screen stays open.
            if (mIsHaoda.get()) {
                String shopPhoneNum = mBinding.teiShopTel.getText();
                if (CustomUtil.checkCellphone(shopPhoneNum) || CustomUtil.checkTelephone(shopPhoneNum)) {
                    mInfoModel.setStorePhone(shopPhoneNum);
                } else {
                    displayToast(R.string.open_merchant_input_right_shop_tel);
                    return true;
                }
            }

            // finish() leads to onPause, which saves the model to the cache.
            mInfoModel.setPhotoModels(mPhotoModels);
            finish();
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveMerchantDetailModelToCache();
    }

    private void saveMerchantDetailModelToCache() {
        // Depends on mAdapter having been built in onCreate.
        List<PhotoModel> photoModels = mAdapter.getModelList();
        HashMap<String, PhotoModel> mPhotoModels = mInfoModel.getPhotoModels();

        // Only slots for which isContainPhotoPath holds are put into the map under their key, so
        // empty slots add no entries.
        for (PhotoModel photoModel : photoModels) {
            if (mPhotoManager.isContainPhotoPath(photoModel)) {
                mPhotoModels.put(photoModel.photoNameKey, photoModel);
            }
        }
        mInfoModel.setRemark(mBinding.cetRemark.getText().toString().trim());
        // Phone and co-marketing values are written only for the "2" channel; other channels keep
        // what the model already holds.
        if (mIsHaoda.get()) {
            mInfoModel.setIsCoMarketing(mIsChooseBankCompanyMerchant ? "1" : "2");
            mInfoModel.setStorePhone(mBinding.teiShopTel.getText());
        }
        // The cache entry is keyed by the user's phone.
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, this);
    }

    @AfterPermissionGranted(RC_CAMERA_PERM)
    private void takePhotoPermission() {
        // Both camera and external-storage write are needed before the camera opens.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            takePhoto();
        } else {
            // 未授权，申请授权
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission),
                    RC_CAMERA_PERM, perms);
        }
    }

    /**
     * Requires mClickPhotoModel to be set by a slot click. If building the save path throws
     * IOException, no camera opens and a toast says so.
     */
    private void takePhoto() {
        try {
            // The camera title comes from TITLE_MAP by the slot's key, and the save path is built
            // from the user phone and that key.
            String title = PhotoModel.TITLE_MAP.get(mClickPhotoModel.photoNameKey);
            CameraActivity.navigateForResult(this, REQUEST_CODE_TAKE_PHOTO, CacheHelper.getSaveSinglePhotoPath(
                    this, mInfoModel.getUserPhone(), mClickPhotoModel.photoNameKey), title);
        } catch (IOException e) {
            Logger.e(e.getMessage());
            displayToast(R.string.open_merchant_photo_save_failed);
        }
    }

    /**
     * Reads the photo path and source from the camera result. On successful compression the slot
     * takes the new path; on failure it falls back to the original path, so the slot gets a photo
     * either way.
     */
    public void getBitmapFromCamera(Intent data) {
        final String path = data.getStringExtra("key_path_photo_file");
        final String source = data.getStringExtra("source_photo");
        mPhotoManager.compressPhotoModel(mContext, path, new PhotoManager.ICompressPhotoListener() {
            @Override
            public void onCompressSuccess(String newPath) {
                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, newPath, source);
                mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
            }

            @Override
            public void onCompressFailed() {
                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, path, source);
                mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the slot keeps its state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // An OK result from the preview means retake. The slot is reset to an empty local
                // state (no paths, status 0), redrawn, and then the camera flow starts again.
                case REQUEST_CODE_PREV_PHOTO:
                    if (null != mClickPhotoModel) {
                        mClickPhotoModel.isPathFromNet = false;
                        mClickPhotoModel.setBmpPath("");
                        mClickPhotoModel.networkPath = "";
                        mClickPhotoModel.status = 0;
                        mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
                        takePhotoPermission();
                    }
                    break;
                case REQUEST_CODE_TAKE_PHOTO:
                    getBitmapFromCamera(data);
                    break;
            }
        }
    }

    /**
     * Shows the given drawable full size through the view model's pic field.
     */
    public void toBigPic(Drawable drawable) {
        mIsBigPic.set(true);
        mModel.pic.set(drawable);
    }

    public void cancle(View view) {
        mIsBigPic.set(false);
    }

    /**
     * Builds the three slots in the fixed order extra1, extra2, extra3. The adapter is created
     * only here.
     */
    private void initViewByCache() {

        PhotoModel photo1 = updatePhotoFirst();
        PhotoModel photo2 = updatePhotoSecond();
        PhotoModel photo3 = updatePhotoThird();
        ArrayList<PhotoModel> audioList = new ArrayList<>();
        Collections.addAll(audioList, photo1, photo2, photo3);
        mAdapter = new PhotoModelAdapter(audioList);
        mAdapter.setOnClickListener(new PhotoClickListener());
        mBinding.photoRv.setAdapter(mAdapter);

    }

    private class PhotoClickListener implements PhotoModelAdapter.OnClickListener {
        @Override
        public void onClick(int position, PhotoModel model) {
            mClickPhotoModel = model;
            mClickPhotoModelPos = position;
            // A slot that already holds a photo opens the preview; an empty one goes straight to
            // the camera permission check.
            if(mPhotoManager.checkNeedShowPrevPhoto(model)){
                PhotoPreviewActivity.navigate(ExtraInfoActivity.this, model, REQUEST_CODE_PREV_PHOTO);
                return;
            }
            takePhotoPermission();
        }
    }

    /**
     * Reuses the cached model so a stored photo survives, but always resets its icon and key. The
     * two methods that follow do the same for extra2 and extra3.
     */
    private PhotoModel updatePhotoFirst() {
        PhotoModel photoModel = mInfoModel.getPhotoModels().get("extra1");
        if (photoModel == null) {
            photoModel = new PhotoModel();
        }
        photoModel.resId = R.drawable.icn_add_additional_info;
        photoModel.photoNameKey = "extra1";
        return photoModel;
    }

    private PhotoModel updatePhotoSecond() {
        PhotoModel photoModel = mInfoModel.getPhotoModels().get("extra2");
        if (photoModel == null) {
            photoModel = new PhotoModel();
        }
        photoModel.resId = R.drawable.icn_add_additional_info;
        photoModel.photoNameKey = "extra2";
        return photoModel;
    }

    private PhotoModel updatePhotoThird() {
        PhotoModel photoModel = mInfoModel.getPhotoModels().get("extra3");
        if (photoModel == null) {
            photoModel = new PhotoModel();
        }
        photoModel.resId = R.drawable.icn_add_additional_info;
        photoModel.photoNameKey = "extra3";
        return photoModel;
    }
}

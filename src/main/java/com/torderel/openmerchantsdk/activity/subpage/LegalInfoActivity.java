/*
 * Collects the ID card details of a merchant's legal person: front and back photos, an optional
 * support photo, a name and an ID number. onCreate binds the layout, restores cached values into
 * the form and a three-cell photo grid, and wires text watchers and LiveData observers. Tapping a
 * photo opens either a preview or, once camera and storage permissions are held, an OCR capture
 * for ID card cells or the SDK camera for the others. The captured image is compressed and shown
 * in the grid; an ID card image not taken through OCR is uploaded, and the upload result is sent
 * for recognition to fill the form. onPause writes the form to the cache, and the Finish menu
 * closes the screen only after validation passes.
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
import android.os.Message;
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
import com.torderel.openmerchantsdk.base.BaseTextWatcher;
import com.torderel.openmerchantsdk.base.OpenProcessActivity;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantPersonInfoBinding;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.torderel.openmerchantsdk.handler.thirdhandler.OcrDispatchHandler;
import com.torderel.openmerchantsdk.handler.weakhandler.IHandleMessage;
import com.torderel.openmerchantsdk.handler.weakhandler.WeakHandler;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.IdCardModel;
import com.torderel.openmerchantsdk.model.ImagePathModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.ui.PositiveNegativeDialog;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.FileUtil;
import com.torderel.openmerchantsdk.util.Logger;
import com.torderel.openmerchantsdk.viewmodel.IdCardViewModel;
import com.torderel.openmerchantsdk.viewmodel.MerchantPersonInfoViewModel;
import com.torderel.openmerchantsdk.viewmodel.base.AppViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 身份证信息
 */
public class LegalInfoActivity extends OpenProcessActivity implements IHandleMessage {
    /**
     * Request code for CameraActivity; its result carries the raw photo path and the photo source.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 1000;
    /**
     * Request code for PhotoPreviewActivity; an OK result from it restarts capture for the tapped
     * cell.
     */
    private static final int REQUEST_CODE_PREV_PHOTO = 2;//预览照片
    private static final int RC_CAMERA_PERM = 123;
    /**
     * The what-code of the delayed duplicate check message, removed and re-sent on each valid ID
     * number edit.
     */
    private static final int MESSAGE_CODE_VERIFY_NO = 1; //验证是否有重复身份证
    /**
     * Debounce window: the duplicate check runs only after 800 ms with no further valid edit.
     */
    private static final int DELAY_TIME = 800;//延迟时间800ms
    /**
     * Used as the intent extra key by navigate, and read back in onCreate for the toolbar title.
     */
    public static String mTitle = "title";
    /**
     * Bound to the large picture overlay; toBigPic sets it and cancle clears it.
     */
    public ObservableBoolean mIsBigPic = new ObservableBoolean(false);
    ActivityMerchantPersonInfoBinding mBinding;
    private PhotoModelAdapter mAdapter;
    private IdCardViewModel mViewModel;
    private AppViewModel mAppViewModel;
    private MerchantDetailInfoModel mInfoModel;
    private PhotoManager mPhotoManager;

    /**
     * The cell tapped last; compress, upload and OCR callbacks all write into this model and
     * position, so their results land on whichever cell was tapped most recently.
     */
    private PhotoModel mClickPhotoModel;
    private int mClickPhotoModelPos;
    /**
     * Set by takePhotoByOcr; handleOcr compresses the image at this path with source "4".
     */
    private String mCurrentPhotoPath;// 拍照流程的时候为第一次拍的图片所在的位置
    /**
     * Delivers delayed messages back to handleMessage.
     */
    private WeakHandler<LegalInfoActivity> mWeakHandler;
    private MerchantPersonInfoViewModel mMerchantPersonInfoViewModel;

    /**
     * Starts this screen for a result, passing the toolbar title as an extra.
     */
    public static void navigate(Activity activity, int requestCode, String title) {
        Intent intent = new Intent(activity, LegalInfoActivity.class);
        intent.putExtra(mTitle, title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_person_info);
        mAppViewModel = ViewModelProviders.of(this).get(AppViewModel.class);
        mViewModel = ViewModelProviders.of(this).get(IdCardViewModel.class);
        mBinding.setAct(this);
        // Created before initViewByCache, which reads its normal and red text colors.
        mMerchantPersonInfoViewModel = new MerchantPersonInfoViewModel(this);
        mBinding.setModel(mViewModel);
        initToolbar();
        // initData must run before initViewByCache because it loads mInfoModel and mPhotoManager,
        // which the cache restore reads.
        initData(getIntent().getStringExtra(mTitle));
        // Creates mAdapter, which onPause and checkSuccess later rely on.
        initViewByCache();
        setListener();
        initObserve();
    }

    private void initData(String title) {
        mBinding.tb.toolbarTitle.setText(title);

        mBinding.tetcName.setEtHintContent(R.string.company_person_name);
        mBinding.cardNumberEt.setHint(R.string.company_person_id_card_number);

        mWeakHandler = new WeakHandler<>(this);

        // Shared detail model; edits made here reach the cache through
        // saveMerchantDetailModelToCache.
        mInfoModel = getInstance().getDetailInfoModel();
        mPhotoManager = PhotoManager.getInstance();
        // Two columns, so the three photo cells fill two rows.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mBinding.photoRv.setLayoutManager(manager);

    }

    private void initToolbar() {
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.finish, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        int id = item.getItemId();

        if (id == R.id.next) {
            if (!checkSuccess()) {
                return true;
            } else {
                finish();
            }
        }
        return true;
    }

    /**
     * Skips an empty number; otherwise asks the view model to check the number against the
     * merchant's base id.
     */
    private void checkIdCard() {
        String idNo = mBinding.cardNumberEt.getText().toString();
        if (TextUtils.isEmpty(idNo)) return;

        mViewModel.verifyIdNo(mInfoModel.getBaseId(), idNo);


    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: both ID
     * photos, the name (non-empty, at most 20, format), the ID number (non-empty, format), no
     * photo with status 1, and both fields in the normal color.
     */
    private boolean checkSuccess() {
        HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();

        PhotoModel idFront = photoModels.get("idCardFront");
        // A cell counts as present only if it is in the map and the photo manager confirms it
        // holds a photo path.
        if (idFront == null || !mPhotoManager.isContainPhotoPath(idFront)) {
            displayToast(R.string.open_merchant_upload_id_card_positive);
            return false;
        }

        PhotoModel idBack = photoModels.get("idCardBack");
        if (idBack == null || !mPhotoManager.isContainPhotoPath(idBack)) {
            displayToast(R.string.open_merchant_upload_id_card_negative);
            return false;
        }

        if (!CustomUtil.checkString(mBinding.tetcName.getText())) {
            displayToast(R.string.error_name_null);
            return false;
        }

        if (!CustomUtil.checkMaxLength(mBinding.tetcName.getText(), 20)) {
            displayToast(R.string.open_merchant_error_name_max_length_20);
            return false;
        }

        if (!CustomUtil.checkName(mBinding.tetcName.getText())) {
            displayToast(R.string.error_name_format);
            return false;

        }
        String idCard = mBinding.cardNumberEt.getText().toString();
        if (!CustomUtil.checkString(idCard)) {
            displayToast(R.string.error_id_card_null);
            return false;
        }

        if (!CustomUtil.checkIdCard(idCard)) {
            displayToast(R.string.error_id_card_format);
            return false;
        }

        List<PhotoModel> models = mAdapter.getModelList();
        for (PhotoModel model : models) {
            //如果照片中存在没上传成功的照片
            if (1 == model.status) {
                displayToast(R.string.open_merchant_please_repeat_choose_photo);
                return false;
            }
        }
        // A field is still red when initViewByCache flagged it from a remark that did not pass;
        // the text watchers reset the color on any edit, so a flagged field must be edited before
        // it passes.
        if (mMerchantPersonInfoViewModel.mFirstFontColor != mBinding.tetcName.getTxColor()) {
            displayToast(R.string.open_please_change_name);
            return false;
        }
        if (mMerchantPersonInfoViewModel.mFirstFontColor != mBinding.cardNumberEt.getCurrentTextColor()) {
            displayToast(R.string.open_merchant_change_id_card);
            return false;
        }
        // Both fields passed, so their review remarks are dropped from the model that onPause
        // caches.
        mInfoModel.remarkMap.remove("userName");
        mInfoModel.remarkMap.remove("userCardNo");

        return true;
    }

    @AfterPermissionGranted(RC_CAMERA_PERM)
    private void takePhotoPermission() {
        String[] needPems = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, needPems)) {

            //如果是拍摄身份证照片的2个状态 跳转到OCR拍照页面
            if (mPhotoManager.isNeedNavigateToOcrIdCardPage(mClickPhotoModel.photoNameKey)) {
                takePhotoByOcr();
                return;
            }
            takePhoto();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission), RC_CAMERA_PERM, needPems);
        }
    }

    /**
     * 跳转到拍照页面
     */
    private void takePhoto() {
        takePhotoOrCallery(false);
    }

    /**
     * The target file comes from CacheHelper per user phone and cell key, and the title from
     * TITLE_MAP; isCallery is passed through to CameraActivity. An IOException shows a toast and
     * launches nothing.
     */
    private void takePhotoOrCallery(boolean isCallery) {
        try {
            CameraActivity.navigateForResult(this, REQUEST_CODE_TAKE_PHOTO,
                    CacheHelper.getSaveSinglePhotoPath(this, mInfoModel.getUserPhone(), mClickPhotoModel.photoNameKey),
                    PhotoModel.TITLE_MAP.get(mClickPhotoModel.photoNameKey), isCallery);
        } catch (IOException e) {
            Logger.e(e.getMessage());
            displayToast(R.string.open_merchant_photo_save_failed);
        }
    }

    /**
     * 压缩图片
     */
    private void compressPhoto(final String destinationPath, final String source) {
        mPhotoManager.compressPhotoModel(mContext, destinationPath, new PhotoManager.ICompressPhotoListener() {
            @Override
            public void onCompressSuccess(String newfile) {
                // remove origin photo
                FileUtil.removeFileByPath(destinationPath);

                // update ui

                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, newfile, source);

                mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);

                if ("idCardFront".equals(mClickPhotoModel.photoNameKey)
                        || "idCardBack".equals(mClickPhotoModel.photoNameKey)) {
                    // Source "4" is the OCR capture, whose fields handleOcr already filled, so
                    // only other ID card sources are uploaded, which then triggers recognition
                    // through the observer.
                    if (!"4".equals(source)) {
                        mAppViewModel.uploadFile(newfile);
                    }
                }

            }

            @Override
            public void onCompressFailed() {
                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, destinationPath, source);

                mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK, including a cancelled camera or preview, changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        } else {
            switch (requestCode) {
                case REQUEST_CODE_PREV_PHOTO: {
                    // Clears the cell back to an empty local photo, then starts capture again for
                    // the same cell.
                    if (mClickPhotoModel != null) {
                        mClickPhotoModel.isPathFromNet = false;
                        mClickPhotoModel.setBmpPath("");
                        mClickPhotoModel.status = 0;
                        mClickPhotoModel.networkPath = "";
                        mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
                        takePhotoPermission();
                    }
                    break;
                }
                case REQUEST_CODE_TAKE_PHOTO: {
                    // The camera returns the raw file path and its source, both handed to
                    // compressPhoto.
                    compressPhoto(data.getStringExtra("key_path_photo_file"),
                            data.getStringExtra("source_photo"));
                    break;
                }

            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs each time the screen leaves the foreground, so the cache holds the latest edits
        // even when the user never taps Finish.
        saveMerchantDetailModelToCache();

    }

    private void saveMerchantDetailModelToCache() {
        List<PhotoModel> modelList = mAdapter.getModelList();
        HashMap<String, PhotoModel> models = mInfoModel.getPhotoModels();

        // Each adapter cell replaces the map entry with the same key, so map entries that no
        // adapter cell holds stay as they were.
        for (PhotoModel model : modelList) {
            models.put(model.photoNameKey, model);
        }

        mInfoModel.setUserName(mBinding.tetcName.getText());
        // Upper-cased before storing, so a typed lowercase x is saved as X.
        String cardId = mBinding.cardNumberEt.getText().toString().toUpperCase();
        mInfoModel.setUserCardNo(cardId);
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, this);
    }

    /**
     * Bound from the layout to close the large picture overlay.
     */
    public void cancle(View view) {
        mIsBigPic.set(false);
    }

    /**
     * Shows the overlay with the given drawable through the view model's pic field.
     */
    public void toBigPic(Drawable drawable) {
        mIsBigPic.set(true);
        mViewModel.pic.set(drawable);
    }

    private void initViewByCache() {
        PhotoModel prePhotoModel = updatePrePhoto();
        PhotoModel idCardBackModel = updateIdCardPhoto();
        PhotoModel supportModel = updateSupportPhoto();

        mBinding.tetcName.setEtTxContent(mInfoModel.getUserName());
        mBinding.cardNumberEt.setText(mInfoModel.getUserCardNo());

        List<PhotoModel> photoModelList = new ArrayList<>();
        // The order fixes adapter positions: front at 0, back at 1, support at 2.
        Collections.addAll(photoModelList, prePhotoModel, idCardBackModel, supportModel);

        mAdapter = new PhotoModelAdapter(photoModelList);
        mAdapter.setOnClickListener(new OnPhotoCLickListener());
        mBinding.photoRv.setAdapter(mAdapter);

        // A name whose remark did not pass is shown red, which checkSuccess rejects until the user
        // edits it.
        if (!mInfoModel.isRemarkPass("userName")) {
            mBinding.tetcName.setTxColor(mMerchantPersonInfoViewModel.mRedColor);
        } else {
            mBinding.tetcName.setTxColor(mMerchantPersonInfoViewModel.mFirstFontColor);
        }

        //2个都满足才是正常的值
        if (mInfoModel.isRemarkPass("userCardNo") && !mInfoModel.isPersonIdNoError()) {
            mBinding.cardNumberEt.setTextColor(mMerchantPersonInfoViewModel.mFirstFontColor);
        } else {
            mBinding.cardNumberEt.setTextColor(mMerchantPersonInfoViewModel.mRedColor);
        }

    }

    /**
     * Reuses the cached back model or creates one, then always resets its placeholder and key so
     * saving writes it under "idCardBack".
     */
    private PhotoModel updateIdCardPhoto() {
        PhotoModel model = mInfoModel.getPhotoModels().get("idCardBack");
        if (model == null) model = new PhotoModel();
        model.resId = R.drawable.icn_add_id_card_negative;
        model.photoNameKey = "idCardBack";

        return model;
    }

    /**
     * Same as the back cell, for the "idCardFront" key with the front placeholder.
     */
    private PhotoModel updatePrePhoto() {
        PhotoModel model = mInfoModel.getPhotoModels().get("idCardFront");
        if (model == null) model = new PhotoModel();
        model.resId = R.drawable.icn_add_id_card_positive;
        model.photoNameKey = "idCardFront";

        return model;
    }

    /**
     * Reuses the front placeholder and adds a description marking the photo as optional;
     * checkSuccess does not require this cell.
     */
    private PhotoModel updateSupportPhoto() {
        PhotoModel model = mInfoModel.getPhotoModels().get("support");
        if (model == null) model = new PhotoModel();
        model.resId = R.drawable.icn_add_id_card_positive;
        model.photoNameKey = "support";
        model.description = mContext.getResources().getString(R.string.open_merchant_support_optional);
        return model;
    }

    private void setListener() {
        mBinding.tetcName.setTextChangeListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Any name edit clears the red flag color.
                mBinding.tetcName.setTxColor(mMerchantPersonInfoViewModel.mFirstFontColor);
            }
        });
        mBinding.cardNumberEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Any number edit clears the red color; the duplicate tip is hidden until the next
                // check.
                mBinding.cardNumberEt.setTextColor(mMerchantPersonInfoViewModel.mFirstFontColor);
                String idCard = mBinding.cardNumberEt.getText().toString();
                if (mViewModel.repeatVisible.get() != View.GONE) { // 身份证输入更改 不显示重复tips
                    mViewModel.repeatVisible.set(View.GONE);
                }

                // An invalid number only sets the error flag and schedules no check.
                if (!CustomUtil.checkIdCard(idCard)) {
                    mInfoModel.setPersonIdNoError(true);
                } else {
                    // Removing the pending message first debounces: valid edits 500 ms apart yield
                    // one check, 800 ms after the last one.
                    mWeakHandler.removeMessage(MESSAGE_CODE_VERIFY_NO);
                    mWeakHandler.sendEmptyMessageDelay(MESSAGE_CODE_VERIFY_NO, DELAY_TIME);

                }
            }
        });

    }

    private void takePhotoByOcr() {

        try {
            // The file path is reserved first; if that fails, OCR is not started.
            mCurrentPhotoPath = CacheHelper.getSaveSinglePhotoPath(this, mInfoModel.getUserPhone(), mClickPhotoModel.photoNameKey);
        } catch (IOException e) {
            Logger.e(e.getLocalizedMessage());
            displayToast(R.string.open_merchant_photo_save_failed);
            return;
        }

        OpenSupportParams params = new OpenSupportParams(this);
        // imageName is added twice, first with the cell key and then with a code chosen by whether
        // the cell is the front.
        params.addParams("imageName", mClickPhotoModel.photoNameKey);
        params.addParams("imageName", "idCardFront".equalsIgnoreCase(mClickPhotoModel.photoNameKey) ? "IDCARDPRE" : "IDCARDBAK");
        params.addParams("titleName", PhotoModel.TITLE_MAP.get(mClickPhotoModel.photoNameKey));
        params.addParams("photoFilePath", mCurrentPhotoPath);

        // The OCR handler's JSON reply is routed to handleOcr.
        new OcrDispatchHandler().onReceive(params, object -> handleOcr(object));
    }

    private void handleOcr(JSONObject data) {
        try {
            // Either flag sends the user to the SDK camera, the second one with gallery enabled,
            // skipping any field filling.
            if (data.optBoolean("is_need_jump_openmerchant_camera")) {
                takePhoto();
                return;
            }

            if (data.optBoolean("is_need_jump_openmerchant_camera_callery")) {
                takePhotoOrCallery(true);
                return;
            }

            // Front replies must hold name, number, sex, date and address; any missing key throws
            // JSONException, which is logged, and the photo is then not compressed.
            if (TextUtils.equals(mClickPhotoModel.photoNameKey, "idCardFront")) {
                String userName = data.getString("name");
                String userCardNo = data.getString("id_card_number");
                String cardSex = data.getString("sex");
                String cardBirth = data.getString("date");
                String cardAdd = data.getString("address");
                mInfoModel.setUserName(userName);
                mInfoModel.setCardIdOCR(userCardNo);
                mInfoModel.setGender(cardSex);
                mInfoModel.setBirthDate(cardBirth);
                mInfoModel.setCardIdAdd(cardAdd);
                mBinding.tetcName.setEtTxContent(userName);
                // Setting the text fires the number watcher, which may also queue a delayed check;
                // checkIdCard here runs one at once.
                mBinding.cardNumberEt.setText(userCardNo);

                checkIdCard();
            } else {
                String valid_period = data.getString("validity");
                // Every '.' is removed from the validity text, so "1.2" is stored as "12".
                mInfoModel.setPeriodValidity(valid_period.replaceAll("\\.", ""));
            }

            // 照片来源 "4": OCR拍照
            if (!TextUtils.isEmpty(mCurrentPhotoPath)) { //防止APP奔溃
                compressPhoto(mCurrentPhotoPath, "4");
            }
        } catch (JSONException e) {
            Logger.e(e.getLocalizedMessage());
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (MESSAGE_CODE_VERIFY_NO == msg.what) {
            checkIdCard();
        }
    }

    private void initObserve() {
        // An upload result feeds server OCR, and the OCR result feeds the form, forming one chain
        // per ID card photo.
        mAppViewModel.uploadFile.observe(this, model -> uploadFile(model));
        mViewModel.idCardModel.observe(this, idCardModel -> ocrIdCard(idCardModel));
    }

    private void uploadFile(ImagePathModel model) {
        // Recognition starts only when the upload returned a model and a cell has been tapped.
        if (model != null && mClickPhotoModel != null) {
            mViewModel.ocrIdCard(model.getImagePath());
        }
    }

    private void ocrIdCard(IdCardModel idCardModel) {
        // A null result means recognition failed, so the user is told and the form is left
        // unchanged.
        if (idCardModel == null) {
            showOcrErrorDialog();
        } else if (mClickPhotoModel != null) {

            if ("idCardFront".equals(mClickPhotoModel.photoNameKey)) {

                mBinding.cardNumberEt.setText(idCardModel.getIdNumber());
                mBinding.tetcName.setEtTxContent(idCardModel.getName());
                mInfoModel.setCardIdOCR(idCardModel.getIdNumber());
                mInfoModel.setGender(idCardModel.getGender());
                mInfoModel.setCardIdAdd(idCardModel.getAddress());
                // The birth date is formed from year, month and day joined in that order.
                mInfoModel.setBirthDate(idCardModel.getYear() + idCardModel.getMonth() + idCardModel.getDay());
            }

            if ("idCardBack".equals(mClickPhotoModel.photoNameKey)) {

                // Only the validity period is read from a back side result.
                mInfoModel.setPeriodValidity(idCardModel.getTimelimit());

            }
        }


    }

    private void showOcrErrorDialog() {

        // A single confirm button that only closes the dialog.
        PositiveNegativeDialog dialog = new PositiveNegativeDialog(mContext);
        Resources resources = mContext.getResources();
        dialog.setTitle(resources.getString(R.string.open_merchant_certificate_ocr_licence_error));
        dialog.setPositiveButton(resources.getString(R.string.open_merchant_confirm), v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Records the tapped cell and position for later callbacks, then shows the preview if the
     * photo manager says the cell has one, and otherwise starts capture.
     */
    private class OnPhotoCLickListener implements PhotoModelAdapter.OnClickListener {

        @Override
        public void onClick(int pos, PhotoModel model) {
            mClickPhotoModel = model;
            mClickPhotoModelPos = pos;


            if (mPhotoManager.checkNeedShowPrevPhoto(model)) {
                PhotoPreviewActivity.navigate(LegalInfoActivity.this, model, REQUEST_CODE_PREV_PHOTO);
            } else {
                takePhotoPermission();
            }

        }
    }
}

/*
 * Collects an agent's ID card for a merchant application: photos of the front, the back and an
 * optional supporting image, plus the agent's name and ID number. Field values and photo models
 * are read from and written back to the shared MerchantDetailInfoModel, and the model is cached
 * under the user's phone number each time the screen pauses. Tapping a photo either previews it
 * or, once camera and storage permissions are held, opens the camera or an OCR flow. For the front
 * side, OCR fills in the name and number. A red text colour marks a field as rejected, and
 * finishing is refused while any field is still red.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.torderel.openmerchantsdk.adapter.PhotoModelAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantProtocolAccountInfoBinding;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.torderel.openmerchantsdk.handler.thirdhandler.OcrDispatchHandler;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.util.AbstractSimpleTextWatcher;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.FileUtil;
import com.torderel.openmerchantsdk.util.Logger;
import com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class AgentIdCardActivity extends BaseActivity {

	/**
	 * This must differ from the camera request code REQUEST_CODE_TAKE_PHOTO used in onActivityResult.
	 */
	private static final int REQUEST_CODE_PREV_PHOTO = 2;

	private PhotoModelAdapter mAdapter;

	private PhotoModel mClickPhotoModel;

	private MerchantDetailInfoModel mInfoModel;

	/**
	 * Bound through the layout via setAct; true shows the enlarged-picture overlay set by
	 * toBigPic, and cancle hides it again.
	 */
	public ObservableField<Boolean> mIsBigPic = new ObservableField<>(false);

	/**
	 * Adapter position of mClickPhotoModel; both are set together on each photo tap and read when
	 * a camera, preview or OCR result comes back.
	 */
	private int mClickPhotoModelPos;

	private PhotoManager mPhotoManager;

	private MerchantAccountInfoViewModel mViewModel;

	private ActivityMerchantProtocolAccountInfoBinding mBinding;

	/**
	 * Target file for the OCR capture; handleOcr compresses this file once recognition succeeds.
	 */
	private String mCurrentPhotoPath;

	public static void navigate(Activity activity, int requestCode) {
		Intent intent = new Intent(activity, AgentIdCardActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initData must run before initViewFromCache because the photo models come from
		// mInfoModel. Listeners are attached last, so filling the fields in initInfo does not run
		// the watchers.
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_protocol_account_info);
		mBinding.setAct(this);
		initToolbar();
		initData();
		initViewFromCache();
		setListener();
	}

	private void setListener() {
		mBinding.etAccountName.setTextChangeListener(new AbstractSimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// Only typing by the user (field focused) clears the red state and the matching
				// remark. Text set programmatically, such as by OCR, leaves both as they are.
				if (mBinding.etAccountName.getEtContent().isFocused()) {
					mBinding.etAccountName.setEtTxColorContent(mViewModel.mFirstFontColorStateList);
					mInfoModel.remarkMap.remove("accountName");
				}
			}
		});

		mBinding.etAccountIdCard.setTextChangeListener(new AbstractSimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				if (mBinding.etAccountIdCard.getEtContent().isFocused()) {
					mBinding.etAccountIdCard.setEtTxColorContent(mViewModel.mFirstFontColorStateList);
					mInfoModel.remarkMap.remove("agentCardNo");
				}

				// Runs on every change, focused or not, so the error flag follows the current
				// text. It does not recolour the field; only initInfo turns a field red from this
				// flag.
				if (!CustomUtil.checkIdCard(mBinding.etAccountIdCard.getText())) {
					mInfoModel.setAgentIdNoError(true);
				} else {
					mInfoModel.setAgentIdNoError(false);
				}
			}
		});

	}

	private void initToolbar() {
		mBinding.tb.toolbarTitle.setText(R.string.open_merchant_agent_id_card);
		setSupportActionBar(mBinding.tb.toolbar);
		dismissActionBarTitle();
	}

	private void initData() {
		mInfoModel = getInstance().getDetailInfoModel();
		mViewModel = new MerchantAccountInfoViewModel(this);
		mBinding.setModel(mViewModel);
		mPhotoManager = PhotoManager.getInstance();
		GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
		mBinding.photoRv.setLayoutManager(gridLayoutManager);
		initInfo();
	}

	private void initInfo() {
		// A null agent name falls back to the account name. An empty string is kept as it is.
		if (mInfoModel.getAgentName() == null) {
			mInfoModel.setAgentName(mInfoModel.getAccountName());
		}

		mBinding.etAccountName.setEtTxContent(mInfoModel.getAgentName());
		mBinding.etAccountIdCard.setEtTxContent(mInfoModel.getAgentCardNo());

		// A field starts red when its cached remark does not pass; checkSuccess later blocks
		// finishing on that colour.
		if (!mInfoModel.isRemarkPass("accountName")) {
			mBinding.etAccountName.setEtTxColorContent(mViewModel.mRedColorStateList);
		}

		if (!mInfoModel.isRemarkPass("agentCardNo") || mInfoModel.isAgentIdNoError()) {
			mBinding.etAccountIdCard.setEtTxColorContent(mViewModel.mRedColorStateList);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.next, menu);
		MenuItem menuItem = menu.findItem(R.id.next);
		// Reuses the shared "next" menu and relabels its item as finish.
		if (menuItem != null) {
			menuItem.setTitle(R.string.finish);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		int id = item.getItemId();
		// Any selection returns true. The screen closes only when validation passes, and the data
		// is then saved by onPause during finishing.
		if (id == R.id.next) {
			if (!checkSuccess()) {
				return true;
			}
			finish();
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// mAdapter is created in onCreate, so it exists here. Every adapter model is stored under
		// its key, including models without a photo path.
		HashMap<String, PhotoModel> currentPhotoModels = mInfoModel.getPhotoModels();
		for (PhotoModel m : mAdapter.getModelList()) {
			currentPhotoModels.put(m.photoNameKey, m);
		}
		saveMerchantDetailModelToCache();
	}

	private boolean checkSuccess() {
		// Relies on the adapter order built in initViewFromCache: index 0 is the front, index 1 is
		// the back and index 2 is the auxiliary photo.
		List<PhotoModel> modelList = mAdapter.getModelList();
		PhotoModel model;
		// 1.1：身份证正面照
		model = modelList.get(0);
		if (!mPhotoManager.isContainPhotoPath(model)) {
			displayToast(R.string.open_merchant_upload_agent_id_pre);
			return false;
		}
		// 1.2：身份证背面照
		model = modelList.get(1);
		if (!mPhotoManager.isContainPhotoPath(model)) {
			displayToast(R.string.open_merchant_upload_agent_id_back);
			return false;
		}
		// 1.3：代理人姓名输入检查
		String name = mBinding.etAccountName.getText();
		if (TextUtils.isEmpty(name)) {
			displayToast(R.string.open_merchant_pls_input_name);
			return false;
		}

		// 1.4：代理人姓名长度检查
		if (!CustomUtil.checkMaxLength(mBinding.etAccountName.getText(), 20)) {
			displayToast(R.string.open_merchant_error_name_max_length_20);
			return false;
		}

		// 1.5：代理人姓名正确性检查
		if (!CustomUtil.checkName(mBinding.etAccountName.getText())) {
			displayToast(R.string.open_merchant_input_right_name);
			return false;
		}

		// 1.6：身份证号输入检查
		if (TextUtils.isEmpty(mBinding.etAccountIdCard.getText())) {
			displayToast(R.string.open_merchant_input_id_card);
			return false;
		}

		// 1.7：身份证号正确性检查
		if (!CustomUtil.checkIdCard(mBinding.etAccountIdCard.getText())) {
			displayToast(R.string.error_id_card_format);
			return false;
		}

		// 照片有无重复检查
		for (PhotoModel m : modelList) {
			// A status of 1 blocks finishing for the front and back photos only. The optional
			// auxiliary photo is exempt.
			if (1 == m.status && !"agentAuxiliary".equalsIgnoreCase(m.photoNameKey)) {
				displayToast(R.string.open_merchant_please_repeat_choose_photo);
				return false;
			}
		}

		// Compares by reference: the field is still red if its colour list is the same object as
		// the view model's red list, meaning it is still rejected and was not edited.
		if (mViewModel.mRedColorStateList == mBinding.etAccountName.getTxColorStateList()) {
			displayToast(R.string.open_please_change_name);
			return false;
		}

		if (mViewModel.mRedColorStateList == mBinding.etAccountIdCard.getTxColorStateList()) {
			displayToast(R.string.open_merchant_change_id_card);
			return false;
		}
		// Once validation passes, the remarks for both fields are cleared so a later initInfo does
		// not paint them red again.
		mInfoModel.remarkMap.remove("accountName");
		mInfoModel.remarkMap.remove("agentCardNo");
		return true;
	}

	private void saveMerchantDetailModelToCache() {
		// Unlike onPause, this only stores photo models whose photo path is present before caching
		// the whole model.
		mInfoModel.setAgentName(mBinding.etAccountName.getText());
		mInfoModel.setAgentCardNo(mBinding.etAccountIdCard.getText());
		HashMap<String, PhotoModel> currentPhotoModels = mInfoModel.getPhotoModels();
		for (PhotoModel m : mAdapter.getModelList()) {
			if (mPhotoManager.isContainPhotoPath(m)) {
				currentPhotoModels.put(m.photoNameKey, m);
			}
		}
		CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case Consts.REQUEST_CODE_TAKE_PHOTO:
				// A camera result gives the raw file path and a source tag. Both are handed to
				// compression, which then updates the tapped model.
				String originFilePath = data.getStringExtra("key_path_photo_file");
				String source = data.getStringExtra("source_photo");
				compressBitmap(originFilePath, source);
				break;
			case REQUEST_CODE_PREV_PHOTO: // 用户返回并重新选择了照片，
				if (mClickPhotoModel != null) {
					// The user asked for a new photo from the preview, so the tapped model is
					// reset to an empty local state. The capture flow then runs again for the same
					// position.
					mClickPhotoModel.isPathFromNet = false;
					mClickPhotoModel.setBmpPath("");
					mClickPhotoModel.networkPath = "";
					mClickPhotoModel.status = 0;
					mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
					takePhotoPermission();
				}
				break;
			default:
				break;
			}

		}
	}

	public void cancle(View view) {
		mIsBigPic.set(false);
	}

	public void toBigPic(Drawable drawable) {
		mIsBigPic.set(true);
		mViewModel.pic.set(drawable);
	}

	private void compressBitmap(final String originFilePath, final String source) {
		// On success the uncompressed original is deleted and the compressed path is used. On
		// failure the original file is kept and used instead. In both cases the same adapter slot
		// is refreshed.
		mPhotoManager.compressPhotoModel(mContext, originFilePath, new PhotoManager.ICompressPhotoListener() {
			@Override
			public void onCompressSuccess(String bitmapPath) {
				//将原文件删除
				FileUtil.removeFileByPath(originFilePath);
				mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, bitmapPath,
						source);
				mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
			}

			@Override
			public void onCompressFailed() {
				mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, originFilePath,
						source);
				mAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
			}
		});
	}

	private class PhotoClickListener implements PhotoModelAdapter.OnClickListener {

		@Override
		public void onClick(int position, PhotoModel photoModel) {
			// Records which model and position the pending result belongs to; every later capture
			// step reads these fields.
			mClickPhotoModel = photoModel;
			mClickPhotoModelPos = position;
			if (mPhotoManager.checkNeedShowPrevPhoto(photoModel)) {
				PhotoPreviewActivity.navigate(AgentIdCardActivity.this, photoModel, REQUEST_CODE_PREV_PHOTO);
			} else {
				takePhotoPermission();
			}
		}

	}

	private void initViewFromCache() {
		// The order here fixes the adapter positions that checkSuccess reads by index.
		PhotoModel agentPrePhotoModel = updateAgentPrePhoto();
		PhotoModel agentBackPhotoModel = updateAgentBackPhoto();
		PhotoModel supportPhotoModel = updateSupportPhoto();

		List<PhotoModel> photoModels = new ArrayList<>();
		Collections.addAll(photoModels, agentPrePhotoModel, agentBackPhotoModel, supportPhotoModel);
		mAdapter = new PhotoModelAdapter(photoModels);
		mAdapter.setOnClickListener(new PhotoClickListener());
		mBinding.photoRv.setAdapter(mAdapter);
	}

	private PhotoModel updateAgentBackPhoto() {
		PhotoModel model = mInfoModel.getPhotoModels().get("agentIdCardBack");
		if (model == null) {
			model = new PhotoModel();
		}
		// The icon and key are reassigned even on a cached model, so each slot always has its
		// placeholder and key.
		model.resId = R.drawable.icn_add_id_card_negative;
		model.photoNameKey = "agentIdCardBack";
		return model;
	}

	private PhotoModel updateAgentPrePhoto() {
		PhotoModel model = mInfoModel.getPhotoModels().get("agentIdCardFront");
		if (model == null) {
			model = new PhotoModel();
		}
		model.resId = R.drawable.icn_add_id_card_positive;
		model.photoNameKey = "agentIdCardFront";
		return model;
	}

	private PhotoModel updateSupportPhoto() {
		PhotoModel model = mInfoModel.getPhotoModels().get("agentAuxiliary");
		if (model == null) {
			model = new PhotoModel();
		}
		model.resId = R.drawable.icn_add_id_card_positive;
		model.photoNameKey = "agentAuxiliary";
		// Only the auxiliary slot gets a description, taken from the optional-support string.
		model.description = mContext.getResources().getString(R.string.open_merchant_support_optional);
		return model;
	}

	/**
	 * EasyPermissions calls this method again after the user grants the permissions requested with
	 * code 123, so the two codes must stay equal. mClickPhotoModel must already be set when it
	 * runs.
	 */
	@AfterPermissionGranted(123)
	private void takePhotoPermission() {
		String[] perms = { "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE" };
		if (EasyPermissions.hasPermissions(this, perms)) {
			if (mPhotoManager.isNeedNavigateToOcrIdCardPage(mClickPhotoModel.photoNameKey)) {
				takePhotoByOcrIdCard();
			} else {
				takePhoto();
			}
		} else {
			EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission),
					123, perms);
		}
	}

	private void takePhoto() {
		takePhotoOrCallery(false);
	}

	private void takePhotoOrCallery(boolean isSelectFromGallery) {
		try {
			// If the save path cannot be created (IOException), the camera is not opened and a
			// save-failure toast is shown.
			CameraActivity.navigateForResult(this, Consts.REQUEST_CODE_TAKE_PHOTO,
					CacheHelper.getSaveSinglePhotoPath(this, mInfoModel.getUserPhone(), mClickPhotoModel.photoNameKey),
					PhotoModel.TITLE_MAP.get(mClickPhotoModel.photoNameKey), isSelectFromGallery);
		} catch (IOException e) {
			Logger.e(e.getMessage());
			displayToast(R.string.open_merchant_photo_save_failed);
		}
	}

	private void takePhotoByOcrIdCard() {
		try {
			mCurrentPhotoPath = CacheHelper.getSaveSinglePhotoPath(
					this, mInfoModel.getUserPhone(),
					mClickPhotoModel.photoNameKey);
		} catch (IOException e) {
			Logger.e(e.getLocalizedMessage());
			displayToast(R.string.open_merchant_photo_save_failed);
			return;
		}
		OpenSupportParams openSupportParams = new OpenSupportParams(this);
		// The front key sends "IDCARDPRE". Any other key, including the auxiliary one if it were
		// routed here, sends "IDCARDBAK".
		openSupportParams.addParams("imageName", "agentIdCardFront"
				.equalsIgnoreCase(mClickPhotoModel.photoNameKey) ? "IDCARDPRE" : "IDCARDBAK");
		openSupportParams.addParams("titleName", PhotoModel.TITLE_MAP.get(mClickPhotoModel.photoNameKey));
		openSupportParams.addParams("photoFilePath", mCurrentPhotoPath);
		OcrDispatchHandler handler = new OcrDispatchHandler();
		handler.onReceive(openSupportParams, this::handleOcr);
	}

	private void handleOcr(JSONObject object) {
		try {
			// The OCR result can ask to fall back to the plain camera, or to camera-or-gallery.
			// Otherwise it carries the recognised data.
			if (object.optBoolean("is_need_jump_openmerchant_camera")) {
				takePhoto();
			} else if (object.optBoolean("is_need_jump_openmerchant_camera_callery")) {
				takePhotoOrCallery(true);
			} else {
				if (TextUtils.equals(mClickPhotoModel.photoNameKey,
						"agentIdCardFront")) {
					// All values are read before any setter runs. If any key is missing, getString
					// throws, nothing is stored, and the captured photo is not compressed.
					String name = object.getString("name");
					String cardId = object.getString("id_card_number");
					String sex = object.getString("sex");
					String date = object.getString("date");
					String address = object.getString("address");

					mInfoModel.setAgentName(name);
					mInfoModel.setAgentCardIdOCR(cardId);
					mInfoModel.setAgentGender(sex);
					mInfoModel.setAgentBirthDate(date);
					mInfoModel.setAgentCardIdAdd(address);

					mBinding.etAccountName.setEtTxContent(name);
					mBinding.etAccountIdCard.setEtTxContent(cardId);
				} else {
					String validity = object.getString("validity");
					Logger.d("身份证有效期= " + validity);
					// Dots are stripped from the validity text; for example "12.34-56.78" becomes
					// "1234-5678".
					mInfoModel.setAgentPeriodValidity(validity.replaceAll("\\.", ""));
				}
				// The OCR photo goes through the same compression and slot update as a camera
				// result, using the path saved before capture.
				if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
					compressBitmap(mCurrentPhotoPath, "4");
				}
			}
		} catch (JSONException e) {
			Logger.e(e.getLocalizedMessage());
		}
	}
}

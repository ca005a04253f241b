/*
 * Collects the settlement bank account for merchant onboarding: account holder name, card number,
 * bank, bank region, branch and a bank-card photo, all stored in the shared
 * MerchantDetailInfoModel. A launch extra chooses a company or person strategy, which must exist
 * before the toolbar and data setup read it. Data setup then fills each field from the cached
 * model and paints in red any field whose remark key has not passed. Typing a card number looks up
 * the bank by card-bin prefix and verifies the number once typing pauses; photos go through the
 * camera or an OCR page, and the OCR results fill the number in. Picker screens report back
 * through onActivityResult, onPause writes photos back and caches the model, and the menu button
 * runs the final validation.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.torderel.openmerchantsdk.activity.customlist.BankBranchActivity;
import com.torderel.openmerchantsdk.activity.customlist.BankChooseActivity;
import com.torderel.openmerchantsdk.activity.customlist.ProvinceActivity;
import com.torderel.openmerchantsdk.adapter.PhotoModelAdapter;
import com.torderel.openmerchantsdk.base.BaseTextWatcher;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.base.OpenProcessActivity;
import com.torderel.openmerchantsdk.databinding.ActivitySettleInfoBinding;
import com.torderel.openmerchantsdk.handler.weakhandler.IHandleMessage;
import com.torderel.openmerchantsdk.handler.weakhandler.WeakHandler;
import com.torderel.openmerchantsdk.helper.BankDataHelper;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.helper.CardBinHelper;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.BankBranchModel;
import com.torderel.openmerchantsdk.model.BankModel;
import com.torderel.openmerchantsdk.model.CardBinListModel;
import com.torderel.openmerchantsdk.model.CardBinModel;
import com.torderel.openmerchantsdk.model.DetailAreaModel;
import com.torderel.openmerchantsdk.model.ImagePathModel;
import com.torderel.openmerchantsdk.model.LocationModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.OcrBankModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.ui.PositiveNegativeDialog;
import com.torderel.openmerchantsdk.util.AbstractSimpleTextWatcher;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.FileUtil;
import com.torderel.openmerchantsdk.util.Logger;
import com.torderel.openmerchantsdk.viewmodel.BankViewModel;
import com.torderel.openmerchantsdk.viewmodel.MerchantAccountInfoViewModel;
import com.torderel.openmerchantsdk.viewmodel.base.AppViewModel;
import com.torderel.openmerchantsdk.viewmodel.base.LocationViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 结算信息
 */
public class SettleInfoActivity extends OpenProcessActivity implements IHandleMessage {
    /**
     * Message code for the delayed card-number check; every edit removes the pending message and
     * posts a new one, so verifyAccNo runs only after DELAY_TIME milliseconds (800) with no
     * further typing.
     */
    private static final int MESSAGE_CODE_CHECK_BANK_NUM = 1;
    private static final int DELAY_TIME = 800;

    /**
     * A RESULT_OK from the preview screen under this code clears the clicked photo and starts a
     * new capture.
     */
    private static final int REQUEST_CODE_PREV_PHOTO = 2;
    private static final int REQUEST_CODE_BANK_BRANCH = 1001;
    private static final int REQUEST_CODE_TAKE_PHOTO = 1000;
    /**
     * Level value passed to BankChooseActivity when picking a bank by name.
     */
    private static final String LEVEL_OTHER = "3";

    private static final int RC_CAMERA_PERM = 123;
    private ActivitySettleInfoBinding mBinding;
    /**
     * Set by the strategy in initData; initDataByCache and checkSuccess read it, together with the
     * account type, to decide which name field and remark key apply.
     */
    public ObservableField<Boolean> mIsCompany = new ObservableField<>(false); // 企业：true，个人：false
    /**
     * Set to true by toBigPic and back to false by cancel.
     */
    public ObservableField<Boolean> mIsBigPic = new ObservableField<>(false); // 点击图片：true，取消：false
    private MerchantAccountInfoViewModel mViewModel;
    private PhotoModelAdapter mAdapter;
    private MerchantDetailInfoModel mInfoModel;
    private PhotoManager mPhotoManager;
    /**
     * The photo model and adapter position from the last click; preview results, camera results
     * and compression callbacks all update this pair.
     */
    private PhotoModel mClickPhotoModel;
    private int mClickPhotoPos;
    private BankViewModel mBankViewModel;
    private AppViewModel mAppViewModel;
    /**
     * Set only in takePhotoFromOcr; showOcrModel compresses the file at this path after the OCR
     * page returns.
     */
    private String mCurrentPhotoPath;
    /**
     * Deep gray marks a filled-in value, and tip gray marks a cleared branch.
     */
    private ColorStateList mGrayDeepColorStateList;
    private ColorStateList mGrayTipColorStateList;

    /**
     * Loaded lazily on the first setBankName call and then reused for the life of the activity.
     */
    private List<CardBinModel> mCardBinModels;
    /**
     * Delivers the delayed card-number check to handleMessage.
     */
    private WeakHandler<SettleInfoActivity> mWeakHandler;

    private LocationViewModel mLocationViewModel;
    /**
     * Chosen once in getIntentData; only CompanySettleStrategy and PersonSettleStrategy implement
     * it.
     */
    private ISettleStrategy mStrategy;

    /**
     * The two strategies differ in title and in the mIsCompany value; the person strategy also
     * forces the account type to "1".
     */
    private interface ISettleStrategy {
        // 获取标题
        int getTitleResId();

        // 是否是企业
        void setIsCompany();

        // 菜单文字
        int getMenuText();

        // 完成检查
        void finishCheck();
    }

    /**
     * getIntentData never compares against this extra value; any value other than
     * "AccountInfoActivity" (case-insensitive) gives the person strategy.
     */
    public static void navigateByPerson(Activity from, int requestCode) {
        Intent intent = new Intent(from, SettleInfoActivity.class);
        intent.putExtra("from_activity", "OpenMerchantBusinessInfoCashboxActivity");
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * The "AccountInfoActivity" extra is the only value that selects CompanySettleStrategy.
     */
    public static void navigateByCompany(Activity from, int requestCode) {
        Intent intent = new Intent(from, SettleInfoActivity.class);
        intent.putExtra("from_activity", "AccountInfoActivity");
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settle_info);
        mAppViewModel = ViewModelProviders.of(this).get(AppViewModel.class);
        mBankViewModel = ViewModelProviders.of(this).get(BankViewModel.class);
        mLocationViewModel = ViewModelProviders.of(this).get(LocationViewModel.class);
        // The binding gets this activity, so layout expressions can call its public click handlers
        // and observables.
        mBinding.setAct(this);
        mBinding.setViewmodel(mBankViewModel);
        //1.初始化变量
        Resources res = getResources();
        mGrayDeepColorStateList = res.getColorStateList(R.color.gray_deep_text);
        mGrayTipColorStateList = res.getColorStateList(R.color.gray_tip_text);
        mWeakHandler = new WeakHandler<>(this);
        //2.初始化UI
        mBinding.bankAddrTcv.setTextLines(2);
        mBinding.bankBranchTcv.setTextLines(2);
        //3.startLogic
        getIntentData();
        initToolbar();
        initData();
        initListener();
        initLocation();
        initObserve();
    }

    /**
     * Asks for the device location only when no bank region name is cached; the result arrives in
     * showAddress through the observer registered in initObserve.
     */
    private void initLocation() {
        if (TextUtils.isEmpty(mInfoModel.getBankRegionName())) {
            mLocationViewModel.requestLocation(this);
        }
    }

    /**
     * With no intent, mStrategy stays unset.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String fromActivity = intent.getStringExtra("from_activity");
        if ("AccountInfoActivity".equalsIgnoreCase(fromActivity)) {
            mStrategy = new CompanySettleStrategy();
        } else {
            mStrategy = new PersonSettleStrategy();
        }
    }

    private class CompanySettleStrategy implements ISettleStrategy {

        @Override
        public int getTitleResId() {
            return R.string.title_account_info;
        }

        @Override
        public void setIsCompany() {
            mIsCompany.set(true);
        }

        @Override
        public int getMenuText() {
            return R.string.finish;
        }

        @Override
        public void finishCheck() {
            finish();
        }
    }

    /**
     * setIsCompany writes account type "1" into the shared model each time the screen opens,
     * replacing any cached value.
     */
    private class PersonSettleStrategy implements ISettleStrategy {

        @Override
        public int getTitleResId() {
            return R.string.title_merchant_account_info;
        }

        @Override
        public void setIsCompany() {
            mIsCompany.set(false);
            mInfoModel.setAccountType("1");
        }

        @Override
        public int getMenuText() {
            return R.string.finish;
        }

        @Override
        public void finishCheck() {
            finish();
        }
    }

    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(mStrategy.getTitleResId());
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    /**
     * mInfoModel must be assigned before setIsCompany, because the person strategy writes into it.
     * initDataByCache also creates mAdapter, which checkSuccess and onPause depend on.
     */
    private void initData() {
        mInfoModel = getInstance().getDetailInfoModel();
        mStrategy.setIsCompany();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mBinding.photoRv.setLayoutManager(layoutManager);
        mPhotoManager = PhotoManager.getInstance();
        mViewModel = new MerchantAccountInfoViewModel(this);
        // The account name cannot be focused or edited here; it shows the name held in the cached
        // model.
        mBinding.accountNameTcv.setFocusable(false);
        mBinding.accountNameTcv.setEtContentEnable(false);
        initDataByCache();
        mBinding.setModel(mViewModel);
    }

    /**
     * Both strategies return R.string.finish as the title of the next item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next, menu);
        MenuItem item = menu.findItem(R.id.next);
        if (item != null) {
            item.setTitle(mStrategy.getMenuText());
        }
        return true;
    }

    /**
     * Every item is consumed by returning true. For next, a failed checkSuccess keeps the screen
     * open after its toast.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int res = item.getItemId();
        if (res == R.id.next) {
            if (!checkSuccess()) {
                return true;
            }
            finish();
        }
        return true;
    }

    /**
     * 返回并保存状态
     */
    private boolean checkSuccess() {
        PhotoModel positiveModel = mInfoModel.getPhotoModels().get("bankCard");
        if (positiveModel != null && mPhotoManager.isContainPhotoPath(positiveModel)) {
            if (TextUtils.isEmpty(mBinding.accountNameTcv.getText())) {
                displayToast(R.string.open_merchant_input_name);
                return false;
            }
            if (TextUtils.isEmpty(mBinding.cardNumberEt.getText().toString())) {
                displayToast(R.string.open_merchant_input_card);
                return false;
            }
            if (TextUtils.isEmpty(mInfoModel.getBankName())) {
                displayToast(R.string.open_merchant_input_bank_name);
                return false;
            }
            if (TextUtils.isEmpty(mInfoModel.getBankRegionName())) {
                displayToast(R.string.open_merchant_input_local_location);
                return false;
            }
            if (TextUtils.isEmpty(mInfoModel.getUnionName())) {
                displayToast(R.string.open_merchant_input_bank_branch);
                return false;
            }
            // Compares references: a field counts as still rejected only while it holds the exact
            // ColorStateList object set by initDataByCache. Editing a field swaps in a different
            // object.
            if (mViewModel.mRedColorStateList == mBinding.accountNameTcv.getTxColorStateList()) {
                displayToast(R.string.open_merchant_change_input_name);
                return false;
            }
            if (mViewModel.mRedColorStateList == mBinding.cardNumberEt.getTextColors()) {
                displayToast(R.string.open_merchant_change_bank_card);
                return false;
            }
            if (mViewModel.mRedColorStateList == mViewModel.textColorBankName.get()) {
                displayToast(R.string.open_merchant_change_bank_name);
                return false;
            }
            if (mViewModel.mRedColorStateList == mViewModel.textColorBankAddr.get()) {
                displayToast(R.string.open_merchant_change_local_location);
                return false;
            }
            if (mViewModel.mRedColorStateList == mViewModel.textColorBankBranch.get()) {
                displayToast(R.string.open_merchant_change_bank_branch);
                return false;
            }
            for (PhotoModel model : mAdapter.getModelList()) {
                if (1 == model.status) {
                    displayToast(R.string.open_merchant_please_repeat_choose_photo);
                    return false;
                }
            }
            // Removing these keys clears the rejection marks, so reloading the model no longer
            // paints these fields red.
            mInfoModel.remarkMap.remove("accountNo");
            mInfoModel.remarkMap.remove("bankName");
            mInfoModel.remarkMap.remove("zbankRegionCode");
            mInfoModel.remarkMap.remove("zbankNo");
            // Mirrors initDataByCache: a company with account type 0 or 3 shows the user name, so
            // userName is cleared. Every other case clears accountName.
            if (mIsCompany.get() && (0 == mInfoModel.getHaodaAccountType()
                    || 3 == mInfoModel.getHaodaAccountType())) {
                mInfoModel.remarkMap.remove("userName");
            } else {
                mInfoModel.remarkMap.remove("accountName");
            }

            // The card number lives only in the text field while the user types, so it is copied
            // into the model here.
            mInfoModel.setAccountNo(mBinding.cardNumberEt.getText().toString()); // 存账号
            mStrategy.finishCheck();
            return true;
        }
        displayToast(R.string.open_merchant_upload_bank_positive_photo);
        return false;
    }

    /**
     * The branch list is requested for a region code and a bank number. The region is checked
     * first, so with both missing the user is asked for the region.
     */
    public void toBankBranch(View view) {
        if (TextUtils.isEmpty(mInfoModel.getZbankRegionCode())) {
            displayToast(R.string.open_merchant_input_local_location);
            return;
        }
        if (TextUtils.isEmpty(mInfoModel.getBankNo())) {
            displayToast(R.string.open_merchant_input_bank_name);
            return;
        }
        BankBranchActivity.navigateForResult(this, REQUEST_CODE_BANK_BRANCH, mInfoModel.getZbankRegionCode(), mInfoModel.getBankNo());
    }

    /**
     * Reads the file path and source tag that the camera screen returns as extras.
     */
    public void getBitmapFromCamera(Intent intent) {
        String photoUrl = intent.getStringExtra("key_path_photo_file");
        String photoSource = intent.getStringExtra("source_photo");
        compressBitmap(photoUrl, photoSource);
    }

    /**
     * On success the uncompressed file is deleted and the model points at the compressed one. Only
     * a bank card whose source is not "4" is uploaded. "4" is the value showOcrModel passes for
     * photos from the OCR page, which have already been read; an upload would run OCR again
     * through uploadFile. On failure the model keeps the original path.
     */
    private void compressBitmap(String photoUrl, String photoSource) {
        mPhotoManager.compressPhotoModel(mContext, photoUrl, new PhotoManager.ICompressPhotoListener() {
            @Override
            public void onCompressSuccess(String newPath) {
                FileUtil.removeFileByPath(photoUrl);
                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, newPath, photoSource);
                mAdapter.updateModel(mClickPhotoPos, mClickPhotoModel);
                if ("bankCard".equals(mClickPhotoModel.photoNameKey) && !"4".equals(photoSource)) {
                    mAppViewModel.uploadFile(newPath);
                }
            }

            @Override
            public void onCompressFailed() {
                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, photoUrl, photoSource);
                mAdapter.updateModel(mClickPhotoPos, mClickPhotoModel);
            }
        });
    }

    @AfterPermissionGranted(RC_CAMERA_PERM)
    private void takePhotoPermission() {
        // Needs both camera and external storage write permission; with either one missing, both
        // are requested.
        String[] mCameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, mCameraPermissions)) {
            takePhoto();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission), RC_CAMERA_PERM, mCameraPermissions);
        }
    }

    /**
     * PhotoManager decides from the photo key whether capture goes through the OCR page or the
     * plain camera.
     */
    private void takePhoto() {
        if (mPhotoManager.isNeedNavigateToOcrBankPage(mClickPhotoModel.photoNameKey)) {
            takePhotoFromOcr();
        } else {
            takePhotoFromCamera();
        }
    }

    private void takePhotoFromCamera() {
        takePhotoOrCallery(false);
    }

    /**
     * The save path comes from CacheHelper and depends on the user phone and the photo key; the
     * title comes from PhotoModel.TITLE_MAP. The boolean is passed straight to CameraActivity, and
     * an IOException while building the path ends with a toast.
     */
    private void takePhotoOrCallery(boolean isCallery) {
        try {
            CameraActivity.navigateForResult(this,
                    REQUEST_CODE_TAKE_PHOTO,
                    CacheHelper.getSaveSinglePhotoPath(this, mInfoModel.getUserPhone(), mClickPhotoModel.photoNameKey),
                    PhotoModel.TITLE_MAP.get(mClickPhotoModel.photoNameKey),
                    isCallery);
        } catch (IOException ioex) {
            Logger.e(ioex.getMessage());
            displayToast(R.string.open_merchant_photo_save_failed);
        }
    }

    /**
     * The path is kept in mCurrentPhotoPath before the OCR request, so showOcrModel can compress
     * the photo when the OCR result comes back.
     */
    private void takePhotoFromOcr() {
        try {
            mCurrentPhotoPath = CacheHelper.getSaveSinglePhotoPath(this, mInfoModel.getUserPhone(), mClickPhotoModel.photoNameKey);
        } catch (IOException e) {
            e.printStackTrace();
            displayToast(R.string.open_merchant_photo_save_failed);
            return;
        }
        mBankViewModel.requestOcr(this, mClickPhotoModel.photoNameKey, mCurrentPhotoPath);
    }

    private void saveMerchantDetailModelToCache() {
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, this);
    }

    public void cancel(View view) {
        mIsBigPic.set(false);
    }

    public void toBigPic(Drawable drawable) {
        mIsBigPic.set(true);
        mBankViewModel.pic.set(drawable);
    }

    /**
     * If neither card-bin source yields entries, the method returns and leaves mCardBinModels
     * null, so the next keystroke tries the load again.
     */
    private void setBankName(String content) {
        if (mCardBinModels == null) {
            CardBinListModel cardBinListModel = CardBinHelper.getInstance().parseCardBinJson(this, "open_merchant_card.json");
            if (cardBinListModel == null) {
                cardBinListModel = new CardBinListModel();
                cardBinListModel.setBinList(BankDataHelper.parseFullCardBinJson(this));
            }
            if (cardBinListModel.getBinList() == null || cardBinListModel.getBinList().size() == 0) {
                return;
            }
            mCardBinModels = cardBinListModel.getBinList();
        }
        // The entry with the longest matching prefix sets the bank fields, and the break leaves
        // only the inner prefix loop. For example, if "62" and "6217" are in different entries, a
        // number starting "6217..." gets the "6217" entry. An empty segment between two
        // semicolons matches every number. When nothing matches, the previously set bank is kept.
        String oldBankNo = mInfoModel.getBankNo();
        int matchLen = -1;
        for (CardBinModel model : mCardBinModels) {
            String binNums = model.getBinNum();
            if (binNums != null) {
                String[] strings = binNums.split(";");
                for (String binNum : strings) {
                    if (content.startsWith(binNum) && binNum.length() >= matchLen) {
                        matchLen = binNum.length();
                        mInfoModel.setBankNo(model.getBankCode());
                        mInfoModel.setBankName(model.getBankName());
                        mViewModel.textBankName.set(model.getBankName());
                        mViewModel.textColorBankName.set(mGrayDeepColorStateList);
                        break;
                    }
                }
            }
        }
        // Branch data is cleared only when the bank number actually changed, because a branch
        // belongs to one bank.
        if (!TextUtils.equals(oldBankNo, mInfoModel.getBankNo())) {
            clearBankBranchData();
        }
    }

    public void toBankAddr(View view) {
        ProvinceActivity.showForResult(this, Consts.REQUESTCODE_PROVINCE);
    }

    public void toBankName(View view) {
        BankChooseActivity.navigateForResult(this, Consts.REQUESTCODE_BANK, LEVEL_OTHER);
    }

    /**
     * Any result other than RESULT_OK is ignored, including a preview closed without asking for a
     * retake.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        // Codes REQUESTCODE_PROVINCE and REQUESTCODE_BANK must match the ones passed in toBankAddr and
        // toBankName.
        switch (requestCode) {
            // A confirmed preview means retake: the photo is reset to empty, status 0, the adapter
            // is refreshed and a new capture starts.
            case REQUEST_CODE_PREV_PHOTO:
                if (mClickPhotoModel != null) {
                    mClickPhotoModel.isPathFromNet = false;
                    mClickPhotoModel.setBmpPath("");
                    mClickPhotoModel.networkPath = "";
                    mClickPhotoModel.status = 0;
                    mAdapter.updateModel(mClickPhotoPos, mClickPhotoModel);
                    takePhotoPermission();
                }
                break;
            // Stores the chosen branch name and union number, then clears the zbankNo remark so
            // the branch is no longer shown as rejected.
            case REQUEST_CODE_BANK_BRANCH:
                BankBranchModel branchModel = (BankBranchModel) data.getSerializableExtra("bank_model");
                mViewModel.textBankBranch.set(branchModel.getUnionName());
                mViewModel.textColorBankBranch.set(mGrayDeepColorStateList);

                mInfoModel.setUnionName(branchModel.getUnionName());
                mInfoModel.setZbankNo(branchModel.getUnionNo());
                mInfoModel.remarkMap.remove("zbankNo");
                break;
            case REQUEST_CODE_TAKE_PHOTO:
                getBitmapFromCamera(data);
                break;
            // A new region always clears the branch, because the branch list depends on the region
            // code.
            case Consts.REQUESTCODE_PROVINCE:
                DetailAreaModel areaModel = (DetailAreaModel) data.getSerializableExtra("extraAreaModel");
                mViewModel.textBankAddr.set(areaModel.getFullName());
                mViewModel.textColorBankAddr.set(mGrayDeepColorStateList);

                mInfoModel.setZbankRegionCode(areaModel.getDistrictCode());
                mInfoModel.setBankRegionName(areaModel.getFullName());
                mInfoModel.remarkMap.remove("zbankRegionCode");
                clearBankBranchData();

                break;
            // A bank picked by hand always clears the branch, even when it is the same bank.
            // setBankName clears it only on a change.
            case Consts.REQUESTCODE_BANK:
                BankModel bankModel = (BankModel) data.getSerializableExtra("bank_model");
                mViewModel.textBankName.set(bankModel.getBankName());
                mViewModel.textColorBankName.set(mGrayDeepColorStateList);

                mInfoModel.setBankName(bankModel.getBankName());
                mInfoModel.setBankNo(bankModel.getBankCode());
                mInfoModel.remarkMap.remove("bankName");
                clearBankBranchData();
                break;
            default:
                break;
        }
    }

    /**
     * Empties the branch text and uses the tip color; the model's union name and number are
     * blanked as well.
     */
    private void clearBankBranchData() {
        mViewModel.textBankBranch.set("");
        mViewModel.textColorBankBranch.set(mGrayTipColorStateList);
        mInfoModel.setUnionName("");
        mInfoModel.setZbankNo("");
    }

    /**
     * Chooses the name source from the company flag and account type. A company with type 0 or 3
     * shows the user name under the userName remark, and type 2 or 4 shows the agent name under
     * accountName. A person, or any other type, shows the user name under userName. For example, a
     * company with type 2 whose accountName remark has not passed shows the agent name in red.
     */
    private void initDataByCache() {
        if (mIsCompany.get() && (0 == mInfoModel.getHaodaAccountType() ||
                3 == mInfoModel.getHaodaAccountType())) {
            mViewModel.textAccountName.set(mInfoModel.getUserName());
            if (!mInfoModel.isRemarkPass("userName")) {
                mBinding.accountNameTcv.setEtTxColorContent(mViewModel.mRedColorStateList);
            }
        } else if (mIsCompany.get() && (2 == mInfoModel.getHaodaAccountType() ||
                4 == mInfoModel.getHaodaAccountType())) {
            mViewModel.textAccountName.set(mInfoModel.getAgentName());
            if (!mInfoModel.isRemarkPass("accountName")) {
                mBinding.accountNameTcv.setEtTxColorContent(mViewModel.mRedColorStateList);
            }
        } else {
            mViewModel.textAccountName.set(mInfoModel.getUserName());
            if (!mInfoModel.isRemarkPass("userName")) {
                mBinding.accountNameTcv.setEtTxColorContent(mViewModel.mRedColorStateList);
            }
        }

        mBinding.cardNumberEt.setText(mInfoModel.getAccountNo());
        Resources res = getResources();
        ColorStateList grayDeep = res.getColorStateList(R.color.gray_deep_text);
        ColorStateList grayTip = res.getColorStateList(R.color.gray_edit_text_hint);
        mViewModel.textBankAddr.set(mInfoModel.getBankRegionName());
        // Each field gets deep gray or hint gray depending on CustomUtil.checkString of its value.
        mViewModel.textColorBankAddr.set(CustomUtil.checkString(mInfoModel.getBankRegionName()) ? grayDeep : grayTip);
        String bankName = mInfoModel.getBankName();
        if (!TextUtils.isEmpty(bankName)) {
            mViewModel.textBankName.set(bankName);
        } else {
            String textBankName = res.getString(R.string.choose_bank_name);
            mViewModel.textBankName.set(textBankName);
        }
        mViewModel.textColorBankName.set(CustomUtil.checkString(bankName) ? grayDeep : grayTip);
        String bankBranch = mInfoModel.getUnionName();
        if (!TextUtils.isEmpty(bankBranch)) {
            mViewModel.textBankBranch.set(bankBranch);
        } else {
            String bankBranchTip = res.getString(R.string.choose_bank_branch);
            mViewModel.textBankBranch.set(bankBranchTip);
        }
        mViewModel.textColorBankBranch.set(CustomUtil.checkString(bankBranch) ? grayDeep : grayTip);

        // The red rejection colors are applied after the default colors, so they win.
        if (!mInfoModel.isRemarkPass("accountNo")) {
            mBinding.cardNumberEt.setTextColor(mViewModel.mRedColorStateList);
        }
        if (mInfoModel.isBankNoError()) {
            mBinding.cardNumberRepeatIconTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.cardNumberRepeatIconTv.setVisibility(View.GONE);
        }
        if (!mInfoModel.isRemarkPass("bankName")) {
            mViewModel.textColorBankName.set(mViewModel.mRedColorStateList);
        }
        if (!mInfoModel.isRemarkPass("zbankRegionCode")) {
            mViewModel.textColorBankAddr.set(mViewModel.mRedColorStateList);
        }
        if (!mInfoModel.isRemarkPass("zbankNo")) {
            mViewModel.textColorBankBranch.set(mViewModel.mRedColorStateList);
        }

        // The adapter holds only the bank-card photo.
        PhotoModel positiveModel = updateCardPositivePhoto();
        List<PhotoModel> modelList = new ArrayList<>();
        Collections.addAll(modelList, positiveModel);
        mAdapter = new PhotoModelAdapter(modelList);
        mAdapter.setOnClickListener(new OnPhotoItemClickListener());
        mBinding.photoRv.setAdapter(mAdapter);
    }

    /**
     * Verifies the text as it is when the message fires, not as it was when the message was
     * posted.
     */
    @Override
    public void handleMessage(Message msg) {
        if (MESSAGE_CODE_CHECK_BANK_NUM == msg.what) {
            mBankViewModel.verifyAccNo(mBinding.cardNumberEt.getText().toString(), true);
        }
    }

    // 点击图片：已有图片则预览，否则拍照
    private class OnPhotoItemClickListener implements PhotoModelAdapter.OnClickListener {

        /**
         * The position and model are stored before branching, because the preview result, the
         * camera result and compression all act on them.
         */
        @Override
        public void onClick(int position, PhotoModel photoModel) {
            mClickPhotoPos = position;
            mClickPhotoModel = photoModel;
            if (mPhotoManager.checkNeedShowPrevPhoto(photoModel)) {
                PhotoPreviewActivity.navigate(SettleInfoActivity.this, photoModel, REQUEST_CODE_PREV_PHOTO);
            } else {
                takePhotoPermission();
            }
        }
    }

    /**
     * Reuses the cached priLicAgreement model if there is one, and sets its placeholder icon, key
     * and optional description.
     */
    private PhotoModel updatePrivateProtocol() {
        PhotoModel protocol = mInfoModel.getPhotoModels().get("priLicAgreement");
        if (protocol == null) {
            protocol = new PhotoModel();
        }
        protocol.resId = R.drawable.icn_add_protocol_photo;
        protocol.photoNameKey = "priLicAgreement";
        protocol.description = mContext.getResources().getString(R.string.open_merchant_private_protocol_optional);
        return protocol;
    }

    /**
     * Reusing the cached model keeps any photo path taken earlier; only the placeholder icon and
     * key are overwritten.
     */
    private PhotoModel updateCardPositivePhoto() {
        PhotoModel positivePhoto = mInfoModel.getPhotoModels().get("bankCard");
        if (positivePhoto == null) {
            positivePhoto = new PhotoModel();
        }
        positivePhoto.resId = R.drawable.icn_add_bank_card_positive;
        positivePhoto.photoNameKey = "bankCard";
        return positivePhoto;
    }

    /**
     * While accountName is in remarkMap, a change only removes the key and the text stays red. The
     * normal color returns on the next change.
     */
    private void initListener() {
        mBinding.accountNameTcv.setTextChangeListener(new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (mInfoModel.remarkMap.containsKey("accountName")) {
                    mInfoModel.remarkMap.remove("accountName");
                } else {
                    mBinding.accountNameTcv.setEtTxColorContent(mViewModel.mFirstFontColorStateList);
                }
            }
        });

        // Each change cancels the pending check and hides the repeat icon. Non-empty text also
        // looks up the bank, resets the text color, clears the accountNo remark and schedules a
        // new check. Empty text leaves the bank fields as they were.
        mBinding.cardNumberEt.addTextChangedListener(new AbstractSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mWeakHandler.removeMessage(MESSAGE_CODE_CHECK_BANK_NUM);
                if (mBankViewModel.repeatVisible.get() != View.GONE) {
                    mBankViewModel.repeatVisible.set(View.GONE);
                }
                String result = s.toString();
                if (result.length() > 0) {
                    setBankName(result);
                    mBinding.cardNumberEt.setTextColor(mViewModel.mFirstFontColorStateList);
                    mInfoModel.remarkMap.remove("accountNo");
                    mWeakHandler.sendEmptyMessageDelay(MESSAGE_CODE_CHECK_BANK_NUM, DELAY_TIME);
                }
            }
        });
    }

    /**
     * Writes each adapter photo back into the model's photo map under its key, then caches the
     * whole model, so photos survive leaving the screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        List<PhotoModel> photoModels = mAdapter.getModelList();
        HashMap<String, PhotoModel> tempMaps = mInfoModel.getPhotoModels();
        for (PhotoModel model : photoModels) {
            tempMaps.put(model.photoNameKey, model);
        }
        saveMerchantDetailModelToCache();
    }

    /**
     * Upload results feed ocrBankCard, whose result reaches ocrBankModel. Results from the OCR
     * page arrive as bankJson in showOcrModel, and the location goes to showAddress.
     */
    private void initObserve() {
        mAppViewModel.uploadFile.observe(this, this::uploadFile);
        mBankViewModel.ocrBankModel.observe(this, this::ocrBankModel);
        mLocationViewModel.locationModel.observe(this, this::showAddress);
        mBankViewModel.bankJson.observe(this, this::showOcrModel);
    }

    /**
     * Either flag sends the user to the camera, with or without the gallery, without reading a
     * card number. Otherwise the number is stored and shown. setText fires the card watcher, which
     * looks up the bank and schedules verification, and the branch is then cleared.
     */
    private void showOcrModel(JSONObject jsonObject) {
        try {
            if (jsonObject.optBoolean("is_need_jump_openmerchant_camera")) { // 跳转本地相机页面
                takePhotoFromCamera();
                return;
            }
            if (jsonObject.optBoolean("is_need_jump_openmerchant_camera_callery")) {
                takePhotoOrCallery(true);
                return;
            }
            String cardNum = jsonObject.getString("cardNum");
            mInfoModel.setBankAccoutOCR(cardNum);
            mInfoModel.setAccountNo(cardNum);
            mBinding.cardNumberEt.setText(cardNum);
            setBankName(cardNum);
            clearBankBranchData();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after a JSONException too, but the two camera redirects return before it.
        if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
            compressBitmap(mCurrentPhotoPath, "4"); // 压缩OCR页面拍摄的图片
        }
    }

    /**
     * The uploaded image path is sent for bank-card OCR.
     */
    private void uploadFile(ImagePathModel path) {
        if (path != null) {
            mBankViewModel.ocrBankCard(path.getImagePath());
        }
    }

    /**
     * A null result clears the OCR value and shows an error dialog. Otherwise setText fires the
     * card watcher, which runs setBankName right away, so textBankName already holds the matched
     * bank when it is copied into the bank name view.
     */
    private void ocrBankModel(OcrBankModel bankModel) {
        if (bankModel == null) {
            mInfoModel.setBankAccoutOCR(null);
            showOcrErrorDialog();
        } else {
            // UI显示
            mBinding.cardNumberEt.setText(bankModel.getCardNumber());
            mBinding.bankNameTcv.setTvContentText(mViewModel.textBankName.get());

            // remark保存
            mInfoModel.setBankAccoutOCR(bankModel.getCardNumber());
        }
    }

    /**
     * The only button is the positive one, which just dismisses the dialog.
     */
    private void showOcrErrorDialog() {
        PositiveNegativeDialog requestPermissionDialog = new PositiveNegativeDialog(mContext);
        Resources resources = mContext.getResources();
        requestPermissionDialog.setTitle(resources.getString(R.string.open_merchant_certificate_ocr_licence_error));
        requestPermissionDialog.setPositiveButton(resources.getString(R.string.open_merchant_confirm), view -> requestPermissionDialog.dismiss());
        requestPermissionDialog.show();
    }


    /**
     * Joins province, city and district names with no separator and stores the district code as
     * the region code. Unlike the province picker result, it leaves the branch data and the
     * zbankRegionCode remark as they were.
     */
    private void showAddress(LocationModel locationModel) {
        if (locationModel != null) {
            String addrName = String.format(Locale.CHINA, "%s%s%s", locationModel.getProvName(), locationModel.getCityName(), locationModel.getDistrictName());
            String addrCode = locationModel.getDistrictCode();
            mInfoModel.setZbankRegionCode(addrCode);
            mInfoModel.setBankRegionName(addrName);
            mViewModel.textBankAddr.set(addrName);
            ColorStateList grayDeep = getResources().getColorStateList(R.color.gray_deep_text);
            mViewModel.textColorBankAddr.set(grayDeep);
        }
    }
}

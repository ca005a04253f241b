/*
 * Collects the bank-account licence photo and the bank card details (card number, bank, region,
 * branch) for the shared merchant detail model, which initData obtains from getInstance().
 * onCreate fills the views from that model and then attaches watchers. After that, picker screens
 * return values through onActivityResult, and the camera, preview and compression steps update the
 * photo. An uploaded photo is sent for OCR, whose card number flows back into the card field, and
 * a location lookup can fill the region. Fields flagged by the model's remarks are shown in the
 * view model's red colour; checkSuccess blocks finishing while any picker field still holds that
 * red instance. onPause writes the text fields back and caches the model.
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
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.databinding.ActivityOpenLicneseBinding;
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
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class OpenLicenseActivity extends BaseActivity implements IHandleMessage {

    /**
     * Request code for the photo preview screen; in onActivityResult an OK result from it discards
     * the stored photo and reopens the camera.
     */
    private static final int REQUEST_CODE_PREV_PHOTO = 2;
    /**
     * Level passed to BankChooseActivity for account types 0 and 2; LEVEL_OTHER is passed for
     * every other type.
     */
    private static final String LEVEL_ALL = "1";
    private ColorStateList mGrayTipColorStateList;//提示信息颜色
    /**
     * Shared detail model; every setter here writes straight into it, so picker results are kept
     * even without pressing finish.
     */
    private MerchantDetailInfoModel mInfoModel;
    private MerchantAccountInfoViewModel mViewModel;
    private BankViewModel mBankViewModel;
    private PhotoManager mPhotoManager;
    private ActivityOpenLicneseBinding mBinding;
    /**
     * Photo model for the licence, set by updateOpenPermitLicenesePhoto during initInfo;
     * savePhotoModel and toTakeCamera rely on it being non-null.
     */
    private PhotoModel mPermitModel;
    private LocationViewModel mLocationViewModel;
    private AppViewModel mAppViewModel;
    /**
     * Debounces the duplicate-card check: each card-number change cancels the pending
     * MESSAGE_CODE_VERIFY_ACCTNO and reposts it.
     */
    private WeakHandler<OpenLicenseActivity> mWeakHandler;
    private static final int MESSAGE_CODE_VERIFY_ACCTNO = 3;
    private OcrBankModel mBankModel;

    private List<CardBinModel> mCardBinModels;

    private static final String LEVEL_OTHER = "3";
    /**
     * Photo key of the current capture, kept across the permission request, camera and compression
     * callbacks so setPhoto and savePhotoModel know which entry to update.
     */
    private String mCurrentPhotoName;

    /**
     * Bound through setAct; true shows the enlarged picture held in mBankViewModel.pic, and cancle
     * sets it back to false.
     */
    public ObservableField<Boolean> mIsBigPic = new ObservableField<>(false);

    public static void navigate(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, OpenLicenseActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in a fixed order: initData must load mInfoModel before initLocation reads
        // it, and observers are registered last, once the models they write into exist.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_licnese);
        mAppViewModel = ViewModelProviders.of(this).get(AppViewModel.class);
        mBankViewModel = ViewModelProviders.of(this).get(BankViewModel.class);
        mLocationViewModel = ViewModelProviders.of(this).get(LocationViewModel.class);
        mBinding.setAct(this);
        mBinding.setViewmodel(mBankViewModel);
        mBinding.bankAddrTcv.setTextLines(2);
        mBinding.infoBankBranchTiv.setTextLines(2);

        initToolbar();
        initData();
        initLocation();
        initObserve();
    }

    private void initLocation() {
        // A location lookup runs only when no region is stored yet, so a saved or flagged region
        // is never overwritten on entry.
        if (TextUtils.isEmpty(mInfoModel.getOpenBankRegionName())) {
            mLocationViewModel.requestLocation(OpenLicenseActivity.this);
        }
    }

    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.tip_opening_certificate_photo);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    private void initData() {
        mWeakHandler = new WeakHandler<>(this);
        // Colour used by clearBankBranchData for an emptied branch field; it is not the red
        // instance, so a cleared branch fails checkSuccess on emptiness, not on colour.
        mGrayTipColorStateList = getResources().getColorStateList(R.color.gray_tip_text);

        mInfoModel = getInstance().getDetailInfoModel();

        mViewModel = new MerchantAccountInfoViewModel(this);
        mBinding.setModel(mViewModel);
        mPhotoManager = PhotoManager.getInstance();

        // Card BIN data must be loaded before serCardbinName, whose watcher reads mCardBinModels.
        // initInfo runs before both setListener and serCardbinName, so its initial setText on the
        // card field fires neither watcher and keeps existing remarks.
        initCardbin();
        initInfo();
        serCardbinName();
        setListener();
    }

    private void setListener() {
        mBinding.accountNameTtv.setTextChangeListener(new AbstractSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the account name clears its red marking and removes the openBankAccName
                // remark, so the edit counts as a correction.
                mBinding.accountNameTtv.setEtTxColorContent(mViewModel.mFirstFontColorStateList);
                mInfoModel.remarkMap.remove("openBankAccName");
            }
        });
        mBinding.cardNumberEt.addTextChangedListener(new AbstractSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any card-number edit hides the duplicate-number indicator, restores the normal
                // colour and drops the openBankAccout remark. The second watcher added in
                // serCardbinName then refills the bank name and reschedules verification.
                mBankViewModel.repeatVisible.set(View.GONE);
                mBinding.cardNumberEt.setTextColor(mViewModel.mFirstFontColorStateList);
                mInfoModel.remarkMap.remove("openBankAccout");
            }
        });

    }

    private void initCardbin() {
        // Loads the card BIN table from the open_merchant_card.json resource through
        // CardBinHelper.
        CardBinListModel model = CardBinHelper.getInstance().parseCardBinJson(mContext, "open_merchant_card.json");

        // If CardBinHelper returns null, the list is parsed from the bundled card_bin.json asset.
        if (model != null) {
            mCardBinModels = model.getBinList();
        } else {
            mCardBinModels = BankDataHelper.parseCardBinJson("card_bin.json", OpenLicenseActivity.this);
        }

    }

    private void initInfo() {
        Resources resources = getResources();
        ColorStateList grayColorStateList = resources.getColorStateList(R.color.gray_deep_text);
        ColorStateList grayHintColorStateList = resources.getColorStateList(R.color.gray_edit_text_hint);

        // The account name comes from the merchant name and is made read-only, so the name watcher
        // only fires on programmatic changes.
        mBinding.accountNameTtv.setEtTxContent(mInfoModel.getMchtName());
        mBinding.accountNameTtv.setEtContentEnable(false);
        mBinding.cardNumberEt.setText(mInfoModel.getOpenBankAccout());
        // The duplicate-number icon reflects the stored error flag at entry; the card watcher
        // hides it again on the first edit.
        if (mInfoModel.isOpenBankNoError()) {
            mBinding.cardNumberRepeatIconTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.cardNumberRepeatIconTv.setVisibility(View.GONE);
        }
        mViewModel.textBankAddr.set(mInfoModel.getOpenBankRegionName());
        // Non-empty text is shown in deep gray and empty text in hint gray. The red check below
        // may then override this, since remarks take precedence.
        mViewModel.textColorBankAddr.set(CustomUtil.checkString(mInfoModel.getOpenBankRegionName()) ? grayColorStateList : grayHintColorStateList);

        if (!mInfoModel.isRemarkPass("mchtName")) {
            mBinding.accountNameTtv.setEtTxColorContent(mViewModel.mRedColorStateList);
        }
        if (!mInfoModel.isRemarkPass("openBankAccout")) {
            mBinding.cardNumberEt.setTextColor(mViewModel.mRedColorStateList);
        }

        // An empty bank name shows a prompt string in the view, but checkSuccess tests the model
        // value, so the prompt never counts as a chosen bank.
        if (!TextUtils.isEmpty(mInfoModel.getOpenBankName())) {
            mViewModel.textBankName.set(mInfoModel.getOpenBankName());
        } else {
            String defaultResult = resources.getString(R.string.choose_bank_name);
            mViewModel.textBankName.set(defaultResult);
        }

        if (!mInfoModel.isRemarkPass("openBankName")) {
            mViewModel.textColorBankName.set(mViewModel.mRedColorStateList);
        } else {
            mViewModel.textColorBankName.set(CustomUtil.checkString(mInfoModel.getOpenBankName()) ? grayColorStateList : grayHintColorStateList);
        }
        if (!mInfoModel.isRemarkPass("openBankRegionCode")) {
            mViewModel.textColorBankAddr.set(mViewModel.mRedColorStateList);
        }

        if (!TextUtils.isEmpty(mInfoModel.getOpenUnionName())) {
            mViewModel.textBankBranch.set(mInfoModel.getOpenUnionName());
        } else {
            String defaultResult = resources.getString(R.string.choose_bank_branch);
            mViewModel.textBankBranch.set(defaultResult);
        }
        if (!mInfoModel.isRemarkPass("openUnionNo")) {
            mViewModel.textColorBankBranch.set(mViewModel.mRedColorStateList);
        } else {
            mViewModel.textColorBankBranch.set(CustomUtil.checkString(mInfoModel.getOpenUnionName()) ? grayColorStateList : grayHintColorStateList);
        }
        // Builds mPermitModel and shows the licence photo; this must happen during onCreate
        // because later photo steps dereference mPermitModel.
        updateOpenPermitLicenesePhoto();
    }

    private void serCardbinName() {
        mBinding.cardNumberEt.addTextChangedListener(new AbstractSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //验证重复卡号
                mWeakHandler.removeMessage(MESSAGE_CODE_VERIFY_ACCTNO);
                // An empty field skips the BIN lookup, so the previous bank name stays, but
                // verification is still scheduled and handleMessage ignores empty input.
                if (s.toString().length() > 0) {
                    setBankName(s.toString());
                }
                mWeakHandler.sendEmptyMessageDelay(MESSAGE_CODE_VERIFY_ACCTNO, 1000);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next, menu);
        MenuItem menuItem = menu.findItem(R.id.next);
        if (menuItem != null) {
            // The shared next menu is reused, with its item retitled as finish.
            menuItem.setTitle(R.string.finish);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The method always reports the item as handled; for the finish item it only closes the
        // screen when checkSuccess passes, and onPause then caches the data.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.next) {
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
        // The card number and account name live only in the views until now, so they are copied
        // into the model here before caching; picker fields were already written on selection.
        mInfoModel.setOpenBankAccout(mBinding.cardNumberEt.getText().toString());
        mInfoModel.setOpenBankAccName(mBinding.accountNameTtv.getText());
        saveMerchantDetailModelToCache();
    }

    private boolean checkSuccess() {
        // The checks run in order and stop at the first failure, each with its own toast: photo
        // present, bank name, region, branch, photo not needing a retake, then no red field.
        PhotoModel photoModel = (PhotoModel) mInfoModel.getPhotoModels().get("openAccountLicenses");
        if (photoModel == null || !mPhotoManager.isContainPhotoPath(photoModel)) {
            displayToast(R.string.open_merchant_permit_license);
            return false;
        }

        if (TextUtils.isEmpty(mInfoModel.getOpenBankName())) {
            displayToast(R.string.open_merchant_input_bank_name);
            return false;
        } else if (TextUtils.isEmpty(mInfoModel.getOpenBankRegionName())) {
            displayToast(R.string.open_merchant_input_local_location);
            return false;
        } else if (TextUtils.isEmpty(mInfoModel.getOpenUnionName())) {
            displayToast(R.string.open_merchant_input_bank_branch);
            return false;
        }

        // Status 1 on the stored photo blocks finishing until a new photo is taken; savePhotoModel
        // resets status to 0.
        if ((1 == photoModel.status)) {
            displayToast(R.string.open_merchant_please_repeat_choose_photo);
            return false;
        }
        // These are reference comparisons; they work because flagged fields are set to the very
        // same mRedColorStateList instance, and every correction path replaces it with another
        // list.
        if (mViewModel.mRedColorStateList == mViewModel.textColorBankName.get()) {
            displayToast(R.string.open_merchant_change_bank_name);
            return false;
        } else if (mViewModel.mRedColorStateList == mViewModel.textColorBankAddr.get()) {
            displayToast(R.string.open_merchant_change_local_location);
            return false;
        } else if (mViewModel.mRedColorStateList == mViewModel.textColorBankBranch.get()) {
            displayToast(R.string.open_merchant_change_bank_branch);
            return false;
        }
        // After a successful check the four remarks are dropped, so these fields no longer load in
        // red next time.
        mInfoModel.remarkMap.remove("openBankAccout");
        mInfoModel.remarkMap.remove("openBankName");
        mInfoModel.remarkMap.remove("openBankRegionCode");
        mInfoModel.remarkMap.remove("openUnionNo");
        return true;
    }


    public void toBankBranch(View view) {
        // A branch can only be chosen once both a region code and a bank code are set, since both
        // are passed to the branch list.
        String bankRegionCode = mInfoModel.getOpenBankRegionCode();
        String bankCode = mInfoModel.getOpenCollectBankCode();
        if (TextUtils.isEmpty(bankRegionCode)) {
            displayToast(R.string.open_merchant_input_local_location);
            return;
        }
        if (TextUtils.isEmpty(bankCode)) {
            displayToast(R.string.open_merchant_input_bank_name);
            return;
        }
        BankBranchActivity.navigateForResult(OpenLicenseActivity.this, Consts.REQUEST_CODE_BANK_BRANCH, bankRegionCode, bankCode);
    }

    public void toTakeCamera(String name) {
        // The key must be stored before either path, because the permission callback, setPhoto and
        // savePhotoModel all read it later.
        mCurrentPhotoName = name;
        // If PhotoManager decides an existing photo should be previewed, the preview opens first;
        // otherwise the flow goes straight to the permission check and the camera.
        if (mPhotoManager.checkNeedShowPrevPhoto(mPermitModel)) {
            PhotoPreviewActivity.navigate(OpenLicenseActivity.this, mPermitModel, REQUEST_CODE_PREV_PHOTO);
        } else {
            takePhotoPermission();
        }
    }


    public void getBitmapFromCamera(Intent data) {
        // The camera result carries the captured file path and a source code that later decides
        // whether the photo is uploaded.
        String path = data.getStringExtra("key_path_photo_file");
        String source = data.getStringExtra("source_photo");

        compressBitmap(path, source);
    }

    private void compressBitmap(final String path, final String source) {
        mPhotoManager.compressPhotoModel(mContext, path, new PhotoManager.ICompressPhotoListener() {
            @Override
            public void onCompressSuccess(String newPath) {
                // On success the uncompressed original is deleted and the compressed path is
                // stored. Only a licence photo whose source is not "4" is uploaded, and that
                // upload starts the OCR chain in initObserve.
                FileUtil.removeFileByPath(path);
                savePhotoModel(newPath, source);
                setPhoto();
                if ("openAccountLicenses".equals(mPermitModel.photoNameKey) && !"4".equals(source)) {
                    mAppViewModel.uploadFile(newPath);
                }

            }

            @Override
            public void onCompressFailed() {
                // If compression fails, the original file is kept and stored, and no upload or OCR
                // takes place.
                savePhotoModel(path, source);
                setPhoto();

            }
        });
    }

    /**
     * EasyPermissions calls this method again once both permissions with request code 123 are
     * granted; the code must match the one passed to requestPermissions below.
     */
    @AfterPermissionGranted(123)
    private void takePhotoPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The camera description comes from PhotoModel.TITLE_MAP for the current key.
            String description = PhotoModel.TITLE_MAP.get(mCurrentPhotoName);
            takePhoto(mCurrentPhotoName, description);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission), 123, perms);
        }
    }

    private void takePhoto(String namekey, String descr) {
        try {
            // The save path is derived from the user's phone number and the photo key, so each
            // photo key per user maps to one file location.
            CameraActivity.navigateForResult(
                    OpenLicenseActivity.this,
                    Consts.REQUEST_CODE_TAKE_PHOTO,
                    CacheHelper.getSaveSinglePhotoPath(
                            OpenLicenseActivity.this,
                            mInfoModel.getUserPhone(),
                            namekey),
                    descr);
        } catch (IOException e) {
            // If the save path cannot be created, the camera is not opened and a toast says so.
            Logger.e(e.getMessage());
            displayToast(R.string.open_merchant_photo_save_failed);
        }
    }


    public void setPhoto() {
        // A null key means no capture is in progress; only the licence key has a view to refresh,
        // and any other key does nothing.
        if (mCurrentPhotoName == null) {
            return;
        }
        switch (mCurrentPhotoName) {
            case "openAccountLicenses":
                updateOpenPermitLicenesePhoto();
                break;
            default:
                break;
        }
    }


    public void savePhotoModel(String path, String source) {
        // Marks the photo as local with status 0, which clears a pending retake, and stores it in
        // the model's map under mCurrentPhotoName. This can add the model to the map for the first
        // time.
        mPermitModel.setBmpPath(path);
        mPermitModel.isPathFromNet = false;
        mPermitModel.status = 0;
        mPermitModel.setPicSource(source);
        mInfoModel.getPhotoModels().put(mCurrentPhotoName, mPermitModel);
    }

    private void saveMerchantDetailModelToCache() {
        // The cache entry is keyed by the user's phone number.
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, this);
    }

    public void cancle(View view) {
        mIsBigPic.set(false);
    }

    public void toBigPic(Drawable drawable) {
        // Shows the enlarged-picture overlay with the given drawable; cancle hides it again.
        mIsBigPic.set(true);
        mBankViewModel.pic.set(drawable);

    }

    private void setBankName(String cardNo) {
        // With no BIN data loaded the bank name is left alone and the branch is never cleared
        // here.
        if (null != mCardBinModels && mCardBinModels.size() > 0) {
            String oldBankCode = mInfoModel.getOpenCollectBankCode();
            // Every model is scanned even after a hit, because the break leaves only the inner
            // loop. The model with the longest matching prefix wins.
            int matchLen = -1;
            for (CardBinModel model : mCardBinModels) {
                String[] binNums = model.getBinNum().split(";");
                for (String binNum : binNums) {
                    // Because the test is >= and not >, a later model with a prefix of equal
                    // length replaces an earlier one. For example, with prefixes "62" then "6228"
                    // on card "62281234", the bank of "6228" ends up in the model.
                    if (cardNo.startsWith(binNum) && binNum.length() >= matchLen) {
                        matchLen = binNum.length();
                        mInfoModel.setOpenCollectBankCode(model.getBankCode());
                        mInfoModel.setOpenBankName(model.getBankName());
                        mViewModel.textBankName.set(model.getBankName());
                        mViewModel.textColorBankName.set(getResources().getColorStateList(R.color.gray_deep_text));
                        break;
                    }
                }

            }
            // Only a real change of bank code clears the branch, so retyping a card of the same
            // bank keeps the chosen branch.
            if (!TextUtils.equals(oldBankCode, mInfoModel.getOpenCollectBankCode())) {
                clearBankBranchData();
            }
        }


    }

    /**
     * 开户行所在地
     */
    public void toBankAddr(View view) {
        ProvinceActivity.showForResult(OpenLicenseActivity.this, Consts.REQUESTCODE_PROVINCE);
    }

    public void toBankName(View view) {
        // Account types 0 and 2 open the bank list with LEVEL_ALL; any other type uses
        // LEVEL_OTHER.
        if (mInfoModel.getHaodaAccountType() == 2 || mInfoModel.getHaodaAccountType() == 0) {
            BankChooseActivity.navigateForResult(OpenLicenseActivity.this, Consts.REQUESTCODE_BANK, LEVEL_ALL);
        } else
            BankChooseActivity.navigateForResult(OpenLicenseActivity.this, Consts.REQUESTCODE_BANK, LEVEL_OTHER);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result, such as a cancelled picker, leaves every field unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Consts.REQUEST_CODE_TAKE_PHOTO: {
                getBitmapFromCamera(data);
                break;
            }
            case Consts.REQUESTCODE_PROVINCE: {//所在地
                // The new region replaces the old one and removes its remark. The branch is
                // cleared because branches are looked up by region.
                DetailAreaModel extraAreaModel = (DetailAreaModel) data.getSerializableExtra("extraAreaModel");
                mViewModel.textBankAddr.set(extraAreaModel.getFullName());
                mViewModel.textColorBankAddr.set(getResources().getColorStateList(R.color.gray_deep_text));
                mInfoModel.setOpenBankRegionCode(extraAreaModel.getDistrictCode());
                mInfoModel.setOpenBankRegionName(extraAreaModel.getFullName());
                mInfoModel.remarkMap.remove("openBankRegionCode");
                clearBankBranchData();
                break;
            }
            case REQUEST_CODE_PREV_PHOTO: {
                // The stored licence photo is wiped, both local and network paths, and the view is
                // redrawn empty before the camera is reopened. If the camera is then abandoned,
                // checkSuccess fails on the missing photo.
                if (mPermitModel != null) {
                    mPermitModel.isPathFromNet = false;
                    mPermitModel.setBmpPath("");
                    mPermitModel.networkPath = "";
                    mPermitModel.status = 0;
                    mBinding.ivBankCardPositive.loadImage(mPermitModel);
                    takePhotoPermission();
                }
                break;
            }

            case Consts.REQUESTCODE_BANK: {
                // Choosing a bank sets both the name and the collect-bank code used by
                // toBankBranch, then clears the branch, which belongs to the old bank.
                BankModel bankModel = (BankModel) data.getSerializableExtra("bank_model");
                mViewModel.textBankName.set(bankModel.getBankName());
                mViewModel.textColorBankName.set(getResources().getColorStateList(R.color.gray_deep_text));
                mInfoModel.setOpenBankName(bankModel.getBankName());
                mInfoModel.setOpenCollectBankCode(bankModel.getBankCode());
                mInfoModel.remarkMap.remove("openBankName");
                clearBankBranchData();
                break;
            }
            case Consts.REQUEST_CODE_BANK_BRANCH: {
                BankBranchModel extraModel = (BankBranchModel) data.getSerializableExtra("bank_model");
                // The branch name is shown and stored, and its number is stored alongside it; this
                // clears the openUnionNo remark.
                mViewModel.textBankBranch.set(extraModel.getUnionName());
                mViewModel.textColorBankBranch.set(getResources().getColorStateList(R.color.gray_deep_text));
                mInfoModel.setOpenUnionName(extraModel.getUnionName());
                mInfoModel.setOpenUnionNo(extraModel.getUnionNo());
                mInfoModel.remarkMap.remove("openUnionNo");
                break;
            }


        }
    }

    private void clearBankBranchData() {
        // Blanks the branch in view and model using the gray tip colour, so the user must pick a
        // branch again before finishing.
        mViewModel.textBankBranch.set("");
        mViewModel.textColorBankBranch.set(mGrayTipColorStateList);
        mInfoModel.setOpenUnionName("");
        mInfoModel.setOpenUnionNo("");
    }

    private void updateOpenPermitLicenesePhoto() {
        // The existing model from the map is reused when present; a new one is only added to the
        // map once savePhotoModel runs. The placeholder icon, key and description are reapplied
        // each time.
        mPermitModel = (PhotoModel) mInfoModel.getPhotoModels().get("openAccountLicenses");

        if (mPermitModel == null) {
            mPermitModel = new PhotoModel();
        }
        mPermitModel.resId = R.drawable.icn_add_bank_card_positive;
        mPermitModel.photoNameKey = "openAccountLicenses";
        mPermitModel.description = mContext.getResources().getString(R.string.tip_opening_certificate_photo);

        mBinding.ivBankCardPositive.loadImage(mPermitModel);
        mBinding.ivBankCardPositive.setText(PhotoModel.TITLE_MAP.get("openAccountLicenses"));
    }


    @Override
    public void handleMessage(Message msg) {
        //验证重复卡号
        if (MESSAGE_CODE_VERIFY_ACCTNO == msg.what) {
            // Runs after the debounce delay; the text is read now instead of captured at post
            // time, so the latest card number is verified.
            String acctno = mBinding.cardNumberEt.getText().toString();
            if (TextUtils.isEmpty(acctno)) {
                return;
            }
            mBankViewModel.verifyAccNo(acctno, false);
        }
    }

    private void initObserve() {
        // The chain runs in this order: uploadFile's result starts bank-card OCR, whose result
        // fills the card field; a location result fills the region.
        mAppViewModel.uploadFile.observe(this, this::uploadFile);
        mBankViewModel.ocrBankModel.observe(this, this::showBankModel);
        mLocationViewModel.locationModel.observe(this, this::showAddress);

    }

    private void uploadFile(ImagePathModel imagePathModel) {
        // A null upload result ends the chain with no OCR request.
        if (imagePathModel != null) {
            mBankViewModel.ocrBankCard(imagePathModel.getImagePath());
        }
    }

    private void showBankModel(OcrBankModel ocrBankModel) {

        // A null OCR result clears the model's OCR data and shows an error dialog; the card field
        // keeps its current text.
        if (ocrBankModel == null) {
            mInfoModel.setBankAccoutOCR(null);
            showOcrErrorDialog();
        } else {
            // setText runs both card watchers synchronously, so setBankName has already updated
            // textBankName when it is copied into the bank name view on the next line.
            mBinding.cardNumberEt.setText(ocrBankModel.getCardNumber());
            mBinding.bankNameTcv.setTvContentText(mViewModel.textBankName.get());
        }
    }

    private void showOcrErrorDialog() {
        PositiveNegativeDialog dialog = new PositiveNegativeDialog(mContext);
        Resources resources = mContext.getResources();
        dialog.setTitle(resources.getString(R.string.open_merchant_certificate_ocr_licence_error));
        dialog.setPositiveButton(resources.getString(R.string.open_merchant_confirm), v -> dialog.dismiss());
        dialog.show();
    }

    private void showAddress(LocationModel locationModel) {
        // The three names are joined without separators, so "A", "B" and "C" give "ABC";
        // Locale.CHINA does not affect plain %s.
        String fullName = String.format(Locale.CHINA, "%s%s%s", locationModel.getProvName(), locationModel.getCityName(), locationModel.getDistrictName());
        String code = locationModel.getDistrictCode();
        // The code and name overwrite the model and show in deep gray. The region remark is not
        // removed here, unlike in the region picker path.
        mInfoModel.setOpenBankRegionCode(code);
        mInfoModel.setOpenBankRegionName(fullName);
        mViewModel.textBankAddr.set(fullName);
        mViewModel.textColorBankAddr.set(getResources().getColorStateList(R.color.gray_deep_text));
    }
}

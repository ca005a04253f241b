/*
 * Screen where an individual merchant fills in an application: it shows a short-name field and
 * opens sub-pages for legal info, settlement, address, industry, photos and extra info, rechecking
 * each section's status in the view model when a sub-page returns. Sub-pages and this screen share
 * the inherited mInfoModel, which this screen reads to refresh labels and flags. Tapping next
 * validates the short name locally, then sends it for a sensitive check whose observed result,
 * gated by mSensitivePending, runs the full check and moves on to the product-service screen.
 * Identity verification runs as a chain: toIdCard builds a request and calls toIdentify, the
 * observed image path is uploaded, and the upload result completes the request before liveIdentify
 * is sent.
 */
package com.torderel.openmerchantsdk.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.customlist.MccSortActivity;
import com.torderel.openmerchantsdk.activity.productservice.ProductServiceActivity;
import com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity;
import com.torderel.openmerchantsdk.activity.subpage.ExtraInfoActivity;
import com.torderel.openmerchantsdk.activity.subpage.LegalInfoActivity;
import com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity;
import com.torderel.openmerchantsdk.activity.subpage.ShopAddressActivity;
import com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.base.ActivityCollector;
import com.torderel.openmerchantsdk.base.BaseFillInfoActivity;
import com.torderel.openmerchantsdk.base.BaseTextWatcher;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.databinding.ActivityPersonInfoBinding;
import com.torderel.openmerchantsdk.model.ImagePathModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.model.SensitiveModel;
import com.torderel.openmerchantsdk.network.requst.LiveIdentifyReq;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.viewmodel.PersonInfoViewModel;
import com.torderel.openmerchantsdk.webview.BrowserActivity;

import java.util.HashMap;

public class PersonInfoActivity extends BaseFillInfoActivity {
    /**
     * Codes handed to sub-pages and dispatched in onActivityResult; as switch labels they must
     * differ from each other and from Consts.REQUEST_CODE_SHOP_PHOTO and Consts.REQUESTCODE_MCC.
     */
    private static final int REQUEST_CODE_LEGAL_INFO = 2001;
    private static final int REQUEST_CODE_SETTLEMENT = 2002;
    private static final int REQUEST_CODE_SHOP_ADDR = 2003;
    private static final int REQUEST_CODE_INDUSTRY = 2004;
    private static final int REQUEST_CODE_HAND_ID_CARD = 2009;
    private static final int REQUEST_CODE_GROUP_PHOTO = 2017;
    private static final int REQUEST_CODE_OTHER_INFO = 2018;

    private ActivityPersonInfoBinding mBinding;
    private PersonInfoViewModel mViewModel;
    /**
     * Built in toIdCard and finished in uploadFile; it stays null until identification is started
     * with both name and ID present.
     */
    private LiveIdentifyReq request;
    /**
     * Set just before the short name is sent for the sensitive check and cleared on the first
     * result, so a result that arrives without a pending tap, such as a value already held when
     * observing starts, does not navigate.
     */
    private boolean mSensitivePending;

    /**
     * No extras are passed; the screen takes its state from the shared info model rather than the
     * intent.
     */
    public static void navigate(Context context) {
        context.startActivity(new Intent(context, PersonInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_person_info);
        mViewModel = ViewModelProviders.of(this).get(PersonInfoViewModel.class);
        mBinding.setModel(mViewModel);

        // initView calls resetView before initData loads cached values into the same view model,
        // and observers are attached only after both.
        initTitle();

        initView();

        initData();

        initObserve();
    }

    private void initData() {
        initViewByCache();
    }

    private void initView() {
        mViewModel.resetView();
        // The base-info tip is formatted with a count of 6, while the other-info tip has no count.
        mViewModel.mTxtBaseInfoTip.set(String.format(mContext.getString(R.string.open_merchant_total_need_tip), 6));
        mViewModel.mTxtOtherInfoTip.set(mContext.getString(R.string.open_merchant_total_option_tip));
        mViewModel.onClickListener.set(imgClickListener);
    }

    @Override
    protected void initTitle() {
        mBinding.tb.toolbarTitle.setText(R.string.open_merchant_cashbox_open);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    @Override
    protected void initViewByCache() {
        mBinding.teiSimpleName.setEtStatus(mInfoModel.getMchtCnShortName());

        // A remark stored for "mchtCnShortName" paints the text red, and checkMchtSimpleName
        // refuses to continue while that red colour stays set.
        if (mInfoModel.remarkMap.containsKey("mchtCnShortName")) {
            mBinding.teiSimpleName.setEtStatusColor(mViewModel.mRedColorStateList);
        }

        // Any edit writes the text back to the model and switches to the black colour, which lifts
        // the red-colour block in checkMchtSimpleName.
        mBinding.teiSimpleName.setTextChangeListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mInfoModel.setMchtCnShortName(s.toString());
                mBinding.teiSimpleName.setEtStatusColor(mViewModel.mBlackColorStateList);
                mBinding.teiSimpleName.setEtStatusHintColor(getResources().getColor(R.color.gray_edit_text_hint));
            }
        });

        // The two level descriptions are joined with no separator; the MCC result branch repeats
        // these three settings.
        mViewModel.mTxtIndustry.set(mInfoModel.getBusinessFirstLevelDes() + mInfoModel.getBusinessSecondLevelDes());
        mViewModel.mColorIndustry.set(mViewModel.mBlackColorStateList);
        mViewModel.mIsIndustryLicense.set(CustomUtil.checkString(mInfoModel.getIndustryLicenseDesc()));

        mViewModel.initView();
    }

    @Override
    protected boolean checkSuccess() {
        return mViewModel.checkBaseInfo() && mViewModel.checkOtherInfo();
    }

    /**
     * Checks run in this order, each stopping the method: empty text only turns the hint red with
     * no toast; the red remark colour, the minimum length of 4, the maximum of 15 and the format
     * check each show a toast. Only when all pass is the name sent for the sensitive check, whose
     * answer arrives later in sensitive().
     */
    private void checkMchtSimpleName() {
        mInfoModel.setMchtCnShortName(mBinding.teiSimpleName.getEtStatus());
        if (mBinding.teiSimpleName.getEtStatus().isEmpty()) {
            mBinding.teiSimpleName.setEtStatusHintColor(getResources().getColor(R.color.red_badge));
            return;
        }
        // Compares references, so the block holds only while the field still carries the very
        // mRedColorStateList instance set from the cache.
        if (mBinding.teiSimpleName.getEtColorStateList() == mViewModel.mRedColorStateList) {
            displayToast(R.string.open_merchant_change_simple_name);
            return;
        }
        mInfoModel.setMchtCnShortName(mBinding.teiSimpleName.getEtStatus());
        if (!CustomUtil.checkMinLength(mBinding.teiSimpleName.getEtStatus(), 4)) {
            displayToast(R.string.open_merchant_error_simple_name_short);
            return;
        }
        if (!CustomUtil.checkMaxLength(mBinding.teiSimpleName.getEtStatus(), 15)) {
            displayToast(R.string.open_merchant_error_simple_name_long);
            return;
        }
        if (!CustomUtil.checkSimpleName(mBinding.teiSimpleName.getEtStatus())) {
            displayToast(R.string.open_merchant_error_simple_name_format);
            return;
        }
        // The flag is raised before the request so a result delivered right away is still
        // accepted.
        mSensitivePending = true;
        mViewModel.sensitive(mInfoModel.getMchtCnShortName());
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch but the MCC one runs regardless of resultCode, so a section is rechecked
        // even when its sub-page was cancelled.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_LEGAL_INFO:
                mViewModel.checkLegalInfoSuccess();

                mViewModel.checkSettlementSuccess();

                // A name or ID used in live verification that no longer matches the edited user
                // name or card number voids the face result. For example, live name "A" against
                // user name "B" clears the score and empties the faceRecognition photo's source
                // and network path. A null live value means nothing is cleared.
                boolean isNameChanged = mInfoModel.getLiveName() != null && !mInfoModel.getLiveName().equals(mInfoModel.getUserName());
                boolean isIdChanged = mInfoModel.getLiveIdCard() != null && !mInfoModel.getLiveIdCard().equals(mInfoModel.getUserCardNo());
                if (isNameChanged || isIdChanged) {
                    mInfoModel.setScore("");
                    PhotoModel idCardModel = mInfoModel.getPhotoModels().get("faceRecognition");
                    if (idCardModel != null) {
                        idCardModel.setPicSource("");
                        idCardModel.networkPath = "";
                    }
                    mViewModel.checkLiveIdCardSuccess();
                }
                break;
            case REQUEST_CODE_SETTLEMENT:
                mViewModel.checkSettlementSuccess();
                break;
            case REQUEST_CODE_SHOP_ADDR:
                mViewModel.checkShopAddrSuccess();
                break;
            case REQUEST_CODE_INDUSTRY:
                mViewModel.checkIndustrySuccess();
                break;
            case REQUEST_CODE_HAND_ID_CARD:
                mViewModel.checkHandIdCardSuccess();
                break;
            case REQUEST_CODE_GROUP_PHOTO:
                mViewModel.checkGroupPhotoSuccess();
                break;
            case REQUEST_CODE_OTHER_INFO:
                mViewModel.checkOtherInfoSuccess();
                break;
            // These are the codes passed by toShopPhoto and toIndustry, so they must stay in step
            // with those calls.
            case Consts.REQUEST_CODE_SHOP_PHOTO:
                mViewModel.checkPhotoSuccess();
                break;
            case Consts.REQUESTCODE_MCC:
                // A cancelled picker leaves the label and photos untouched; the intent data itself
                // is not read, the new values come from mInfoModel.
                if (resultCode == RESULT_OK && data != null) {
                    mViewModel.mTxtIndustry.set(mInfoModel.getBusinessFirstLevelDes() + mInfoModel.getBusinessSecondLevelDes());
                    mViewModel.mColorIndustry.set(mViewModel.mBlackColorStateList);
                    mViewModel.mIsIndustryLicense.set(CustomUtil.checkString(mInfoModel.getIndustryLicenseDesc()));

                    // 基础类型为1时删除门店相关照片
                    HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
                    // Putting "1" first means a null base type is simply no match and removes
                    // nothing.
                    if ("1".equals(TransferAdapter.getBaseType(mInfoModel.getChannelKind()))) {
                        photoModels.remove("shopFrontImg");
                        photoModels.remove("shopInnerImg");
                        photoModels.remove("productImg");
                        photoModels.remove("checkstandImg");
                        photoModels.remove("operatorMcht");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only starts validation; navigation happens later in sensitive().
     */
    public void next(View view) {
        checkMchtSimpleName();
    }

    public void openCloseBaseInfo(View view) {
        mViewModel.mIsBaseInfoVisible.set(!mViewModel.mIsBaseInfoVisible.get());
    }

    public void openCloseOtherInfo(View view) {
        mViewModel.mIsOtherInfoVisible.set(!mViewModel.mIsOtherInfoVisible.get());
    }

    public void toAddr(View view) {
        ShopAddressActivity.navigate(this, REQUEST_CODE_SHOP_ADDR);
    }

    public void toPersonInfo(View view) {
        // Passes this screen's title text so the legal-info page shows the person wording.
        LegalInfoActivity.navigate(this, REQUEST_CODE_LEGAL_INFO, getString(R.string.open_merchant_cashbox_person_info));
    }

    public void toIndustry(View view) {
        startActivityForResult(new Intent(mContext, MccSortActivity.class), Consts.REQUESTCODE_MCC);
    }

    public void toShopPhoto(View view) {
        ShopPhotoActivity.navigate(this, Consts.REQUEST_CODE_SHOP_PHOTO);
    }

    public void toSettlement(View view) {
        SettleInfoActivity.navigateByPerson(this, REQUEST_CODE_SETTLEMENT);
    }

    public void toHandId(View view) {
        // The string key selects which photo slot SimplePictureActivity fills; "operatorMcht" is
        // also one of the keys removed for base type 1.
        SimplePictureActivity.navigate(this, "personWithIdCard", REQUEST_CODE_HAND_ID_CARD);
    }

    public void toIdCard(View view) {
        String name = mInfoModel.getUserName();
        String id = mInfoModel.getUserCardNo();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(id)) {
            displayToast(R.string.open_merchant_need_name_id);
            return;
        }

        // Replaced on every tap, so the latest name and ID are the ones sent.
        request = new LiveIdentifyReq(name, id);
        mViewModel.toIdentify(this);
    }

    public void toGroupPhoto(View view) {
        SimplePictureActivity.navigate(this, "operatorMcht", REQUEST_CODE_GROUP_PHOTO);
    }

    public void toOtherInfo(View view) {
        ExtraInfoActivity.navigate(this, REQUEST_CODE_OTHER_INFO);
    }

    /**
     * Handed to the view model in initView; it opens a fixed page in BrowserActivity with both
     * flags true.
     */
    public View.OnClickListener imgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BrowserActivity.show(mContext, "https://m.merchant-sdk.example/assets/generate/1514528182528.html", true, true);
        }
    };

    private void initObserve() {
        mViewModel.sensitive.observe(this, this::sensitive);

        mViewModel.identifyImagePath.observe(this, this::showIdentifyPath);

        // Tied to the activity lifecycle, like the two observers above.
        mViewModel.uploadFile.observe(this, this::uploadFile);
    }

    /**
     * Runs the full base and other info check; failure shows a toast and expands the other-info
     * section, success stores the name via setNameInfo and opens the product-service screen.
     */
    private void sensitive(SensitiveModel model) {
        if (!mSensitivePending) {
            return;
        }
        mSensitivePending = false;
        if (!checkSuccess()) {
            displayToast(R.string.open_merchant_modify_error);
            mViewModel.mIsOtherInfoVisible.set(true);
            return;
        }

        mViewModel.setNameInfo();
        ProductServiceActivity.navigateByPerson(mContext);
    }

    private void showIdentifyPath(String imagePath) {
        mViewModel.uploadFile(imagePath);
    }

    /**
     * Supplies the uploaded image path as the correct-side image of the request built in toIdCard.
     */
    private void uploadFile(ImagePathModel model) {
        // A null model, or no request made by this screen, skips the identify request.
        if (model != null && request != null) {
            request.setCorrectSideImage(model.getImagePath());
            mViewModel.liveIdentify(request);
        }
    }

    /**
     * Returns true without inflating a menu resource, so no items are added.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}

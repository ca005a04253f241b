/*
 * Hosts the merchant company-information form: it inflates a basic-info section and an other-info
 * section into one container, binds both to a shared CompanyInfoViewModel, and fills them from the
 * detail model held by MerchantInfoUtil. The type passed to newInstance picks a strategy that
 * shapes the view and its tips. Each "to..." handler opens a sub-screen under its own request
 * code, and onActivityResult uses that code to have the view model re-check the matching section.
 * Two flows run through LiveData observers registered in onCreate: the short-name sensitivity
 * check that gates the move to the product-service screen, and live identification, which uploads
 * an image before sending the request built in toIdCard.
 */
package com.torderel.openmerchantsdk.activity.company;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.company.strategy.AbstractCompanyStrategy;
import com.torderel.openmerchantsdk.activity.company.strategy.IllegalStrategy;
import com.torderel.openmerchantsdk.activity.company.strategy.PersonStrategy;
import com.torderel.openmerchantsdk.activity.company.strategy.PrivateStrategy;
import com.torderel.openmerchantsdk.activity.company.strategy.ProxyStrategy;
import com.torderel.openmerchantsdk.activity.company.strategy.PublicStrategy;
import com.torderel.openmerchantsdk.activity.company.strategy.SmallStrategy;
import com.torderel.openmerchantsdk.activity.customlist.MccSortActivity;
import com.torderel.openmerchantsdk.activity.productservice.ProductServiceActivity;
import com.torderel.openmerchantsdk.activity.simplepicture.SimplePictureActivity;
import com.torderel.openmerchantsdk.activity.subpage.AgentIdCardActivity;
import com.torderel.openmerchantsdk.activity.subpage.BusinessActivity;
import com.torderel.openmerchantsdk.activity.subpage.ExtraInfoActivity;
import com.torderel.openmerchantsdk.activity.subpage.IndustryLicenseActivity;
import com.torderel.openmerchantsdk.activity.subpage.LegalInfoActivity;
import com.torderel.openmerchantsdk.activity.subpage.OpenLicenseActivity;
import com.torderel.openmerchantsdk.activity.subpage.SettleInfoActivity;
import com.torderel.openmerchantsdk.activity.subpage.ShopAddressActivity;
import com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.base.BaseTextWatcher;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.base.OpenMerchantBaseFragment;
import com.torderel.openmerchantsdk.databinding.FragmentHaodaOpenMerchantBinding;
import com.torderel.openmerchantsdk.databinding.LayoutOpenMerchantBasicInfoBinding;
import com.torderel.openmerchantsdk.databinding.LayoutOpenMerchantOtherInfoBinding;
import com.torderel.openmerchantsdk.model.ImagePathModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.model.SensitiveModel;
import com.torderel.openmerchantsdk.network.requst.LiveIdentifyReq;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.CompanyInfoViewModel;
import com.torderel.openmerchantsdk.webview.BrowserActivity;

import java.util.HashMap;

public class CompanyFragment extends OpenMerchantBaseFragment {

    /**
     * Each sub-screen gets its own code so onActivityResult can tell which section to re-check.
     * Constant case labels must all differ or the switch does not compile, and that also keeps
     * these apart from the Consts codes used in the same switch.
     */
    private static final int REQUEST_CODE_BUSINESS_LICENSE = 2000;
    private static final int REQUEST_CODE_LEGAL_INFO = 2001;
    private static final int REQUEST_CODE_SETTLEMENT = 2002;
    private static final int REQUEST_CODE_SHOP_ADDR = 2003;
    private static final int REQUEST_CODE_INDUSTRY = 2004;
    private static final int REQUEST_CODE_SHOP_PHOTO = 2005;
    private static final int REQUEST_CODE_OPEN_LICENSE = 2006;
    private static final int REQUEST_CODE_AGENT_ID_CARD = 2007;
    private static final int REQUEST_CODE_AGENT_PROTOCOL = 2008;
    private static final int REQUEST_CODE_HAND_ID_CARD = 2009;
    private static final int REQUEST_CODE_OTHER_OPEN_LICENSE = 2010;
    private static final int REQUEST_CODE_REGISTRATION = 2011;
    private static final int REQUEST_CODE_ORGANIZATION = 2012;
    private static final int REQUEST_CODE_INDUSTRY_LICENSE = 2013;
    private static final int REQUEST_CODE_OTHER_HAND_ID_CARD = 2014;
    private static final int REQUEST_CODE_AGENT_HAND_ID_CARD = 2015;
    private static final int REQUEST_CODE_PRIVATE_PROTOCOL = 2016;
    private static final int REQUEST_CODE_GROUP_PHOTO = 2017;
    private static final int REQUEST_CODE_OTHER_INFO = 2018;

    /**
     * The two section bindings are null until onCreateView inflates them, and initViewFromCache
     * checks for that.
     */
    private FragmentHaodaOpenMerchantBinding mBinding;
    private LayoutOpenMerchantBasicInfoBinding mBindingBasicInfo;
    private LayoutOpenMerchantOtherInfoBinding mBindingOtherInfo;
    private CompanyInfoViewModel mViewModel;
    /**
     * The fragment reads and writes this instance directly, for example the short name, the
     * remarks and the live-identification results.
     */
    private MerchantDetailInfoModel mInfoModel;


    /**
     * Argument key for the type value that initStrategy reads.
     */
    public static final String EXTRA_TYPE = "type";
    private AbstractCompanyStrategy mStrategy;
    /**
     * Set just before a sensitivity request is sent and cleared once its answer is handled. A
     * SensitiveModel that reaches the observer without a request from next, such as the latest
     * value LiveData hands again to an observer that becomes active, therefore does not move on to
     * the next screen.
     */
    private boolean mAwaitingSensitive;

    /**
     * Public field, so the layouts that receive this fragment through setFragment and setBase can
     * reach it. It opens a fixed web page in BrowserActivity.
     */
    public View.OnClickListener imgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BrowserActivity.show(mContext, "https://m.merchant-sdk.example/assets/generate/1514528182528.html", true, true);
        }
    };

    /**
     * The type goes into the arguments bundle instead of a field, so it is still there when the
     * system recreates the fragment. initStrategy maps the values 0 to 5 onto strategies.
     */
    public static CompanyFragment newInstance(int type) {

        CompanyFragment fragment = new CompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The model and view model are fetched here, before onCreateView, because the section
        // bindings and initStrategy both need mViewModel. ViewModelProviders scoped to this
        // fragment returns the same CompanyInfoViewModel across configuration changes.
        mInfoModel = MerchantInfoUtil.getInstance().getDetailInfoModel();
        mViewModel = ViewModelProviders.of(this).get(CompanyInfoViewModel.class);
        // The observers are tied to this fragment's lifecycle, so they only receive values while
        // it is at least started, and they are removed when it is destroyed.
        initObserve();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_haoda_open_merchant, null,
            false);
        mBinding.setFragment(this);

        // Basic info goes in at index 0 and other info at index 1, ahead of any children the
        // container already holds.
        mBinding.llContainer.addView(getBasicInfoView(), 0);
        mBinding.llContainer.addView(getOtherInfoView(), 1);
        // Order matters here. Both sections must be bound before the strategy runs, and the
        // strategy must exist before initView and before initViewFromCache, which ends by calling
        // mStrategy.initTipView.
        initStrategy();
        mStrategy.initView();
        initViewFromCache();
        return mBinding.getRoot();
    }

    private void initStrategy() {
        // Each value from 0 to 5 selects one strategy class. Every strategy gets the same context
        // and view model, so they all act on the shared form state.
        switch (getArguments().getInt(EXTRA_TYPE)) {
            case 0:
                mStrategy = new PrivateStrategy(mContext, mViewModel);
                break;
            case 1:
                mStrategy = new PublicStrategy(mContext, mViewModel);
                break;
            case 2:
                mStrategy = new ProxyStrategy(mContext, mViewModel);
                break;
            case 3:
                mStrategy = new PersonStrategy(mContext, mViewModel);
                break;
            case 4:
                mStrategy = new IllegalStrategy(mContext, mViewModel);
                break;
            case 5:
                mStrategy = new SmallStrategy(mContext, mViewModel);
                break;
            default:

                break;
        }
    }


    /**
     * Both section inflaters bind this fragment as the handler target and the shared view model as
     * data, so the two sections show one state.
     */
    private View getBasicInfoView() {
        mBindingBasicInfo = DataBindingUtil.inflate(getLayoutInflater(),
            R.layout.layout_open_merchant_basic_info, null, false);
        mBindingBasicInfo.setBase(this);
        mBindingBasicInfo.setModel(mViewModel);
        return mBindingBasicInfo.getRoot();
    }

    private View getOtherInfoView() {
        mBindingOtherInfo = DataBindingUtil.inflate(getLayoutInflater(),
            R.layout.layout_open_merchant_other_info, null, false);
        mBindingOtherInfo.setBase(this);
        mBindingOtherInfo.setModel(mViewModel);
        return mBindingOtherInfo.getRoot();
    }

    /**
     * Fills the short-name field and the industry row from the cached model, then lets the view
     * model and the strategy refresh their own parts. It returns early if onCreateView has not yet
     * inflated the basic section.
     */
    public void initViewFromCache() {
        if (mBindingBasicInfo == null) {
            return;
        }
        mBindingBasicInfo.teiSimpleName.setEtStatus(mInfoModel.getMchtCnShortName());

        // A remark stored under "mchtCnShortName" flags the cached short name. The field turns
        // red, and checkMchtSimpleName refuses to continue while it stays red.
        if (mInfoModel.remarkMap.containsKey("mchtCnShortName")) {
            mBindingBasicInfo.teiSimpleName.setEtStatusColor(mViewModel.mRedColorStateList);
        }

        // Any edit saves the new text to the model at once, turns the field black again and drops
        // the remark. That clears the red state that blocks checkMchtSimpleName.
        mBindingBasicInfo.teiSimpleName.setTextChangeListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                mInfoModel.setMchtCnShortName(editable.toString());


                mBindingBasicInfo.teiSimpleName.setEtStatusColor(mViewModel.mBlackColorStateList);
                mBindingBasicInfo.teiSimpleName.setEtStatusHintColor(
                    getResources().getColor(R.color.gray_edit_text_hint));
                mInfoModel.remarkMap.remove("mchtCnShortName");

            }
        });

        // The industry text is the first-level and second-level descriptions joined with no
        // separator, so "Retail" and "Food" show as "RetailFood". onActivityResult repeats the
        // same three steps after a successful industry pick.
        mViewModel.mTxtIndustry.set(
            mInfoModel.getBusinessFirstLevelDes() + mInfoModel.getBusinessSecondLevelDes());
        mViewModel.mColorIndustry.set(mViewModel.mBlackColorStateList);
        mViewModel.mIsIndustryLicense.set(
            CustomUtil.checkString(mInfoModel.getIndustryLicenseDesc()));

        mViewModel.initView();
        mStrategy.initTipView();
    }


    /**
     * Both sections must pass. Because of &&, checkOtherInfo does not run when checkBaseInfo
     * fails.
     */
    private boolean checkSuccess() {
        return mViewModel.checkBaseInfo() && mViewModel.checkOtherInfo();
    }

    /**
     * Validates the short name step by step and stops at the first failure. Each failure shows a
     * toast except the empty case, which only turns the hint red. Only a name that passes every
     * step triggers the remote sensitivity request, whose answer arrives later in sensitive().
     */
    private void checkMchtSimpleName() {
        // Compares by reference against the view model's red list, so only the exact list set from
        // the remark blocks here.
        if (mBindingBasicInfo.teiSimpleName.getEtColorStateList() ==
            mViewModel.mRedColorStateList) {
            displayToast(getString(R.string.open_merchant_change_simple_name));
            return;
        }

        // The name is saved to the model before validation, so a rejected name is still kept in
        // the model.
        mInfoModel.setMchtCnShortName(mBindingBasicInfo.teiSimpleName.getEtStatus());

        if (mBindingBasicInfo.teiSimpleName.getEtStatus().isEmpty()) {
            mBindingBasicInfo.teiSimpleName.setEtStatusHintColor(
                getResources().getColor(R.color.red_badge));
            return;
        }
        // The limits 4 and 15 go to CustomUtil.checkMinLength and checkMaxLength. A name that
        // fails either check stops with the matching too-short or too-long toast, before the
        // format check runs.
        if (!CustomUtil.checkMinLength(mBindingBasicInfo.teiSimpleName.getEtStatus(), 4)) {
            displayToast(getString(R.string.open_merchant_error_simple_name_short));
            return;
        }
        if (!CustomUtil.checkMaxLength(mBindingBasicInfo.teiSimpleName.getEtStatus(), 15)) {
            displayToast(getString(R.string.open_merchant_error_simple_name_long));
            return;
        }

        if (!CustomUtil.checkSimpleName(mBindingBasicInfo.teiSimpleName.getEtStatus())) {
            displayToast(getString(R.string.open_merchant_error_simple_name_format));
            return;
        }

        // The flag is raised before the call, so the observer accepts the answer even if the view
        // model delivers it synchronously.
        mAwaitingSensitive = true;
        mViewModel.sensitive(mInfoModel.getMchtCnShortName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a view model there is nothing to re-check, so the result is ignored.
        if (mViewModel == null) {
            return;
        }
        // resultCode is not read in this switch, so each section is re-checked whether the
        // sub-screen finished or was cancelled.
        switch (requestCode) {
            case REQUEST_CODE_BUSINESS_LICENSE:
                // A business-license result re-runs the open and other-open checks as well as its
                // own check.
                mViewModel.checkBusinessLicenseSuccess();
                mViewModel.checkOpenSuccess();
                mViewModel.checkOtherOpenSuccess();
                break;
            case REQUEST_CODE_LEGAL_INFO:
                mViewModel.checkLegalInfoSuccess();
                // Settlement is also re-checked after a legal-info result.
                mViewModel.checkSettlementSuccess();

                // && binds tighter than ||. The live result is therefore reset when the live name
                // is set and differs from the user name, or when the live ID card is set and
                // differs from the card number. For example, live name "A" against user name "B"
                // resets it, while a null live name never triggers the name half.
                if (mInfoModel.getLiveName() != null &&
                    !mInfoModel.getLiveName().equals(mInfoModel.getUserName()) ||
                    mInfoModel.getLiveIdCard() != null &&
                        !mInfoModel.getLiveIdCard().equals(mInfoModel.getUserCardNo())) {
                    //不相等 将活体结果置空 重新去请求
                    mInfoModel.setScore("");
                    // If a face-recognition photo entry exists, it loses both its source and its
                    // network path. checkLiveIdCardSuccess then re-evaluates that section against
                    // the cleared data.
                    PhotoModel photoModel = mInfoModel.getPhotoModels()
                        .get("faceRecognition");
                    if (photoModel != null) {
                        photoModel.setPicSource("");
                        photoModel.networkPath = "";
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
            // The shop photo screen is started with Consts.REQUEST_CODE_SHOP_PHOTO (not this class's
            // own REQUEST_CODE_SHOP_PHOTO) in toShopPhoto, so its result arrives under that code.
            case Consts.REQUEST_CODE_SHOP_PHOTO:
                mViewModel.checkShopPhotoSuccess();
                break;
            case REQUEST_CODE_OPEN_LICENSE:
                mViewModel.checkOpenSuccess();
                break;
            case REQUEST_CODE_AGENT_ID_CARD:
                mViewModel.checkAgentIdCardSuccess();
                break;
            case REQUEST_CODE_AGENT_PROTOCOL:
                mViewModel.checkAgentProtocolSuccess();
                break;
            case REQUEST_CODE_HAND_ID_CARD:
                mViewModel.checkHandIdCardSuccess();
                break;
            case REQUEST_CODE_OTHER_OPEN_LICENSE:
                mViewModel.checkOtherOpenSuccess();
                break;
            case REQUEST_CODE_REGISTRATION:
                mViewModel.checkRegistrationLicenseSuccess();
                break;
            case REQUEST_CODE_ORGANIZATION:
                mViewModel.checkOrgnizationLicenseSuccess();
                break;
            case REQUEST_CODE_INDUSTRY_LICENSE:
                mViewModel.checkIndustryLicenseSuccess();
                break;
            case REQUEST_CODE_OTHER_HAND_ID_CARD:
                mViewModel.checkOtherHandIdCardSuccess();
                break;
            case REQUEST_CODE_AGENT_HAND_ID_CARD:
                mViewModel.checkAgentHandIdCardSuccess();
                break;
            case REQUEST_CODE_PRIVATE_PROTOCOL:
                mViewModel.checkPrivateProtocolSuccess();
                break;
            case REQUEST_CODE_GROUP_PHOTO:
                mViewModel.checkGroupPhotoSuccess();
                break;
            case REQUEST_CODE_OTHER_INFO:
                mViewModel.checkOtherInfoSuccess();
                break;
            default:
                break;
        }

        // REQUESTCODE_MCC is the code toIndustry uses to start MccSortActivity. Only a successful
        // result that carries data refreshes the industry display.
        if (requestCode == Consts.REQUESTCODE_MCC) {
            // The industry row is refreshed only when the result is RESULT_OK and data is not
            // null.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    mViewModel.mTxtIndustry.set(
                        mInfoModel.getBusinessFirstLevelDes() +
                            mInfoModel.getBusinessSecondLevelDes());
                    mViewModel.mColorIndustry.set(mViewModel.mBlackColorStateList);
                    mViewModel.mIsIndustryLicense.set(
                        CustomUtil.checkString(mInfoModel.getIndustryLicenseDesc()));
                    // Refreshes the strategy's tips after the industry fields have changed.
                    mStrategy.initTipView();
                    HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
                    // The photos industryLicense1 to industryLicense10 are removed from the model
                    // only when TransferAdapter.getBaseType of the channel kind returns "2". For
                    // any other base type they stay.
                    if ("2".equals(
                        TransferAdapter.getBaseType(mInfoModel.getChannelKind()))) {
                        photoModels.remove("industryLicense1");
                        photoModels.remove("industryLicense2");
                        photoModels.remove("industryLicense3");
                        photoModels.remove("industryLicense4");
                        photoModels.remove("industryLicense5");
                        photoModels.remove("industryLicense6");
                        photoModels.remove("industryLicense7");
                        photoModels.remove("industryLicense8");
                        photoModels.remove("industryLicense9");
                        photoModels.remove("industryLicense10");
                    }
                }
            }
        }
    }

    /**
     * Flips the section's visibility on the view model. Layouts bound to mViewModel follow this
     * observable field.
     */
    public void openCloseBaseInfo(View v) {
        mViewModel.mIsBaseInfoVisible.set(!mViewModel.mIsBaseInfoVisible.get());
    }

    public void openCloseOtherInfo(View v) {
        mViewModel.mIsOtherInfoVisible.set(!mViewModel.mIsOtherInfoVisible.get());
    }

    /**
     * Does not navigate directly. It starts the short-name check, and the product-service screen
     * opens from sensitive() only after the remote answer arrives and both sections pass.
     */
    public void next(View v) {
        checkMchtSimpleName();
    }

    public void toBusinessLicense(View v) {
        BusinessActivity.navigate(mContext, REQUEST_CODE_BUSINESS_LICENSE);
    }

    public void toLegalInfo(View v) {
        LegalInfoActivity.navigate(getActivity(), REQUEST_CODE_LEGAL_INFO,
            getString(R.string.title_merchant_person_info));
    }

    public void toAddr(View v) {
        ShopAddressActivity.navigate(mContext, REQUEST_CODE_SHOP_ADDR);
    }

    /**
     * Started from this fragment with Consts.REQUESTCODE_MCC, so the result comes back to this
     * fragment's onActivityResult.
     */
    public void toIndustry(View v) {
        startActivityForResult(
            new Intent(mContext, MccSortActivity.class),
            Consts.REQUESTCODE_MCC);
    }

    public void toShopPhoto(View v) {
        ShopPhotoActivity.navigate(getActivity(), Consts.REQUEST_CODE_SHOP_PHOTO);
    }

    public void toSettlement(View v) {
        SettleInfoActivity.navigateByCompany(getActivity(), REQUEST_CODE_SETTLEMENT);
    }

    public void toAgentId(View v) {
        AgentIdCardActivity.navigate(getActivity(), REQUEST_CODE_AGENT_ID_CARD);
    }

    public void toProtocol(View v) {
        SimplePictureActivity.navigate(mContext, "agentProtocol",
            REQUEST_CODE_AGENT_PROTOCOL);
    }

    public void toOpen(View v) {
        OpenLicenseActivity.navigate(getActivity(), REQUEST_CODE_OPEN_LICENSE);
    }

    /**
     * toHandId and toHandIdCard open SimplePictureActivity with the same key "personWithIdCard"
     * but different request codes. As a result, onActivityResult runs checkHandIdCardSuccess for
     * one and checkOtherHandIdCardSuccess for the other.
     */
    public void toHandId(View v) {
        SimplePictureActivity.navigate(mContext, "personWithIdCard",
            REQUEST_CODE_HAND_ID_CARD);
    }

    /**
     * Opens the same screen as toOpen but under a different request code, so only the other-open
     * check re-runs.
     */
    public void toOtherOpenLicense(View v) {
        OpenLicenseActivity.navigate(getActivity(), REQUEST_CODE_OTHER_OPEN_LICENSE);
    }

    public void toRegistrationLicense(View v) {
        SimplePictureActivity.navigate(mContext, "taxImage", REQUEST_CODE_REGISTRATION);
    }

    public void toOrganizationLicense(View v) {
        SimplePictureActivity.navigate(mContext, "orgImage",
            REQUEST_CODE_ORGANIZATION);
    }

    public void toIndustryLicense(View v) {
        IndustryLicenseActivity.navigate(getActivity(), REQUEST_CODE_INDUSTRY_LICENSE);
    }

    /**
     * Built in toIdCard and read by the two live-identification observers. While it is null, those
     * observers ignore incoming values.
     */
    private LiveIdentifyReq request;

    /**
     * Starts live identification only when both the user name and the card number are set. The
     * flow continues through observers: the image path from toIdentify reaches showIdentifyPath,
     * which uploads it, and the upload result reaches uploadFile, which adds the image and sends
     * the request.
     */
    public void toIdCard(View v) {
        String name = mInfoModel.getUserName();
        String cardId = mInfoModel.getUserCardNo();

        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cardId)) {
            request = new LiveIdentifyReq(name, cardId);
            mViewModel.toIdentify(getActivity());
        } else {
            displayToast(R.string.open_merchant_need_name_id);
        }
    }

    public void toHandIdCard(View v) {
        SimplePictureActivity.navigate(mContext, "personWithIdCard",
            REQUEST_CODE_OTHER_HAND_ID_CARD);
    }

    public void toMandataryHandIdCard(View v) {
        SimplePictureActivity
            .navigate(mContext, "agentCardIdPicture", REQUEST_CODE_AGENT_HAND_ID_CARD);
    }

    public void toPrivateProtocol(View v) {
        SimplePictureActivity.navigate(mContext, "priLicAgreement",
            REQUEST_CODE_PRIVATE_PROTOCOL);
    }

    public void toGroupPhoto(View v) {
        SimplePictureActivity.navigate(mContext, "operatorMcht",
            REQUEST_CODE_GROUP_PHOTO);
    }

    public void toOtherInfo(View v) {
        ExtraInfoActivity.navigate(getActivity(), REQUEST_CODE_OTHER_INFO);

    }

    private void initObserve() {
        mViewModel.sensitive.observe(this, this::sensitive);
        mViewModel.identifyImagePath.observe(this, this::showIdentifyPath);
        mViewModel.uploadFile.observe(this, this::uploadFile);
    }

    /**
     * Ignores any answer that checkMchtSimpleName did not ask for, and clears the flag so each
     * request leads to at most one navigation. If a section fails, a toast is shown and the
     * other-info section is expanded.
     */
    private void sensitive(SensitiveModel sensitive) {
        if (!mAwaitingSensitive) {
            return;
        }
        mAwaitingSensitive = false;
        if (!checkSuccess()) {
            displayToast(R.string.open_merchant_modify_error);
            mViewModel.mIsOtherInfoVisible.set(true);
            return;
        }
        mViewModel.setNameInfo();
        ProductServiceActivity.navigateByCompany(mContext);
    }

    private void showIdentifyPath(String imagePath) {
        if (request == null) {
            return;
        }
        mViewModel.uploadFile(imagePath);
    }

    /**
     * The uploaded image path becomes the request's correct-side image before liveIdentify sends
     * it. A null model or a missing request stops the flow here.
     */
    private void uploadFile(ImagePathModel imagePathModel) {
        if (imagePathModel != null && request != null) {
            request.setCorrectSideImage(imagePathModel.getImagePath());
            mViewModel.liveIdentify(request);
        }
    }
}

/*
 * Shows a read-only summary of the merchant detail model that the enclosing open process holds,
 * and lets the user set two agreement flags before going on to UploadActivity. onCreate binds the
 * layout, takes the model from getInstance(), copies its fields into the preview view model, and
 * asks ServiceViewModel for the pay list and the priority count. Results come back through the
 * LiveData observers registered in initObserve; LiveData hands its latest value to an observer
 * once the activity is active, so requests sent earlier in initData are still shown. Every onPause
 * writes the fast-check flag into the model as usePriority and caches the model under the user
 * phone.
 */
package com.torderel.openmerchantsdk.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.subpage.ExtraInfoActivity;
import com.torderel.openmerchantsdk.activity.swipeservice.SwipePayActivity;
import com.torderel.openmerchantsdk.activity.wechatalipay.WechatAlipayActivity;
import com.torderel.openmerchantsdk.adapter.MerchantInfoPreviewAdapter;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.base.OpenProcessActivity;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantInfoPreviewBinding;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PayListModel;
import com.torderel.openmerchantsdk.ui.DividerItemDecoration;
import com.torderel.openmerchantsdk.util.GsonUtils;
import com.torderel.openmerchantsdk.util.Logger;
import com.torderel.openmerchantsdk.viewmodel.MerchantInfoPreviewViewModel;
import com.torderel.openmerchantsdk.viewmodel.ServiceViewModel;
import com.torderel.openmerchantsdk.webview.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户开通的预览页面
 */
public class PreviewActivity extends OpenProcessActivity {
    /**
     * Starts false and is flipped only by clickFastCheck; onPause turns it into usePriority "1"
     * when true and "0" when false.
     */
    private boolean mIsCheckFastProtocol; //是否选择了快速体验的协议
    private ServiceViewModel mServiceViewModel;
    private MerchantInfoPreviewViewModel mViewModel;
    private ActivityMerchantInfoPreviewBinding mBinding;
    private MerchantDetailInfoModel mInfoModel;
    /**
     * Starts true, so the service protocol counts as accepted until the user taps to clear it;
     * toCommit refuses to continue while it is false.
     */
    private boolean mIsServiceProtocol = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_info_preview);
        // This view model comes from ViewModelProviders and so survives a configuration change,
        // while the preview view model below is created anew on each onCreate.
        mServiceViewModel = ViewModelProviders.of(this).get(ServiceViewModel.class);

        mBinding.setAct(this);
        mViewModel = new MerchantInfoPreviewViewModel();
        mBinding.setModel(mViewModel);

        // Order matters: initData assigns mInfoModel, which setCashServiceH5 and the later
        // handlers read, and it needs mBinding and mServiceViewModel set above.
        initData();
        initToolbar();
        initObserve();
        setCashServiceH5();
    }

    private void setCashServiceH5() {
        String serviceName = TransferAdapter.getServiceName(mInfoModel.getChannelKind());
        mBinding.tvServiceDetail.setText(serviceName);
    }

    private void initData() {
        // Every later reader of mInfoModel, including onPause, depends on this assignment.
        mInfoModel = getInstance().getDetailInfoModel();
        Logger.d("initData: " + GsonUtils.toJson(mInfoModel));
        initView();
        mServiceViewModel.getPriorityTotalNum();
        // The literal goes first so a null type name falls to the legal-person title instead of
        // throwing; only the value "1" selects the applicant title.
        if ("1".equals(TransferAdapter.getTypeName(mInfoModel.getChannelKind()))) {
            mBinding.personInfoTtiv.setTvTitleText(R.string.applicant_information_simple);
        } else {
            mBinding.personInfoTtiv.setTvTitleText(R.string.legal_person_info);
        }
    }

    private void initView() {
        mViewModel.merchantType.set(TransferAdapter.getTypeName(mInfoModel.getChannelKind()));
        // Fields are joined by plain string concatenation, so a null field appears as the text
        // "null".
        mViewModel.legalPersonInfo.set(mInfoModel.getUserName() + "  " + mInfoModel.getUserCardNo());
        mViewModel.businessInfo.set(mInfoModel.getMchtCnShortName() + "\n" + mInfoModel.getBusinessFirstLevelDes() + "/" + mInfoModel.getBusinessSecondLevelDes());
        mViewModel.addr.set(mInfoModel.getBusinessRegionName() + mInfoModel.getAddress());
        //开户许可证和银行卡
        if ("2".equals(TransferAdapter.getBaseType(mInfoModel.getChannelKind())) && mInfoModel.getHaodaAccountType() == 1) {
            // Open-bank account fields and the license title are used only when the base type is
            // "2" and the account type is 1; any other combination takes the bank card fields
            // below.
            mViewModel.accountInfo.set(mInfoModel.getOpenBankAccName() + "\n" + mInfoModel.getOpenBankAccout());
            mViewModel.branchInfo.set(mInfoModel.getOpenBankRegionName() + mInfoModel.getOpenUnionName());
            mBinding.merchantSettleOpenInfo.setTvTitleText(getResources().getString(R.string.merchant_open_license_info));
        } else {
            mViewModel.accountInfo.set(mInfoModel.getBankName() + "\n" + mInfoModel.getAccountNo());
            mViewModel.branchInfo.set(mInfoModel.getBankRegionName() + mInfoModel.getUnionName());
            mBinding.merchantSettleOpenInfo.setTvTitleText(getResources().getString(R.string.merchant_account_info));
        }


        mBinding.merchantNameTv.setTvContentText(mInfoModel.getMchtName());

        initOpenServiceView();
    }

    private void initOpenServiceView() {
        try {
            // Only sends the request; the list arrives later through the payList observer and
            // showPayListResult.
            mServiceViewModel.getPayList();
        } catch (NumberFormatException e) {
            Logger.e("Merchant level invalidate");
        }
    }

    private void showPayListResult(List<PayListModel> data) {
        List<String> cashboxOpenServiceList;
        // Base type "1" takes the cashbox service ids; any other value, including null, takes the
        // haoda service ids.
        if ("1".equals(TransferAdapter.getBaseType(mInfoModel.getChannelKind()))) {
            cashboxOpenServiceList = mInfoModel.getCashboxOpenServiceList();
        } else {
            cashboxOpenServiceList = mInfoModel.getHaodaOpenServiceList();
        }
        // If either list is null the recycler is left without an adapter, so no services are
        // shown.
        if (cashboxOpenServiceList != null && data != null) {
            filterRecycler(cashboxOpenServiceList, data);
        }
    }

    /**
     * Keeps the order of the selected ids, not of the pay list: ids ["A","b"] against pay entries
     * with ids "B" then "A" give [A, B]. Matching ignores case, an id with no match is dropped,
     * and an id that appears twice adds its entry twice.
     */
    private void filterRecycler(List<String> cashboxOpenServiceList, List<PayListModel> payListModelList) {
        //匹配
        List<PayListModel> payList = new ArrayList<>();
        for (String payId : cashboxOpenServiceList) {
            for (PayListModel payListModel : payListModelList) {
                if (payListModel.getPayId().equalsIgnoreCase(payId)) {
                    payList.add(payListModel);
                }
            }
        }
        MerchantInfoPreviewAdapter adapter = new MerchantInfoPreviewAdapter(payList);
        adapter.setItemClickListener(new OpenItemClickListener());
        mBinding.openRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.openRv.addItemDecoration(new DividerItemDecoration(mContext, 1));
        mBinding.openRv.setAdapter(adapter);
    }

    /**
     * Opens the edit screen for the tapped service by its pay code, each with its own request code
     * 1 to 4; a null item or any other code does nothing.
     */
    private class OpenItemClickListener implements MerchantInfoPreviewAdapter.OnItemClickListener {
        @Override
        public void onClick(int postion, PayListModel bean) {
            if (bean == null)
                return;
            String payCode = bean.getPayCode();
            if ("aliPay".equalsIgnoreCase(payCode)) { //支付宝
                WechatAlipayActivity.navigateForResultByAlipay(PreviewActivity.this, 0x0001, false);
            } else if ("wechatPay".equalsIgnoreCase(payCode)) { //微信
                WechatAlipayActivity.navigateForResultByWechat(PreviewActivity.this, 0x0002, false);
            } else if ("posPay".equalsIgnoreCase(payCode)) {
                SwipePayActivity.navigateForResultByPos(PreviewActivity.this, 0x0003, false);
            } else if ("haodaPay".equalsIgnoreCase(payCode)) {
                SwipePayActivity.navigateForResultByHaoda(PreviewActivity.this, 0x0004, false);
            }
        }
    }

    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.title_merchant_info_sure);
        setSupportActionBar(mBinding.tb.toolbar);
        // Hides the default action bar title so only the bound toolbarTitle text shows.
        dismissActionBarTitle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Because this runs on every pause, the cache is also refreshed when the user opens a
        // sub-screen or moves to UploadActivity.
        saveMerchantDetailModelToCache();
    }

    private void saveMerchantDetailModelToCache() {
        mInfoModel.setUsePriority(mIsCheckFastProtocol ? "1" : "0");
        // The cache entry is keyed by the user phone of the model.
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, this);
    }

    /**
     * Bound from the layout through setAct; the toast stops the flow while the service protocol
     * flag is cleared.
     */
    public void toCommit(View v) {
        if (!mIsServiceProtocol) {
            displayToast("需要同意服务协议");
            return;
        }
        startActivity(UploadActivity.class);
    }

    public void clickFastCheck(View v) {
        // Each tap flips the flag and swaps the icon to match, so the icon always shows the
        // current value.
        mIsCheckFastProtocol = !mIsCheckFastProtocol;
        mBinding.ivChooseFastCheck.setImageResource(mIsCheckFastProtocol ? R.drawable.icn_choose : R.drawable.icn_not_choose);
    }

    public void clickCashBoxProtocol(View v) {
        mIsServiceProtocol = !mIsServiceProtocol;
        Drawable drawable = getResources().getDrawable(mIsServiceProtocol ? R.drawable.icn_check : R.drawable.icn_not_check);
        mBinding.ivProtocol.setImageDrawable(drawable);
    }

    public void toAddExtraInfo(View view) {
        startActivity(new Intent(PreviewActivity.this, ExtraInfoActivity.class));
    }

    public void toServiceDetail(View view) {
        // The URL is resolved from the channel kind, as is the label set in setCashServiceH5.
        BrowserActivity.show(this, TransferAdapter.getServiceUrl(mInfoModel.getChannelKind()), true, true);
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they are removed when it is
     * destroyed.
     */
    private void initObserve() {
        mServiceViewModel.payList.observe(this, this::showPayListResult);
        mServiceViewModel.priorityNum.observe(this, this::showPriorityNum);
    }

    private void showPriorityNum(Integer result) {
        // A null, zero or negative count hides the priority section; a count of 3 shows it with
        // the priority_num string formatted with 3.
        if (result != null && result > 0) {
            mViewModel.isHavePriority.set(true);
            mViewModel.priorityNum.set(getResources().getString(R.string.priority_num, result));
        } else {
            mViewModel.isHavePriority.set(false);
        }
    }
}

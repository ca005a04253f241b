/*
 * Holds the steps shared by all merchant-detail modes. initData stores the activity, binding and
 * view model, then runs the initView and initObserve hooks, then requests the detail for the given
 * id. When the view model's detailModel LiveData emits, showRequestDetailModel caches the model
 * and fills the common fields. It also builds the payment-status list, whose row taps open
 * PayStatusActivity. Subclasses override the hooks, the render method or onCommitClick, calling
 * super where they need the shared work.
 */
package com.torderel.openmerchantsdk.activity.merchantdetail.strategy;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.torderel.openmerchantsdk.activity.merchantdetail.adapter.PayStatusAdapter;
import com.torderel.openmerchantsdk.activity.merchantpaystatus.PayStatusActivity;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantDetailBinding;
import com.torderel.openmerchantsdk.model.MchtDetailModel;
import com.torderel.openmerchantsdk.viewmodel.MerchantDetailViewModel;

import java.util.Locale;

public abstract class AbstractDetailStrategy implements IDetailStrategy {

    protected ActivityMerchantDetailBinding mBinding;
    protected MerchantDetailViewModel mViewModel;
    protected AppCompatActivity mActivity;
    /**
     * Null until the first detailModel emission. Subclasses read it in onCommitClick and after
     * calling super.showRequestDetailModel.
     */
    protected MchtDetailModel mDetailModel;

    AbstractDetailStrategy() {
    }

    @Override
    public void initData(AppCompatActivity activity, ActivityMerchantDetailBinding binding, String baseId, MerchantDetailViewModel viewModel) {
        mBinding = binding;
        mActivity = activity;
        mViewModel = viewModel;

        // Views and observers are set up before the request is sent, so the response is caught by
        // an observer that is already registered.
        initView();
        initObserve();
        mViewModel.getMerchantDetail(baseId);
    }

    @Override
    public void onCommitClick() {

    }

    protected void initView() {
    }

    protected void initObserve() {
        // The observer is bound to the activity's lifecycle, so updates arrive only while it is
        // started and the observer is dropped when it is destroyed.
        mViewModel.detailModel.observe(mActivity, this::showRequestDetailModel);
    }

    protected void showRequestDetailModel(MchtDetailModel mchtDetailModel) {
        mDetailModel = mchtDetailModel;
        mBinding.nameTv.setText(mDetailModel.getUserName());
        mBinding.phoneTv.setText(mDetailModel.getUserPhone());
        mBinding.merchantTypeTv.setText(TransferAdapter.getTypeName(mDetailModel.getChannelKind()));
        mBinding.turnOnTimeTv.setText(mDetailModel.getThroughDate());
        mBinding.merchantNameTv.setText(mDetailModel.getMchtName());
        mBinding.merchantSimpleNameTv.setText(mDetailModel.getMchtCnShortName());
        // The region name and street address are joined with no separator. String.format renders a
        // null part as the text "null".
        String addressFormat = "%s%s";
        String address = String.format(Locale.CHINA, addressFormat,
                mDetailModel.getBusinessRegionName(), mDetailModel.getAddress());
        mBinding.addressTv.setText(address);
        // The MCC group and MCC name are separated by one space.
        String rangeFormat = "%s %s";
        String range = String.format(Locale.CHINA, rangeFormat,
                mDetailModel.getMccGroupName(), mDetailModel.getMccName());
        mBinding.rangeTv.setText(range);

        showAuditRemarkReason();

        mBinding.payTypeRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.payTypeRv.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        PayStatusAdapter payStatusAdapter = new PayStatusAdapter(mActivity, mDetailModel.getPayStatus());
        mBinding.payTypeRv.setAdapter(payStatusAdapter);
        // Passes the whole cached model along with the tapped status row to PayStatusActivity.
        payStatusAdapter.setItemClickListener(statusBean -> {
            PayStatusActivity.navigate(mActivity, mDetailModel, statusBean);
        });
    }

    /**
     * A hook left empty here. The reason line stays as laid out unless a subclass fills it.
     */
    protected void showAuditRemarkReason() {
    }

}

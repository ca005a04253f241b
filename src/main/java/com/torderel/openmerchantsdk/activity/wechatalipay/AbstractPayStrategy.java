/*
 * Holds the shared setup for the wallet service screen. initData stores the activity, binding and
 * view model, lets the subclass set up its view, subscribes to the pay list and rate results, and
 * then requests the pay list. A subclass picks a pay id out of the published list and asks for its
 * rate, and the rate result fills the quota, rate, cycle and tip labels. Opening the service
 * returns RESULT_OK with an empty intent and finishes the activity.
 */
package com.torderel.openmerchantsdk.activity.wechatalipay;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.torderel.openmerchantsdk.databinding.ActivityOpenWechatAlipayServiceBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PayListModel;
import com.torderel.openmerchantsdk.model.PayRateModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.ServiceViewModel;

import java.util.List;

public abstract class AbstractPayStrategy implements IPayStrategy {

    ActivityOpenWechatAlipayServiceBinding mBinding;
    ServiceViewModel mViewModel;

    MerchantDetailInfoModel mInfoModel;

    AppCompatActivity mActivity;

    @Override
    public void initData(AppCompatActivity activity, ActivityOpenWechatAlipayServiceBinding binding, ServiceViewModel viewModel) {
        this.mActivity = activity;
        this.mBinding = binding;
        this.mViewModel = viewModel;
        // The fields must be assigned first because both hooks read them. initView and initObserve
        // run before getPayList, so the title is set and both observers are registered before the
        // list is requested.
        initView();
        initObserve();
        mInfoModel = MerchantInfoUtil.getInstance().getDetailInfoModel();
        mViewModel.getPayList();
    }

    protected void initView() {
    }

    protected void initObserve() {
        mViewModel.payList.observe(mActivity, this::showPayListResult);
        mViewModel.rateModel.observe(mActivity, this::showPayRateResult);
    }

    /**
     * Receives each pay list the view model publishes. Both shown implementations choose a pay id
     * from it and call getPayRate, and that call leads to showPayRateResult.
     */
    abstract void showPayListResult(List<PayListModel> list);

    void showPayRateResult(PayRateModel rateModel) {
        mBinding.tvQuota.setText(rateModel.getCapacity());
        mBinding.tvRate.setText(rateModel.getRateName());
        mBinding.tvCycle.setText(rateModel.getCycleName());
        mBinding.tvTip.setText(rateModel.getDesc());
    }


    @Override
    public void openService() {
        Intent intent = new Intent();
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }
}

/*
 * Fills the pay status screen for an opened service. initView inflates the success stub and caches
 * its views. initData stores the activity, model and bean in fields and picks a nested
 * IServiceStrategy by service type. It runs that strategy, then sets the quota, rate and
 * settlement cycle shared by all services. The nested strategies are inner classes that read the
 * outer fields, and two of them call initSnData, which reads mActivity, mModel and mStatusBean.
 * Those fields must therefore be assigned before strategy.initData runs.
 */
package com.torderel.openmerchantsdk.activity.merchantpaystatus.strategy;

import android.app.Activity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.swipeservice.adapter.SnAdapter;
import com.torderel.openmerchantsdk.databinding.ActivityPayStatusBinding;
import com.torderel.openmerchantsdk.model.CheckSnModel;
import com.torderel.openmerchantsdk.model.MchtDetailModel;

import java.util.ArrayList;
import java.util.List;

public class SuccessPayStatusStrategyImpl implements IPayStatusStrategy {
    private RecyclerView mSnRv;
    private TextView mAddTv;

    private LinearLayout mQuotaLy;
    private TextView mQuotaTv;
    private TextView mRateTitleTv;
    private TextView mRateTv;
    private TextView mCycleTv;

    private ActivityPayStatusBinding mBinding;
    /**
     * Held in fields so the inner strategies and initSnData can read them without taking
     * parameters; they are set in initData.
     */
    private Activity mActivity;
    private MchtDetailModel mModel;
    private MchtDetailModel.PayStatusBean mStatusBean;

    @Override
    public void initView(ActivityPayStatusBinding binding) {
        mBinding = binding;
        mBinding.successOpenVs.getViewStub().inflate();
        View root = binding.getRoot();
        mSnRv = (RecyclerView) root.findViewById(R.id.sn_rv);
        mAddTv = (TextView) root.findViewById(R.id.tv_tip_added_equipment);
        mQuotaLy = (LinearLayout) root.findViewById(R.id.quota_ly);
        mQuotaTv = (TextView) root.findViewById(R.id.success_quota_tv);
        mRateTitleTv = (TextView) root.findViewById(R.id.success_rate_title_tv);
        mRateTv = (TextView) root.findViewById(R.id.success_rate_tv);
        mCycleTv = (TextView) root.findViewById(R.id.success_cycle_tv);
    }

    @Override
    public void initData(Activity activity, MchtDetailModel model, MchtDetailModel.PayStatusBean statusBean) {
        mActivity = activity;
        mModel = model;
        mStatusBean = statusBean;
        //根据不同服务执行不同策略
        int serviceType = Integer.parseInt(mStatusBean.getServiceType());
        IServiceStrategy strategy;
        if (4 == serviceType) {
            strategy = new AliPayStrategyImpl();
        } else if (3 == serviceType) {
            strategy = new WechatStrategyImpl();
        } else if (1 == serviceType) {
            strategy = new PosStrategyImpl();
        } else {
            // Every type other than 4, 3 and 1 lands here, including 2 and unknown numbers.
            strategy = new HaodaStrategyImpl();
        }
        // The service strategy sets only the toolbar title, the rate title and the device views.
        // The shared fields below do not touch those views, so the order between the two parts
        // does not matter for them.
        strategy.initData();
        //初始化开通成功页的通用数据
        //设置额度
        String capacity = mStatusBean.getCapacity();
        // TextUtils.isEmpty treats null and "" alike, so either value hides the quota row.
        if (TextUtils.isEmpty(capacity)) {//没有额度则隐藏显示额度的界面
            mQuotaLy.setVisibility(View.GONE);
        } else {
            // Made visible explicitly so a non-empty capacity always shows its row.
            mQuotaLy.setVisibility(View.VISIBLE);
            mQuotaTv.setText(capacity);
        }
        //设置费率
        mRateTv.setText(mStatusBean.getRateName());
        //设置结算周期
        mCycleTv.setText(mStatusBean.getCycleName());
    }

    /**
     * A per-service variant that shows or hides the device list and sets the toolbar and rate
     * titles; it is private to this class.
     */
    private interface IServiceStrategy {
        void initData();
    }

    private class HaodaStrategyImpl implements IServiceStrategy {
        @Override
        public void initData() {
            mBinding.tb.toolbarTitle.setText(R.string.open_merchant_start_open_haoda);
            mAddTv.setVisibility(View.VISIBLE);
            mSnRv.setVisibility(View.VISIBLE);
            mRateTitleTv.setText("好哒费率");
            initSnData();
        }
    }

    private class PosStrategyImpl implements IServiceStrategy {
        @Override
        public void initData() {
            mBinding.tb.toolbarTitle.setText("刷卡收款");
            mAddTv.setVisibility(View.VISIBLE);
            mSnRv.setVisibility(View.VISIBLE);
            mRateTitleTv.setText("钱盒费率");
            initSnData();
        }
    }

    private class AliPayStrategyImpl implements IServiceStrategy {
        @Override
        public void initData() {
            mBinding.tb.toolbarTitle.setText("支付宝收款");
            mAddTv.setVisibility(View.GONE);
            mSnRv.setVisibility(View.GONE);
            mRateTitleTv.setText("支付宝费率");
        }
    }

    private class WechatStrategyImpl implements IServiceStrategy {
        @Override
        public void initData() {
            mBinding.tb.toolbarTitle.setText("微信收款");
            mAddTv.setVisibility(View.GONE);
            mSnRv.setVisibility(View.GONE);
            mRateTitleTv.setText("微信费率");
        }
    }

    /**
     * Builds the device list the same way the failed strategy does. It reparses the service type:
     * 1 reads getPosPaySn, and any other value reads getHaoDaPaySn. Only PosStrategyImpl and
     * HaodaStrategyImpl call this method, so type 1 reads the first list and every other type
     * reaches the second. A fresh layout manager and divider are attached on each call.
     */
    private void initSnData() {
        LinearLayoutManager lm = new LinearLayoutManager(mActivity);
        mSnRv.setLayoutManager(lm);
        DividerItemDecoration mDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        mSnRv.addItemDecoration(mDecoration);
        List<CheckSnModel> checkSnModelList = new ArrayList<>();
        if (1 == Integer.parseInt(mStatusBean.getServiceType())) {
            List<MchtDetailModel.PosPaySnBean> posPaySnBeans = mModel.getPosPaySn();
            if (!posPaySnBeans.isEmpty()) {
                for (MchtDetailModel.PosPaySnBean bean : posPaySnBeans) {
                    CheckSnModel checkSnModel = new CheckSnModel();
                    checkSnModel.setTermMachType(bean.getTermMachType());
                    checkSnModel.setSn(bean.getSn());
                    checkSnModelList.add(checkSnModel);
                }
            }
        } else {
            List<MchtDetailModel.HaoDaPaySnBean> haoDaPaySnBeans = mModel.getHaoDaPaySn();
            if (!haoDaPaySnBeans.isEmpty()) {
                for (MchtDetailModel.HaoDaPaySnBean bean : haoDaPaySnBeans) {
                    CheckSnModel checkSnModel = new CheckSnModel();
                    checkSnModel.setTermMachType(bean.getTermMachType());
                    checkSnModel.setSn(bean.getSn());
                    checkSnModelList.add(checkSnModel);
                }
            }
        }
        // An empty result sets no adapter, so the visible list shows no rows.
        if (!checkSnModelList.isEmpty()) {
            SnAdapter snAdapter = new SnAdapter(checkSnModelList);
            mSnRv.setAdapter(snAdapter);
        }
    }
}

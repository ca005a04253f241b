/*
 * Fills the pay status screen for a service that is not opened. initView inflates the failure stub
 * and caches its views in fields. initData reads those fields to set the state label, reason and
 * suggestion. It then calls initSnListData, which sets the toolbar title by service type and, for
 * types 1 and 2, fills the device serial list. The fields are only set in initView, so it must run
 * before initData.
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

public class FailedPayStatusStrategyImpl implements IPayStatusStrategy {
    private TextView mReasonTv;
    private TextView mSuggestTv;
    private LinearLayout mSuggestLy;
    private RecyclerView mSnRv;
    private TextView mAddTv;

    private TextView mPayStateTv;

    private ActivityPayStatusBinding mBinding;

    @Override
    public void initView(ActivityPayStatusBinding binding) {
        mBinding = binding;
        // The cached views belong to the stub's layout, so each findViewById below depends on this
        // inflate having already run.
        mBinding.failOpenVs.getViewStub().inflate();
        View root = binding.getRoot();
        mReasonTv = (TextView) root.findViewById(R.id.fail_reason_tv);
        mSuggestTv = (TextView) root.findViewById(R.id.fail_suggest_tv);
        mSuggestLy = (LinearLayout) root.findViewById(R.id.suggest_ly);
        mSnRv = (RecyclerView) root.findViewById(R.id.sn_rv);
        mAddTv = (TextView) root.findViewById(R.id.tv_tip_added_equipment);
        mPayStateTv = (TextView) root.findViewById(R.id.pay_state_tv);
    }

    @Override
    public void initData(Activity activity, MchtDetailModel model, MchtDetailModel.PayStatusBean payStatusBean) {
        //设置开通状态
        String status = payStatusBean.getStatus();
        // Only "0", "1", "3" and "4" set text; any other status, null included, leaves the label
        // as the layout defines it.
        if ("0".equalsIgnoreCase(status)) {
            mPayStateTv.setText("未开通");
        } else if ("1".equalsIgnoreCase(status)) {
            mPayStateTv.setText("开通中");
        } else if ("3".equalsIgnoreCase(status)) {
            mPayStateTv.setText("开通失败");
        } else if ("4".equalsIgnoreCase(status)) {
            mPayStateTv.setText("停用");
        }
        //设置失败原因
        mReasonTv.setText(payStatusBean.getOpenDesc());
        //设置建议
        String suggest = payStatusBean.getSuggest() != null && payStatusBean.getSuggest() instanceof String ? (String) payStatusBean.getSuggest() : "";
        if (!TextUtils.isEmpty(suggest)) {
            mSuggestTv.setText(suggest);
        } else {
            // With no suggestion, the whole suggestion row is hidden instead of showing blank
            // text.
            mSuggestLy.setVisibility(View.GONE);
        }
        //初始化sn列表数据（开通时只有刷卡收款、好哒收款有sn列表数据）
        initSnListData(activity, model, payStatusBean);
    }

    private void initSnListData(Activity activity, MchtDetailModel model, MchtDetailModel.PayStatusBean payStatusBean) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric service type.
        int serviceType = Integer.parseInt(payStatusBean.getServiceType());
        // Types 3 and 4 hide the list and the tip and return early. Types 1 and 2 show them and
        // fall through to build the list. Any other number keeps the title unchanged and also
        // falls through, reading the second device list in the else branch below.
        if (1 == serviceType) {
            mBinding.tb.toolbarTitle.setText("刷卡收款");
            mSnRv.setVisibility(View.VISIBLE);
            mAddTv.setVisibility(View.VISIBLE);
        } else if (2 == serviceType) {
            mBinding.tb.toolbarTitle.setText(R.string.open_merchant_start_open_haoda);
            mSnRv.setVisibility(View.VISIBLE);
            mAddTv.setVisibility(View.VISIBLE);
        } else if (4 == serviceType) {
            mBinding.tb.toolbarTitle.setText("支付宝收款");
            mSnRv.setVisibility(View.GONE);
            mAddTv.setVisibility(View.GONE);
            return;
        } else if (3 == serviceType) {
            mBinding.tb.toolbarTitle.setText("微信收款");
            mSnRv.setVisibility(View.GONE);
            mAddTv.setVisibility(View.GONE);
            return;
        }
        LinearLayoutManager lm = new LinearLayoutManager(mReasonTv.getContext());
        mSnRv.setLayoutManager(lm);
        DividerItemDecoration mDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        mSnRv.addItemDecoration(mDecoration);
        // Each device bean, from either list, is copied into a CheckSnModel with its machine type
        // and sn, so SnAdapter takes one item type for both services.
        List<CheckSnModel> checkSnModelList = new ArrayList<>();
        if (1 == serviceType) {
            List<MchtDetailModel.PosPaySnBean> posPaySnBeans = model.getPosPaySn();
            // An empty device list adds nothing, which leads to the no-adapter case below.
            if (!posPaySnBeans.isEmpty()) {
                for (MchtDetailModel.PosPaySnBean bean : posPaySnBeans) {
                    CheckSnModel checkSnModel = new CheckSnModel();
                    checkSnModel.setTermMachType(bean.getTermMachType());
                    checkSnModel.setSn(bean.getSn());
                    checkSnModelList.add(checkSnModel);
                }
            }
        } else {
            List<MchtDetailModel.HaoDaPaySnBean> haoDaPaySnBeans = model.getHaoDaPaySn();
            if (!haoDaPaySnBeans.isEmpty()) {
                for (MchtDetailModel.HaoDaPaySnBean bean : haoDaPaySnBeans) {
                    CheckSnModel checkSnModel = new CheckSnModel();
                    checkSnModel.setTermMachType(bean.getTermMachType());
                    checkSnModel.setSn(bean.getSn());
                    checkSnModelList.add(checkSnModel);
                }
            }
        }
        // The adapter is set only when there is at least one entry; otherwise the list stays
        // visible but shows no rows.
        if (!checkSnModelList.isEmpty()) {
            SnAdapter snAdapter = new SnAdapter(checkSnModelList);
            mSnRv.setAdapter(snAdapter);
        }
    }
}

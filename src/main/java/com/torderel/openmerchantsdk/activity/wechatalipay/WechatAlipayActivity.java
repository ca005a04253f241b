/*
 * Screen for opening the Alipay or WeChat collection service. It is started for a result by one of
 * two static helpers, which put the wallet choice and an edit flag in the intent. onCreate binds
 * the layout, gets the ServiceViewModel, sets up the toolbar, then picks a strategy from the
 * intent and hands it the binding and view model. The open button's handler forwards to the
 * strategy, which finishes the screen with a result.
 */
package com.torderel.openmerchantsdk.activity.wechatalipay;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityOpenWechatAlipayServiceBinding;
import com.torderel.openmerchantsdk.viewmodel.ServiceViewModel;

public class WechatAlipayActivity extends BaseActivity {
    private static final String KEY_ENABLE_EDIT = "enable_edit";
    private static final String KEY_NAVIGATE_INDEX = "navigate_index";
    private static final String NAVIGATE_INDEX_ALIPAY = "navigate_index_alipay";
    private static final String NAVIGATE_INDEX_WECHAT = "navigate_index_wechat";
    private ActivityOpenWechatAlipayServiceBinding mBinding;
    private ServiceViewModel mViewModel;
    private IPayStrategy mStrategy;

    public static void navigateForResultByAlipay(Activity fa, int requestCode, boolean enableEdit) {
        Intent intent = new Intent(fa, WechatAlipayActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_ALIPAY);
        intent.putExtra(KEY_ENABLE_EDIT, enableEdit);
        fa.startActivityForResult(intent, requestCode);
    }

    public static void navigateForResultByWechat(Activity fa, int requestCode, boolean enableEdit) {
        Intent intent = new Intent(fa, WechatAlipayActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_WECHAT);
        intent.putExtra(KEY_ENABLE_EDIT, enableEdit);
        fa.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_wechat_alipay_service);
        mBinding.setAct(this);
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        mViewModel = ViewModelProviders.of(this).get(ServiceViewModel.class);
        initToolbar();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();

        String index = intent.getStringExtra(KEY_NAVIGATE_INDEX);
        // Any index other than the Alipay one falls back to the WeChat strategy, including a
        // missing extra.
        if (NAVIGATE_INDEX_ALIPAY.equalsIgnoreCase(index)) {
            mStrategy = new AliStrategy();
        } else {
            mStrategy = new WechatStrategy();
        }
        // A missing edit flag defaults to true, so the open button is shown unless the caller
        // passed false.
        if (!intent.getBooleanExtra(KEY_ENABLE_EDIT, true)) {
            mBinding.openBt.setVisibility(View.GONE);
        } else {
            mBinding.openBt.setVisibility(View.VISIBLE);
        }
        // Runs last, after the button visibility is set. The strategy registers its observers and
        // issues the pay list request here.
        mStrategy.initData(this, mBinding, mViewModel);
    }

    private void initToolbar() {
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    /**
     * Receives the clicked view but does not use it. Both shown strategies inherit the base
     * openService, which returns RESULT_OK and finishes.
     */
    public void toOpen(View view) {
        mStrategy.openService();
    }


}

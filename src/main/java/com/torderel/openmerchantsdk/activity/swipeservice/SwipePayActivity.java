/*
 * Hosts the swipe-payment service screen and delegates almost all behavior to a strategy, POS or
 * Haoda, picked at launch from a tag set by the two static launchers. onCreate builds the binding,
 * gets a ServiceViewModel scoped to this activity, reads the tag and edit flag, then hands the
 * view model, binding and activity to the strategy's initData. After that, the View-taking click
 * handlers, the scan result, onPause and onActivityResult are all forwarded to the same strategy,
 * so it must be assigned before any of them run. A false edit flag blocks rate changes and SN
 * entry.
 */
package com.torderel.openmerchantsdk.activity.swipeservice;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.swipeservice.strategy.HaodaSwipeStrategyImpl;
import com.torderel.openmerchantsdk.activity.swipeservice.strategy.ISwipeStrategy;
import com.torderel.openmerchantsdk.activity.swipeservice.strategy.PosSwipeStrategyImpl;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityOpenProductServiceDetailBinding;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.torderel.openmerchantsdk.handler.thirdhandler.ZxingDispatchHandler;
import com.torderel.openmerchantsdk.viewmodel.ServiceViewModel;

import org.json.JSONException;

public class SwipePayActivity extends BaseActivity {

    private static final String KEY_NAVIGATE_INDEX = "navigate_index";
    private static final String NAVIGATE_INDEX_POS = "navigate_index_pos";
    private static final String NAVIGATE_INDEX_HAODA = "navigate_index_haoda";
    private static final String KEY_ENABLE_EDIT = "enable_edit";

    private ServiceViewModel mViewModel;
    private ActivityOpenProductServiceDetailBinding mBinding;

    /**
     * Read once in onCreate; it gates onRateClick and showInputSnDialog but not the open, scan or
     * edit-toggle clicks.
     */
    private boolean mIsEnableEdit;

    private ISwipeStrategy mOpenStrategy;

    /**
     * Passing isEnableEdit false opens the screen with rate and SN input disabled.
     */
    public static void navigateForResultByPos(Activity activity, int requestCode, boolean isEnableEdit) {
        Intent intent = new Intent(activity, SwipePayActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_POS);
        intent.putExtra(KEY_ENABLE_EDIT, isEnableEdit);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void navigateForResultByHaoda(Activity activity, int requestCode, boolean isEnableEdit) {
        Intent intent = new Intent(activity, SwipePayActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_HAODA);
        intent.putExtra(KEY_ENABLE_EDIT, isEnableEdit);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_product_service_detail);

        mViewModel = ViewModelProviders.of(this).get(ServiceViewModel.class);

        // Gives the layout binding this activity as its act variable.
        mBinding.setAct(this);

        Intent intent = getIntent();
        String navigateIndex = intent.getStringExtra(KEY_NAVIGATE_INDEX);
        // Without the extra, editing is allowed.
        mIsEnableEdit = intent.getBooleanExtra(KEY_ENABLE_EDIT, true);
        // Only the POS tag selects the POS strategy, ignoring case; any other or missing tag falls
        // to Haoda.
        if (NAVIGATE_INDEX_POS.equalsIgnoreCase(navigateIndex)) {
            mOpenStrategy = new PosSwipeStrategyImpl();
        } else {
            mOpenStrategy = new HaodaSwipeStrategyImpl();
        }

        initView();
        initData(mIsEnableEdit);
    }

    private void initView() {
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    private void initData(boolean isEnableEdit) {
        // Runs after initView, so the toolbar is already set up when the strategy fills the
        // screen.
        mOpenStrategy.initData(isEnableEdit, mViewModel, mBinding, this);
    }

    /**
     * Starts a scan via ZxingDispatchHandler and passes the JSON result's code field to the
     * strategy as an SN; a result without that field shows a request-failed toast instead.
     */
    public void onScanCodeClick(View view) {
        OpenSupportParams params = new OpenSupportParams(this);
        ZxingDispatchHandler handler = new ZxingDispatchHandler();
        handler.onReceive(params, result -> {
            try {
                String snCode = result.getString("code");
                mOpenStrategy.showScanCode(snCode);
            } catch (JSONException e) {
                displayToast(R.string.open_merchant_request_data_failed);
            }
        });
    }

    public void onRateClick(final View view) {
        if (mIsEnableEdit) {
            mOpenStrategy.onRateClick();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        mOpenStrategy.onPause();
    }

    public void onOpenClick(View view) {
        mOpenStrategy.onOpenClick();
    }

    public void showInputSnDialog(View view) {
        if (mIsEnableEdit) {
            WindowManager wm = getWindowManager();
            mOpenStrategy.showInputSnDialog(view, wm);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Forwarded after super so the strategy can handle results of screens it started.
        mOpenStrategy.onActivityResult(requestCode, resultCode, intent);
    }

    public void onChangeEditClick(View view) {
        // Forwarded without checking the edit flag.
        mOpenStrategy.onChangeEditClick();
    }
}

/*
 * Shows one merchant's detail screen. The screen has three modes, checking, wait-modify and pass,
 * and the static navigate methods pick one. onCreate builds the binding and an activity-scoped
 * MerchantDetailViewModel. It then reads the mode and merchant id from the intent and hands both,
 * along with the binding and view model, to the matching IDetailStrategy. That strategy loads the
 * data, fills the views and handles the commit button. The activity itself only opens
 * FailReasonActivity when the reason line is tapped.
 */
package com.torderel.openmerchantsdk.activity.merchantdetail;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantdetail.strategy.CheckingDetailStrategy;
import com.torderel.openmerchantsdk.activity.merchantdetail.strategy.IDetailStrategy;
import com.torderel.openmerchantsdk.activity.merchantdetail.strategy.PassDetailStrategy;
import com.torderel.openmerchantsdk.activity.merchantdetail.strategy.WaitModifyDetailStrategy;
import com.torderel.openmerchantsdk.base.OpenProcessActivity;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantDetailBinding;
import com.torderel.openmerchantsdk.viewmodel.MerchantDetailViewModel;

public class MerchantDetailActivity extends OpenProcessActivity {

    /**
     * The intent extra that holds one of the three NAVIGATE_INDEX_* values below and decides which
     * strategy initStrategy builds.
     */
    private static final String KEY_NAVIGATE_INDEX = "navigate_index";
    private static final String NAVIGATE_INDEX_CHECKING = "navigate_index_checking";
    private static final String NAVIGATE_INDEX_WAIT_MODIFY = "navigate_index_wait_modify";
    private static final String NAVIGATE_INDEX_PASS = "navigate_index_pass";

    private ActivityMerchantDetailBinding mBinding;
    private MerchantDetailViewModel mViewModel;
    private IDetailStrategy mStrategy;

    /**
     * The extra key holds a merchant id, although the key string is "baseId".
     */
    private static final String KEY_MERCHANTID = "baseId";
    /**
     * The key must match FailReasonActivity.FAIL_REASON, or that screen shows no text.
     */
    private static final String FAIL_REASON = "fail_reason";

    /**
     * This method and the two after it differ only in the mode value they put in the intent.
     */
    public static void navigateByChecking(Context context, String merchantId) {
        Intent intent = new Intent(context, MerchantDetailActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_CHECKING);
        intent.putExtra(KEY_MERCHANTID, merchantId);
        context.startActivity(intent);
    }

    public static void navigateByWaitModify(Context context, String merchantId) {
        Intent intent = new Intent(context, MerchantDetailActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_WAIT_MODIFY);
        intent.putExtra(KEY_MERCHANTID, merchantId);
        context.startActivity(intent);
    }

    public static void navigateByPass(Context context, String merchantId) {
        Intent intent = new Intent(context, MerchantDetailActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_PASS);
        intent.putExtra(KEY_MERCHANTID, merchantId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_detail);
        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes and are shared with the strategy.
        mViewModel = ViewModelProviders.of(this).get(MerchantDetailViewModel.class);
        initData();
        setListener();
    }

    private void initData() {
        setSupportActionBar(mBinding.tb.toolbar);
        mBinding.tb.toolbarTitle.setText(R.string.title_merchant_detail);
        dismissActionBarTitle();

        Intent intent = getIntent();
        String navigateIndex = intent.getStringExtra(KEY_NAVIGATE_INDEX);
        String baseId = intent.getStringExtra(KEY_MERCHANTID);
        initStrategy(navigateIndex, baseId);

    }

    /**
     * Calling equalsIgnoreCase on the constant keeps a null or unknown mode from throwing. Both
     * fall through to PassDetailStrategy; for example, an intent started without
     * KEY_NAVIGATE_INDEX shows the pass layout.
     */
    private void initStrategy(String navigateIndex, String baseId) {
        if (NAVIGATE_INDEX_CHECKING.equalsIgnoreCase(navigateIndex)) {
            mStrategy = new CheckingDetailStrategy();
        } else if (NAVIGATE_INDEX_WAIT_MODIFY.equalsIgnoreCase(navigateIndex)) {
            mStrategy = new WaitModifyDetailStrategy();
        } else {
            mStrategy = new PassDetailStrategy();
        }
        // Must run after mBinding and mViewModel are set in onCreate, because the strategy keeps
        // both and immediately starts the detail request.
        mStrategy.initData(this, mBinding, baseId, mViewModel);
    }

    public void setListener() {
        mBinding.reasonTv.setOnClickListener(v -> {
            Intent intent = new Intent(MerchantDetailActivity.this, FailReasonActivity.class);
            // Forwards whatever text the reason line currently shows, so the full-reason screen
            // mirrors what the strategy displayed.
            intent.putExtra(FAIL_REASON, mBinding.reasonTv.getText().toString());
            startActivity(intent);
        });
    }

    /**
     * Takes a View so it can be bound as a click handler. All commit behaviour is left to the
     * strategy chosen in initStrategy.
     */
    public void onCommitClick(View view) {
        mStrategy.onCommitClick();
    }
}

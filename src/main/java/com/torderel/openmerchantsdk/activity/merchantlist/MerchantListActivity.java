/*
 * Shows one of four merchant lists, chosen by a string extra that the static navigate methods put
 * on the launching intent. onCreate binds the layout and gets the view model, then initStrategy
 * turns that extra into a strategy object, and the activity passes the view model, the binding and
 * itself to that strategy. From then on, loading data, listeners, menu creation, menu item and
 * menu text clicks, and local broadcasts are all handed to the strategy. For the menu calls, the
 * base class handles them only when the strategy returns false.
 */
package com.torderel.openmerchantsdk.activity.merchantlist;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantlist.strategy.CheckingStrategy;
import com.torderel.openmerchantsdk.activity.merchantlist.strategy.IMerchantListStrategy;
import com.torderel.openmerchantsdk.activity.merchantlist.strategy.NotCommitStrategy;
import com.torderel.openmerchantsdk.activity.merchantlist.strategy.PassStrategy;
import com.torderel.openmerchantsdk.activity.merchantlist.strategy.WaitModifyStrategy;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantListBinding;
import com.torderel.openmerchantsdk.viewmodel.MerchantListViewModel;

/**
 * 商户列表页
 * 1.未提交
 * 2.待修改
 * 3.审核中
 * 4.审核通过
 */
public class MerchantListActivity extends BaseActivity {
    /**
     * Intent extra key whose value is one of the four NAVIGATE_INDEX strings below; initStrategy
     * compares it against them ignoring case.
     */
    private static final String KEY_NAVIGATE_INDEX = "key_navigate_index";
    private static final String NAVIGATE_INDEX_NOT_COMMIT = "navigate_index_not_commit";
    private static final String NAVIGATE_INDEX_WAIT_CHANGE = "navigate_index_wait_change";
    private static final String NAVIGATE_INDEX_CHECKING = "navigate_index_checking";
    private static final String NAVIGATE_INDEX_PASS = "navigate_index_pass";

    private ActivityMerchantListBinding mBinding;
    /**
     * Assigned only in initStrategy during onCreate, and dereferenced by every callback below
     * without a null check, so those callbacks rely on onCreate having run first.
     */
    private IMerchantListStrategy mStrategy;
    private MerchantListViewModel mViewModel;

    /**
     * Each navigate method starts this activity with only the extra that selects the strategy, so
     * a caller can open any of the four lists from any Context.
     */
    public static void navigateForNotCommit(Context context) {
        Intent intent = new Intent(context, MerchantListActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_NOT_COMMIT);
        context.startActivity(intent);
    }

    public static void navigateForWaitModify(Context context) {
        Intent intent = new Intent(context, MerchantListActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_WAIT_CHANGE);
        context.startActivity(intent);
    }

    public static void navigateForChecking(Context context) {
        Intent intent = new Intent(context, MerchantListActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_CHECKING);
        context.startActivity(intent);
    }

    public static void navigateForPass(Context context) {
        Intent intent = new Intent(context, MerchantListActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_PASS);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_list);
        mViewModel = ViewModelProviders.of(this).get(MerchantListViewModel.class);
        initToolBar();
        // initData must come after mBinding and mViewModel are assigned, because it passes both to
        // the strategy.
        initData();
    }

    private void initToolBar() {
        setSupportActionBar(mBinding.toolbar);
        dismissActionBarTitle();
    }

    private void initData() {
        // The strategy is created before anything calls into it. This class sets no adapter on
        // merchantRv; it only gives it a layout manager and dividers before the strategy's
        // initData runs.
        initStrategy();
        initMerchantRv();
        mStrategy.initData(mViewModel, mBinding, this);
        initListener();
    }

    private void initStrategy() {
        // A missing extra yields null, and equalsIgnoreCase(null) is false, so a null or unknown
        // value lands in the else branch. NAVIGATE_INDEX_CHECKING also has no branch of its own
        // and reaches CheckingStrategy the same way.
        String navigateIndex = getIntent().getStringExtra(KEY_NAVIGATE_INDEX);
        if (NAVIGATE_INDEX_NOT_COMMIT
                .equalsIgnoreCase(navigateIndex)) {
            mStrategy = new NotCommitStrategy();
        } else if (NAVIGATE_INDEX_WAIT_CHANGE
                .equalsIgnoreCase(navigateIndex)) {
            mStrategy = new WaitModifyStrategy();
        } else if (NAVIGATE_INDEX_PASS
                .equalsIgnoreCase(navigateIndex)) {
            mStrategy = new PassStrategy();
        } else {
            mStrategy = new CheckingStrategy();
        }
    }

    private void initMerchantRv() {
        mBinding.merchantRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.merchantRv.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
    }

    private void initListener() {
        mStrategy.initListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Short-circuit ||: if the strategy returns true, the base class is not called; otherwise
        // the base class decides.
        return mStrategy.onCreateOptionsMenu(menu) || super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return mStrategy.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Takes a View so it can act as a click handler, but ignores it; the strategy alone decides
     * what the click does.
     */
    public void onMenuTextClick(View view) {
        mStrategy.onMenuTextClick();
    }

    @Override
    protected String[] registerLocalReceiverAction() {
        // The local broadcast actions this screen returns to the base class; onLocalReceive below
        // runs the base handling first and then gives the intent to the strategy.
        return new String[]{"ACTION_OPEN_MERCHANT_SUCCESS", "ACTION_GETBACK_MERCHANT_SUCCESS"};
    }

    @Override
    protected void onLocalReceive(Intent intent) {
        super.onLocalReceive(intent);
        mStrategy.onLocalReceive(intent);
    }
}

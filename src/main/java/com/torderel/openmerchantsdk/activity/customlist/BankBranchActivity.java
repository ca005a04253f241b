/*
 * Searches bank branches for a region code and a bank code given to navigateForResult, and returns
 * the chosen BankBranchModel to the caller. Each edit of the input field is debounced through a
 * WeakHandler. Once no further edit arrives within DELAY_TIME_SEARCH, handleMessage asks
 * BankViewModel for the branch list. The activity observes branchModel and shows either the result
 * list or a not-found panel. Both panels sit in ViewStubs that are inflated on first use and only
 * toggled between visible and gone afterwards. Tapping a branch sets RESULT_OK with the model and
 * finishes.
 */
package com.torderel.openmerchantsdk.activity.customlist;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.BankBranchAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityOpenBankBranchBinding;
import com.torderel.openmerchantsdk.handler.weakhandler.IHandleMessage;
import com.torderel.openmerchantsdk.handler.weakhandler.WeakHandler;
import com.torderel.openmerchantsdk.model.BankBranchModel;
import com.torderel.openmerchantsdk.ui.ClearEditText;
import com.torderel.openmerchantsdk.ui.DividerItemDecoration;
import com.torderel.openmerchantsdk.util.GsonUtils;
import com.torderel.openmerchantsdk.viewmodel.BankViewModel;

import java.util.List;

public class BankBranchActivity extends BaseActivity implements IHandleMessage {
    private static final String TAG = "BankBranchActivity";
    private ActivityOpenBankBranchBinding mBinding;
    private BankViewModel mViewModel;
    private LinearLayout mNotFoundLy;

    private RecyclerView mBankRv;
    private BankBranchAdapter mAdapter;

    private RecyclerView mSuggestRv;
    private BankBranchAdapter mSuggestAdapter;

    /**
     * Extra key under which the chosen BankBranchModel is placed in the result intent.
     */
    public static final String RESULT_KEY_BANK_MODEL = "bank_model";

    private static final String EXTRA_REDIONCODE = "extra_region_code";
    private static final String EXTRA_BANKCODE = "extra_bank_code";

    private String mRegionCodeStr;
    private String mBankCodeStr;

    /**
     * Carries delayed search messages back to this activity's handleMessage; it is created in
     * initData.
     */
    private WeakHandler<BankBranchActivity> mWeakHandler;
    private static final int MESSAGE_CODE_SEARCH = 1;
    /**
     * Delay passed with every search message. If three characters are typed in quick succession,
     * the first two messages are removed and only the third fires, one full delay after the last
     * keystroke.
     */
    private static final int DELAY_TIME_SEARCH = 800;
    public Spanned mSampleTxt;

    /**
     * regionCode and bankCode are stored as extras and passed unchanged into every branch query.
     */
    public static void navigateForResult(Activity activity, int requestCode, String regionCode, String bankCode) {
        Intent intent = new Intent(activity, BankBranchActivity.class);
        intent.putExtra(EXTRA_REDIONCODE, regionCode);
        intent.putExtra(EXTRA_BANKCODE, bankCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_bank_branch);
        mViewModel = ViewModelProviders.of(this).get(BankViewModel.class);
        initToolbar();
        // initData creates mWeakHandler and reads both codes; the text callback and handleMessage
        // depend on these.
        initData();
        setListener();
        initObserve();
    }


    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.title_bank_branch);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    private void initData() {
        mWeakHandler = new WeakHandler<>(this);
        mSampleTxt = Html.fromHtml(getString(R.string.bank_branch_sample));
        mBinding.tvSample.setText(mSampleTxt);
        Intent intent = getIntent();
        // getStringExtra yields null for an extra the caller left out, and that null is passed
        // as-is to getBankBranchList.
        mRegionCodeStr = intent.getStringExtra(EXTRA_REDIONCODE);
        mBankCodeStr = intent.getStringExtra(EXTRA_BANKCODE);
    }

    private void setListener() {
        mBinding.inputCet.setTextChangeCallBack(new InputTextCallBack());

    }


    @Override
    public void handleMessage(Message msg) {
        // msg.obj holds the text captured when the message was posted. Because older messages are
        // removed first, this is the latest input.
        if (MESSAGE_CODE_SEARCH == msg.what) {
            String searchKey = (String) msg.obj;
            mViewModel.getBankBranchList(mRegionCodeStr, mBankCodeStr, searchKey);
        }
    }

    private void initObserve() {
        mViewModel.branchModel.observe(this, bankBranchModels -> getBankBranch(bankBranchModels));
    }


    private void getBankBranch(List<BankBranchModel> list) {
        // The prompt area is hidden on every result. A null list counts as not found, while an
        // empty list still goes to showBankList and renders an empty list.
        mBinding.promptRl.setVisibility(View.GONE);
        if (list == null) {
            showNotFoundBankData();
        } else {
            showBankList(list);
        }
    }

    private void showNotFoundBankData() {
        if (mBankRv != null) {
            mBankRv.setVisibility(View.GONE);
        }
        // A ViewStub leaves the hierarchy once inflated, so this lookup succeeds only the first
        // time. Later calls just make the not-found view visible again.
        ViewStub stubProgress = (ViewStub) findViewById(R.id.not_found_vs);
        if (stubProgress != null) {
            View inflate = stubProgress.inflate();
            mNotFoundLy = (LinearLayout) inflate;
            mSuggestRv = (RecyclerView) inflate.findViewById(R.id.suggest_rv);
            initSuggestRv();
            mSuggestRv.setAdapter(mSuggestAdapter);
        } else {
            mNotFoundLy.setVisibility(View.VISIBLE);
        }
    }

    private void showBankList(List<BankBranchModel> bankBranchModels) {
        // mNotFoundLy stays null until the not-found stub has been inflated once, hence the check.
        if (mNotFoundLy != null) {
            mNotFoundLy.setVisibility(View.GONE);
        }
        Log.d(TAG, "showBankList: " + GsonUtils.toJson(bankBranchModels));

        // The first result inflates the stub and builds the adapter with this list. Later results
        // find no stub and reuse the same adapter through updateNewModelList.
        ViewStub stubProgress = (ViewStub) findViewById(R.id.bank_vs);
        if (stubProgress != null) {
            View inflate = stubProgress.inflate();
            mBankRv = (RecyclerView) inflate.findViewById(R.id.common_rv);
            initBankRv(bankBranchModels);
        } else {
            mBankRv.setVisibility(View.VISIBLE);
            mAdapter.updateNewModelList(bankBranchModels);
        }
    }

    /**
     * Runs only once, right after the stub inflates, so the divider decoration and click listener
     * are not added twice.
     */
    private void initBankRv(List<BankBranchModel> bankBranchModels) {
        mBankRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBankRv.addItemDecoration(new DividerItemDecoration(mContext, 1));
        mAdapter = new BankBranchAdapter(bankBranchModels);
        mAdapter.setItemClickListener(new OnBankItemClickListener());
        mBankRv.setAdapter(mAdapter);
    }


    private void initSuggestRv() {
        mSuggestRv.setLayoutManager(new LinearLayoutManager(mContext));
        mSuggestRv.addItemDecoration(new DividerItemDecoration(mContext, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private class OnBankItemClickListener implements BankBranchAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BankBranchModel model) {
            // The model is returned under RESULT_KEY_BANK_MODEL, and finish closes the screen
            // right after the result is set.
            Intent intent = new Intent();
            intent.putExtra(RESULT_KEY_BANK_MODEL, model);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    // Debounces search input: only the last change within the delay triggers a query
    private class InputTextCallBack implements ClearEditText.OnTextChangeCallBack {
        @Override
        public void onAfterTextChange(String searchKey) {
            // Removing the pending message before posting a new one is what keeps a burst of edits
            // down to a single query.
            mWeakHandler.removeMessage(MESSAGE_CODE_SEARCH);
            Message msg = Message.obtain();
            msg.what = MESSAGE_CODE_SEARCH;
            msg.obj = searchKey;
            mWeakHandler.sendMessageDelay(msg, DELAY_TIME_SEARCH);
        }
    }
}

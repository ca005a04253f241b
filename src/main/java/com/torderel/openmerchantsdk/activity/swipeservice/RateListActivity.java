/*
 * Shows a selectable list of rate entries passed in by the caller and returns the index of the row
 * the user taps. Callers start it through one of two static helpers, which pack the same list and
 * preselected index and differ only in a tag. onCreate sets up the binding, then initView and
 * initData read that tag to pick a toolbar-title strategy and fill a RecyclerView. Tapping a row
 * hands back the position under RESULT_KEY_CHOOSE_POS with RESULT_OK and closes the screen.
 */
package com.torderel.openmerchantsdk.activity.swipeservice;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.swipeservice.adapter.RateListAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityRateListBinding;
import com.torderel.openmerchantsdk.model.PayRateBySnModel;
import com.torderel.openmerchantsdk.ui.DividerItemDecoration;
import com.torderel.openmerchantsdk.util.GsonUtils;
import com.torderel.openmerchantsdk.util.Logger;

import java.util.ArrayList;

public class RateListActivity extends BaseActivity implements RateListAdapter.OnItemClickListener {

    /**
     * Result extra key holding the int position the user tapped; the caller reads it in
     * onActivityResult.
     */
    public static final String RESULT_KEY_CHOOSE_POS = "result_key_choose_pos";

    private static final String TAG = "RateListActivity";

    private static final String KEY_NAVIGATE_INDEX = "navigate_index";
    private static final String NAVIGATE_INDEX_POS = "navigate_index_pos";
    private static final String NAVIGATE_INDEX_HAODA = "navigate_index_haoda";

    private static final String KEY_SN_MODEL_LIST = "sn_model_list";

    private static final String KEY_CHOOSE_POS = "choose_pos";

    private ActivityRateListBinding mBinding;

    /**
     * Starts the list with the POS title; chooserPos is the row shown as already selected, and the
     * result returns to the caller under requestCode.
     */
    public static void navigateForResultByPos(Activity activity, int requestCode, ArrayList<PayRateBySnModel> snModels, int chooserPos) {
        Intent intent = new Intent(activity, RateListActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_POS);
        intent.putParcelableArrayListExtra(KEY_SN_MODEL_LIST, snModels);
        intent.putExtra(KEY_CHOOSE_POS, chooserPos);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as navigateForResultByPos except for the tag, which makes initData show the Haoda
     * title.
     */
    public static void navigateForResultByHaoda(Activity activity, int requestCode, ArrayList<PayRateBySnModel> snModels, int chooserPos) {
        Intent intent = new Intent(activity, RateListActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_HAODA);
        intent.putParcelableArrayListExtra(KEY_SN_MODEL_LIST, snModels);
        intent.putExtra(KEY_CHOOSE_POS, chooserPos);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData run, since both read views from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rate_list);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String navigateIndex = intent.getStringExtra(KEY_NAVIGATE_INDEX);
        ArrayList<PayRateBySnModel> list = intent.getParcelableArrayListExtra(KEY_SN_MODEL_LIST);
        // A missing position extra falls back to 0, so the first row is marked.
        int chooserPos = intent.getIntExtra(KEY_CHOOSE_POS, 0);

        IRateStrategy strategy;
        // Only the POS tag matches, ignoring case; any other value, or no tag at all, gets the
        // Haoda title.
        if (NAVIGATE_INDEX_POS.equalsIgnoreCase(navigateIndex)) {
            strategy = new PosRateStrategyImpl();
        } else {
            strategy = new HaodaRateStrategyImpl();
        }
        strategy.initData();

        // Dumps the received list as JSON to both loggers.
        Logger.json(GsonUtils.toJson(list));
        Log.d(TAG, "initData: " + GsonUtils.toJson(list));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.rateListRv.setLayoutManager(layoutManager);

        // 1 = vertical list divider
        mBinding.rateListRv.addItemDecoration(new DividerItemDecoration(mContext, 1));

        // The adapter marks chooserPos with a check icon and reports taps back to this activity.
        RateListAdapter adapter = new RateListAdapter(list, chooserPos);
        adapter.setItemClickListener(this);
        mBinding.rateListRv.setAdapter(adapter);

    }

    private void initView() {
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    @Override
    public void onItemClick(int position, PayRateBySnModel item) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_KEY_CHOOSE_POS, position);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Varies only the toolbar title between the two launch modes.
     */
    private interface IRateStrategy{

        void initData();
    }

    private class PosRateStrategyImpl implements  IRateStrategy{


        @Override
        public void initData() {
            mBinding.tb.toolbarTitle.setText(R.string.pos_rate_title_tv);
        }
    }

    private class HaodaRateStrategyImpl implements  IRateStrategy{

        @Override
        public void initData() {
            mBinding.tb.toolbarTitle.setText(R.string.haoda_rate_title_tv);
        }
    }
}

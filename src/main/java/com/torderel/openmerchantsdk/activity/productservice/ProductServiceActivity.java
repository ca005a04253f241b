/*
 * Runs the screen for opening payment services. navigateByPerson and navigateByCompany start it
 * with an extra that picks the mode, and onCreate binds the layout and a ServiceViewModel before
 * initData picks the matching strategy. The activity then hands activity results, state save and
 * restore, and the pre-preview POS rate check to that strategy. The shared merchant detail model
 * is written to cache on every pause, keyed by its user phone.
 */
package com.torderel.openmerchantsdk.activity.productservice;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.PreviewActivity;
import com.torderel.openmerchantsdk.activity.productservice.strategy.CompanyServiceStrategy;
import com.torderel.openmerchantsdk.activity.productservice.strategy.IServiceStrategy;
import com.torderel.openmerchantsdk.activity.productservice.strategy.PersonServiceStrategy;
import com.torderel.openmerchantsdk.base.OpenProcessActivity;
import com.torderel.openmerchantsdk.databinding.ActivityProductServiceBinding;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.viewmodel.ServiceViewModel;

/**
 * 开通服务
 */

public class ProductServiceActivity extends OpenProcessActivity {

    /**
     * Intent extra values read by initData under KEY_NAVIGATE_INDEX to choose the strategy.
     */
    private static final String NAVIGATE_INDEX_PERSON = "navigate_index_person";

    private static final String NAVIGATE_INDEX_COMPANY = "navigate_index_company";
    private static final String KEY_NAVIGATE_INDEX = "navigate_index";

    private MerchantDetailInfoModel mInfoModel;

    private IServiceStrategy mStrategy;

    private ServiceViewModel mViewModel;

    ActivityProductServiceBinding mBinding;

    public static void navigateByPerson(Context context) {
        Intent intent = new Intent(context, ProductServiceActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_PERSON);
        context.startActivity(intent);
    }

    public static void navigateByCompany(Context context) {
        Intent intent = new Intent(context, ProductServiceActivity.class);
        intent.putExtra(KEY_NAVIGATE_INDEX, NAVIGATE_INDEX_COMPANY);
        context.startActivity(intent);
    }

    /**
     * The binding and view model must exist before initData, because the strategy receives both
     * and sets adapters on the bound recycler views.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_service);
        mViewModel = ViewModelProviders.of(this).get(ServiceViewModel.class);
        initToolbar();
        initData();
    }


    private void initData() {
        mInfoModel = getInstance().getDetailInfoModel();
        String indexStr = getIntent().getStringExtra(KEY_NAVIGATE_INDEX);
        // The comparison ignores case and is called on the constant, so a missing extra (null) or
        // any other value falls through to the company strategy.
        if (NAVIGATE_INDEX_PERSON.equalsIgnoreCase(indexStr)) {
            mStrategy = new PersonServiceStrategy();
        } else {
            mStrategy = new CompanyServiceStrategy();
        }
        mStrategy.initData(mBinding, this, mViewModel);
    }


    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.title_product_service);
        setSupportActionBar(mBinding.tb.toolbar);

        dismissActionBarTitle();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so edits the strategy made to mInfoModel (for example, newly opened
        // service ids) are cached even if the user leaves without previewing.
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(),
                mInfoModel, this);
    }


    /**
     * checkPosRate runs first so the merchant model carries a POS rate, if one was queried, before
     * the preview screen opens.
     */
    public void toPreview(View view) {
        mStrategy.checkPosRate();
        startActivity(PreviewActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Calling super first, then the strategy, lets the strategy move a just-opened service
        // into the opened list.
        mStrategy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The strategy stores the service whose opening screen is in progress, so a result that
        // arrives after the activity is recreated can still be matched.
        mStrategy.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onCreate, so mStrategy has already been built by initData when
        // the saved opening model is restored.
        mStrategy.onRestoreInstanceState(savedInstanceState);
    }

}

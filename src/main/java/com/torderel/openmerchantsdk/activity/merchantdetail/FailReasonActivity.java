/*
 * Shows the full failure reason text that MerchantDetailActivity passes in when its reason line is
 * tapped, under a toolbar with a fixed title.
 */
package com.torderel.openmerchantsdk.activity.merchantdetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityFailReasonBinding;

public class FailReasonActivity extends BaseActivity {

    /**
     * The key must match MerchantDetailActivity.FAIL_REASON, which writes this extra.
     */
    private static final String FAIL_REASON = "fail_reason";
    private ActivityFailReasonBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fail_reason);
        // Makes the activity reachable as the act variable in the layout's binding expressions.
        mBinding.setAct(this);
        initData();
    }

    private void initData() {
        setSupportActionBar(mBinding.tb.toolbar);
        mBinding.tb.toolbarTitle.setText(R.string.title_fail_reason);
        dismissActionBarTitle();

        Intent intent = getIntent();
        // If the extra is absent, getStringExtra returns null and the text view is left blank.
        String stringExtra = intent.getStringExtra(FAIL_REASON);
        mBinding.reasonTv.setText(stringExtra);
    }
}

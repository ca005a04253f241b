/*
 * Opens from navigate with the caller's sign, encryption key and member id as extras, and binds
 * MainViewModel to the layout. onCreate wires the four list entries and the open button, then
 * tries startSession on the intent. If that fails, it asks the server for a sign by member id, and
 * the signModel observer retries the session with it. oprResult decides whether the open button
 * works, and the counts reload on each session start and on restart.
 */
package com.torderel.openmerchantsdk.activity;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantlist.MerchantListActivity;
import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityOpenMainBinding;
import com.torderel.openmerchantsdk.helper.CardBinHelper;
import com.torderel.openmerchantsdk.viewmodel.MainViewModel;

/**
 * The SDK's home: it starts the SDK, keeps the caller's session, loads the operator config and
 * the card BIN list, and shows the four lists with their counts and the "open merchant" button.
 */
public class OpenMainActivity extends BaseActivity {
    private ActivityOpenMainBinding mBinding;
    private MainViewModel mViewModel;

    /**
     * These extra keys are read back through getIntent(): "member_id" directly in onCreate, and
     * the whole intent by saveUserInfo.
     */
    public static void navigate(Activity activity, String sign, String encryptKey, String memberId) {
        Intent intent = new Intent(activity, OpenMainActivity.class);
        intent.putExtra("sign", sign);
        intent.putExtra("encrypt", encryptKey);
        intent.putExtra("member_id", memberId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every SDK view model, repository and picture view needs the SDK started first.
        SdkApplication.initSdk(getApplication());
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_main);
        mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mBinding.setViewmodel(mViewModel);
        mBinding.tb.toolbarTitle.setText(R.string.title_open_merchant);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();

        mBinding.nvNotCommit.setOnClickListener(v -> MerchantListActivity.navigateForNotCommit(this));
        mBinding.nvWaitModify.setOnClickListener(v -> MerchantListActivity.navigateForWaitModify(this));
        mBinding.nvChecking.setOnClickListener(v -> MerchantListActivity.navigateForChecking(this));
        mBinding.nvPassed.setOnClickListener(v -> MerchantListActivity.navigateForPass(this));
        // Stays off until oprResult arrives; true enables it, while null or false keeps it off and
        // shows the failure toast.
        mBinding.openMerchantIb.setEnabled(false);
        mBinding.openMerchantIb.setOnClickListener(v -> {
            mViewModel.createNewMerchant();
            MerchantTypeActivity.navigate(this);
        });
        mViewModel.oprResult.observe(this, ok -> {
            mBinding.openMerchantIb.setEnabled(Boolean.TRUE.equals(ok));
            if (!Boolean.TRUE.equals(ok)) {
                displayToast(R.string.open_merchant_request_data_failed);
            }
        });
        // Without a sign the caller's member id asks the server for one.
        mViewModel.signModel.observe(this, model -> {
            if (model != null) {
                // Putting the sign into the intent lets saveUserInfo see it on the retry;
                // startSession's result is ignored here, so a second failure asks for no new sign.
                getIntent().putExtra("sign", model.getSign());
                startSession();
            }
        });
        if (!startSession()) {
            mViewModel.getSign(getIntent().getStringExtra("member_id"));
        }
    }

    /**
     * Returns false, loading nothing, when saveUserInfo rejects the intent; otherwise it loads
     * operator info, card BINs and counts, and returns true.
     */
    private boolean startSession() {
        if (!mViewModel.saveUserInfo(getIntent())) {
            return false;
        }
        mViewModel.getOprInfo();
        // Sends the card BIN version that CardBinHelper holds on this device.
        mViewModel.getCardBinList(CardBinHelper.getInstance().getCardBinVersion(this));
        mViewModel.updateCount();
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this stopped screen, such as from a merchant list, reloads the counters.
        mViewModel.updateCount();
    }
}

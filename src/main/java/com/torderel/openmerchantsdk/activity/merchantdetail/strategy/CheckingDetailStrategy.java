/*
 * Runs the detail screen for a merchant still under review. It sets the auditing icon and a
 * take-back label on the commit button, and shows that button once the detail has loaded. A tap
 * asks for confirmation, then asks the view model to take the merchant back. A true getBack result
 * sends a local broadcast and closes the activity.
 */
package com.torderel.openmerchantsdk.activity.merchantdetail.strategy;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.MchtDetailModel;
import com.torderel.openmerchantsdk.ui.PositiveNegativeDialog;

public class CheckingDetailStrategy extends AbstractDetailStrategy {

    @Override
    protected void initView() {
        mBinding.resultSdv.updateDrawable(R.drawable.icn_auditing);
        mBinding.commitBt.setText(R.string.open_merchant_get_back_merchant);
    }

    @Override
    protected void initObserve() {
        super.initObserve();
        // Registered in addition to the base detail observer, so both LiveData streams are watched
        // for the activity's lifetime.
        mViewModel.getBack.observe(mActivity, back -> getBackMerchant(back));
    }

    @Override
    protected void showRequestDetailModel(MchtDetailModel mchtDetailModel) {
        super.showRequestDetailModel(mchtDetailModel);
        // The button is made visible only after a detail arrives, which is when mDetailModel,
        // needed by onCommitClick, is set.
        mBinding.commitBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCommitClick() {
        PositiveNegativeDialog dialog = new PositiveNegativeDialog(mActivity);
        Resources resources = mActivity.getResources();
        dialog.setTitle(resources.getString(R.string.open_merchant_get_back_merchant_or_not));
        dialog.setPositiveButton(resources.getString(R.string.ok), v -> {
            // The numeric baseId from the loaded model is converted to a string for the request.
            mViewModel.getMerchantBack(String.valueOf(mDetailModel.getBaseId()));
            dialog.dismiss();
        });
        dialog.setNegativeButton(resources.getString(R.string.cancel), v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 收回商户成功回调
     *
     * @param back 是否收回成功
     */
    private void getBackMerchant(boolean back) {
        // A false result does nothing, so the screen stays open.
        if (back) {
            // Sent through LocalBroadcastManager, so only receivers in this app process registered
            // for this action string get it.
            Intent intent = new Intent("ACTION_GETBACK_MERCHANT_SUCCESS");
            LocalBroadcastManager.getInstance(mActivity)
                    .sendBroadcast(intent);
            mActivity.finish();
        }
    }
}

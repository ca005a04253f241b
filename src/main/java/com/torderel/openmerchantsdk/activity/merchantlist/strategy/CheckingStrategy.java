/*
 * Lists merchants awaiting review, opens the review detail on click, and drops the clicked row
 * once a take-back broadcast arrives.
 */
package com.torderel.openmerchantsdk.activity.merchantlist.strategy;

import android.content.Intent;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantdetail.MerchantDetailActivity;
import com.torderel.openmerchantsdk.model.MerchantSimpleInfoModel;

public class CheckingStrategy extends AbstractListStrategy {
    /**
     * Position of the last clicked row; the take-back broadcast removes the row at this position.
     */
    private int mClickPos;

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolbarTitle.setText(R.string.checking);
    }

    @Override
    public void onItemClick(int position, MerchantSimpleInfoModel model) {
        mClickPos = position;
        String id = String.valueOf(model.getId());
        MerchantDetailActivity.navigateByChecking(mActivity, id);
    }

    @Override
    public void onLocalReceive(Intent intent) {
        // Runs the parent's reload check first; it acts only on the open-success action, so it
        // does nothing for the take-back action.
        super.onLocalReceive(intent);
        if ("ACTION_GETBACK_MERCHANT_SUCCESS".equalsIgnoreCase(intent.getAction())) {
            deleteItem(mClickPos);
        }
    }

    @Override
    String getStatus() {
        return STATUS_CHECKING;
    }
}

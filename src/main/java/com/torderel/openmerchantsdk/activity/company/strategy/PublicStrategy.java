/*
 * Sets up the shared view model for one merchant category. initView formats the base-info tip with
 * 7 and enables only the open licence, registration, mIsOragnization and other hand ID sections.
 * initTipView sets the optional-info tip.
 */
package com.torderel.openmerchantsdk.activity.company.strategy;

import android.content.Context;
import android.support.annotation.NonNull;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

public class PublicStrategy extends AbstractCompanyStrategy {

    public PublicStrategy(@NonNull Context context, @NonNull BaseInfoViewModel viewModel) {
        super(context, viewModel);
    }

    @Override
    public void initView() {
        mViewModel.mTxtBaseInfoTip.set(String.format(mContext.getString(R.string.open_merchant_total_need_tip),
                7));
        mViewModel.mIsAgentIdCard.set(false);
        mViewModel.mIsAgentProtocol.set(false);
        mViewModel.mIsHandIdCard.set(false);
        // Among the strategies shown, this is the only one that switches the settlement section
        // off.
        mViewModel.mIsSettlement.set(false);
        mViewModel.mIsOpenLicense.set(true);
        mViewModel.mIsOtherOpen.set(false);
        mViewModel.mIsPrivateProtocol.set(false);
        mViewModel.mIsAgentHandId.set(false);
        mViewModel.mIsRegistration.set(true);
        mViewModel.mIsOragnization.set(true);
        mViewModel.mIsOtherHandId.set(true);
    }

    @Override
    public void initTipView() {
        mViewModel.mTxtOtherInfoTip.set(mContext.getString(R.string.open_merchant_total_option_tip));
    }
}

/*
 * Sets up the shared view model for one merchant category. initView formats the base-info tip with
 * 7 and turns on settlement, other-open, private protocol, registration, mIsOragnization and other
 * hand ID. It turns off the agent, hand ID card and open licence sections. initTipView sets only
 * the optional-info tip.
 */
package com.torderel.openmerchantsdk.activity.company.strategy;

import android.content.Context;
import android.support.annotation.NonNull;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

public class PrivateStrategy extends AbstractCompanyStrategy {

    public PrivateStrategy(@NonNull Context context, @NonNull BaseInfoViewModel viewModel) {
        super(context, viewModel);
    }

    /**
     * mIsBusinessLicence is not touched here and keeps its earlier value.
     */
    @Override
    public void initView() {
        mViewModel.mTxtBaseInfoTip.set(String.format(mContext.getString(R.string.open_merchant_total_need_tip),
                7));
        mViewModel.mIsAgentIdCard.set(false);
        mViewModel.mIsAgentProtocol.set(false);
        mViewModel.mIsHandIdCard.set(false);
        mViewModel.mIsSettlement.set(true);
        mViewModel.mIsOpenLicense.set(false);
        mViewModel.mIsOtherOpen.set(true);
        mViewModel.mIsPrivateProtocol.set(true);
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

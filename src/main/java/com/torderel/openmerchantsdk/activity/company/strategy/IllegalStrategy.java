/*
 * Sets up the shared view model for one merchant category. initView turns on the agent ID card,
 * agent protocol, settlement, hand ID and agent hand ID sections, and turns off the other-open and
 * private-protocol sections. initTipView fills both tip texts.
 */
package com.torderel.openmerchantsdk.activity.company.strategy;

import android.content.Context;
import android.support.annotation.NonNull;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

public class IllegalStrategy extends AbstractCompanyStrategy {

    public IllegalStrategy(@NonNull Context context, @NonNull BaseInfoViewModel viewModel) {
        super(context, viewModel);
    }

    @Override
    public void initView() {
        mViewModel.mIsAgentIdCard.set(true);
        mViewModel.mIsAgentProtocol.set(true);
        mViewModel.mIsHandIdCard.set(false);
        mViewModel.mIsSettlement.set(true);
        mViewModel.mIsHandIdCard.set(true);
        mViewModel.mIsOtherOpen.set(false);
        mViewModel.mIsPrivateProtocol.set(false);
        mViewModel.mIsAgentHandId.set(true);
    }

    @Override
    public void initTipView() {
        // Unlike Person, Private, Proxy and Public, this class sets the base-info tip here rather
        // than in initView, with 10 as the format argument.
        mViewModel.mTxtBaseInfoTip.set(String.format(mContext.getString(R.string.open_merchant_total_need_tip),
                10));

        mViewModel.mTxtOtherInfoTip.set(mContext.getString(R.string.open_merchant_total_option_tip));
    }
}

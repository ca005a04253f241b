/*
 * Sets up the shared view model for one merchant category. initView formats the base-info tip with
 * 10 and turns on the agent ID card, agent protocol, settlement, open licence, agent hand ID,
 * registration, mIsOragnization and other hand ID sections. It turns off hand ID card, other-open
 * and private protocol. initTipView sets the optional-info tip.
 */
package com.torderel.openmerchantsdk.activity.company.strategy;

import android.content.Context;
import android.support.annotation.NonNull;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

public class ProxyStrategy extends AbstractCompanyStrategy {

    public ProxyStrategy(@NonNull Context context, @NonNull BaseInfoViewModel viewModel) {
        super(context, viewModel);
    }

    /**
     * mIsBusinessLicence is left as the view model already held it.
     */
    @Override
    public void initView() {
        mViewModel.mTxtBaseInfoTip.set(String.format(mContext.getString(R.string.open_merchant_total_need_tip),
                10));
        mViewModel.mIsAgentIdCard.set(true);
        mViewModel.mIsAgentProtocol.set(true);
        mViewModel.mIsHandIdCard.set(false);
        mViewModel.mIsSettlement.set(true);
        mViewModel.mIsOpenLicense.set(true);
        mViewModel.mIsOtherOpen.set(false);
        mViewModel.mIsPrivateProtocol.set(false);
        mViewModel.mIsAgentHandId.set(true);
        mViewModel.mIsRegistration.set(true);
        mViewModel.mIsOragnization.set(true);
        mViewModel.mIsOtherHandId.set(true);
    }

    @Override
    public void initTipView() {
        mViewModel.mTxtOtherInfoTip.set(mContext.getString(R.string.open_merchant_total_option_tip));
    }
}

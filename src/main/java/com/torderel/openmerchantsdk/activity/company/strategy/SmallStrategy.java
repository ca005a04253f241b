/*
 * Sets up the shared view model for one merchant category. initView leaves only the hand ID card
 * and settlement sections on and switches off every other flag it writes. initTipView writes both
 * tips, formatting the base-info tip with 7.
 */
package com.torderel.openmerchantsdk.activity.company.strategy;

import android.content.Context;
import android.support.annotation.NonNull;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

public class SmallStrategy extends AbstractCompanyStrategy {

    public SmallStrategy(@NonNull Context context, @NonNull BaseInfoViewModel viewModel) {
        super(context, viewModel);
    }

    @Override
    public void initView() {
        mViewModel.mIsAgentIdCard.set(false);
        mViewModel.mIsAgentProtocol.set(false);
        mViewModel.mIsHandIdCard.set(true);
        mViewModel.mIsSettlement.set(true);
        mViewModel.mIsOpenLicense.set(false);
        // This is the only strategy shown that writes mIsBusinessLicence; it switches it off, so
        // the business licence section is hidden for this category.
        mViewModel.mIsBusinessLicence.set(false);
        mViewModel.mIsOtherOpen.set(false);
        mViewModel.mIsPrivateProtocol.set(false);
        mViewModel.mIsAgentHandId.set(false);
        mViewModel.mIsRegistration.set(false);
        mViewModel.mIsOragnization.set(false);
        mViewModel.mIsOtherHandId.set(false);
    }

    @Override
    public void initTipView() {
        mViewModel.mTxtBaseInfoTip.set(String.format(mContext.getString(R.string.open_merchant_total_need_tip),
                7));
        mViewModel.mTxtOtherInfoTip.set(mContext.getString(R.string.open_merchant_total_option_tip));
    }
}

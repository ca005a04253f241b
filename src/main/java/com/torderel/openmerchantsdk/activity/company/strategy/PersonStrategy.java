/*
 * Sets up the shared view model for one merchant category. initView formats the base-info tip with
 * 8 and enables only the hand ID card and settlement sections, switching off every other flag it
 * sets. initTipView sets only the optional-info tip.
 */
package com.torderel.openmerchantsdk.activity.company.strategy;

import android.content.Context;
import android.support.annotation.NonNull;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

public class PersonStrategy extends AbstractCompanyStrategy {

    public PersonStrategy(@NonNull Context context, @NonNull BaseInfoViewModel viewModel) {
        super(context, viewModel);
    }

    /**
     * Flags not named here, such as mIsBusinessLicence, keep whatever value the view model already
     * held.
     */
    @Override
    public void initView() {
        mViewModel.mTxtBaseInfoTip.set(String.format(mContext.getString(R.string.open_merchant_total_need_tip),
                8));
        mViewModel.mIsAgentIdCard.set(false);
        mViewModel.mIsAgentProtocol.set(false);
        mViewModel.mIsHandIdCard.set(true);
        mViewModel.mIsSettlement.set(true);
        mViewModel.mIsOpenLicense.set(false);
        mViewModel.mIsOtherOpen.set(false);
        mViewModel.mIsPrivateProtocol.set(false);
        mViewModel.mIsAgentHandId.set(false);
        mViewModel.mIsRegistration.set(false);
        mViewModel.mIsOragnization.set(false);
        mViewModel.mIsOtherHandId.set(false);

    }

    @Override
    public void initTipView() {
        mViewModel.mTxtOtherInfoTip.set(mContext.getString(R.string.open_merchant_total_option_tip));
    }
}

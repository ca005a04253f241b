/*
 * Base class for strategies that prepare a shared BaseInfoViewModel for one merchant category. The
 * constructor stores the context and takes the detail info model from MerchantInfoUtil's shared
 * instance. It then resets the color and tip pair of every document section through the view
 * model's helpers. Subclasses write visibility flags and tip text in initView and initTipView, on
 * top of this reset state.
 */
package com.torderel.openmerchantsdk.activity.company.strategy;

import android.content.Context;

import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

public abstract class AbstractCompanyStrategy {


    protected BaseInfoViewModel mViewModel;
    /**
     * Captured once at construction, so it holds whatever object getDetailInfoModel returned at
     * that moment.
     */
    protected MerchantDetailInfoModel mInfoModel;

    protected Context mContext;

    /**
     * mViewModel must be assigned before the reset calls, because their arguments are read from
     * it; the parameter and the field are the same object.
     */
    public AbstractCompanyStrategy(Context context, BaseInfoViewModel viewModel) {
        mViewModel = viewModel;
        this.mInfoModel = MerchantInfoUtil.getInstance().getDetailInfoModel();
        this.mContext = context;

        //颜色值
        viewModel.resetColorAndTip(mViewModel.mColorBusinessLicense, mViewModel.mTxtBusinessLicense);
        viewModel.resetColorAndTip(mViewModel.mColorLegalInfo, mViewModel.mTxtLegalInfo);
        // The shop address and industry sections use their own helpers instead of the plain reset.
        viewModel.setFillAddrColorAndTip(mViewModel.mColorShopAddr, mViewModel.mTxtShopAddr);
        viewModel.setChooseColorAndTip(mViewModel.mColorIndustry, mViewModel.mTxtIndustry);
        viewModel.resetColorAndTip(mViewModel.mColorShopPhoto, mViewModel.mTxtShopPhoto);
        viewModel.resetColorAndTip(mViewModel.mColorOpen, mViewModel.mTxtOpen);
        viewModel.resetColorAndTip(mViewModel.mColorAgentId, mViewModel.mTxtAgentId);
        viewModel.resetColorAndTip(mViewModel.mColorSetllement, mViewModel.mTxtSetllement);
        viewModel.resetColorAndTip(mViewModel.mColorProtocol, mViewModel.mTxtProtocol);
        viewModel.resetColorAndTip(mViewModel.mColorHandId, mViewModel.mTxtHandId);
        // The optional sections are reset with resetOptionColorAndTip rather than
        // resetColorAndTip.
        viewModel.resetOptionColorAndTip(mViewModel.mColorOtherOpen, mViewModel.mTxtOtherOpen);
        viewModel.resetOptionColorAndTip(mViewModel.mColorRegistration, mViewModel.mTxtRegistration);
        viewModel.resetOptionColorAndTip(mViewModel.mColorOrganizationLicense, mViewModel.mTxtOrganizationLicense);
        viewModel.resetOptionColorAndTip(mViewModel.mColorIndustryLicense, mViewModel.mTxtIndustryLicense);
        // The ID card section is the only one that uses the quick-review helper.
        viewModel.setQuickReviewColorAndTip(mViewModel.mColorIdCard, mViewModel.mTxtIdCard);
        viewModel.resetOptionColorAndTip(mViewModel.mColorMandataryHandIdCard, mViewModel.mTxtMandataryHandIdCard);
        viewModel.resetOptionColorAndTip(mViewModel.mColorOtherHandId, mViewModel.mTxtOtherHandId);
        viewModel.resetOptionColorAndTip(mViewModel.mColorGroupPhoto, mViewModel.mTxtGroupPhoto);
        viewModel.resetOptionColorAndTip(mViewModel.mColorOtherInfo, mViewModel.mTxtOtherInfo);
        viewModel.resetOptionColorAndTip(mViewModel.mColorPrivateProtocol, mViewModel.mTxtPrivateProtocol);
    }

    public abstract void initView();


    public abstract void initTipView();
}

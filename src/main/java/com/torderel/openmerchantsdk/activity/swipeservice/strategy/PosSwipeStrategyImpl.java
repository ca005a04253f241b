/*
 * Strategy for POS devices. It picks the pay entry coded "posPay", restores the SN list and rate
 * kept in the POS fields of the merchant info model, and writes them back in onPause. Scanned
 * codes go to checkSn whole, with an empty second code, and the rate chosen in RateListActivity is
 * applied by index from mSnModelList.
 */
package com.torderel.openmerchantsdk.activity.swipeservice.strategy;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.swipeservice.RateListActivity;
import com.torderel.openmerchantsdk.model.CheckSnModel;
import com.torderel.openmerchantsdk.model.PayListModel;
import com.torderel.openmerchantsdk.model.PayRateBySnModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : POS进件更新策略
 * </pre>
 */
public class PosSwipeStrategyImpl extends AbstractSwipeStrategy {

    private static final int REQUEST_CODE_RATE_LIST = 1;

    @Override
    void showPayListResult(List<PayListModel> result) {
        // Stays 0 when no "posPay" entry exists, and the rate request is then sent with id 0.
        int payId = 0;
        for (PayListModel payListModel : result) {
            if ("posPay".equalsIgnoreCase(payListModel.getPayCode())) {
                payId = Integer.parseInt(payListModel.getPayId());
                break;
            }
        }
        mViewModel.getPayRateBySn(payId);
    }

    @Override
    void showSnCache() {
        List<CheckSnModel> posSnList = mInfoModel.getPosSnList();
        if (posSnList != null && !posSnList.isEmpty()) {
            mSnAdapter.addSnModelList(posSnList);
        }
    }

    @Override
    protected void showPayRateBySn(List<PayRateBySnModel> result) {
        super.showPayRateBySn(result);
        if (result == null) {
            return;
        }
        // 费率
        PayRateBySnModel rateBySnModel = mInfoModel.getPosRate();

        // Without a cached rate, the first option is shown and the index is reset to 0. With a
        // cached rate, its text is shown and the index becomes the last position whose id matches;
        // it stays unchanged if none matches.
        if (rateBySnModel == null) {
            if (!result.isEmpty()) {
                rateBySnModel = result.get(0);
                mRateChoosePos = 0;
            }

        } else {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getRateId().equals(rateBySnModel.getRateId())) {
                    mRateChoosePos = i;
                }
            }
        }
        if (rateBySnModel != null) {
            mBinding.rateTv.setText(rateBySnModel.getRateName());
            mBinding.rateTitleTv.setText(rateBySnModel.getCycleName());
        }
    }

    @Override
    public void initView() {
        mBinding.tvTipAddEquipment.setText(R.string.append_pos);
        mBinding.teiAddSn.setTvTitleText(R.string.SN);
        mBinding.teiAddSn.setTvContentText(R.string.input_sn);
        mBinding.tvTipAddedEquipment.setText(R.string.has_add_pos);
        mBinding.tb.toolbarTitle.setText(R.string.start_open_pos);
    }

    @Override
    public void onOpenClick() {
        // Delegates directly, so the activity finishes with RESULT_OK even when no SN has been
        // added.
        super.onOpenClick();
    }



    @Override
    public void onRateClick() {
        if (mSnModelList == null || mSnModelList.isEmpty()) {
            return;
        }
        ArrayList<PayRateBySnModel> rateBySnModels = new ArrayList<>(mSnModelList);
        RateListActivity.navigateForResultByPos(mActivity, REQUEST_CODE_RATE_LIST, rateBySnModels, mRateChoosePos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_RATE_LIST && Activity.RESULT_OK == resultCode) {
            // The index falls back to 0 when the extra is absent, and the rate text is updated
            // only when the rate list is non-empty.
            mRateChoosePos = data.getIntExtra("result_key_choose_pos", 0);
            if (mSnModelList != null && !mSnModelList.isEmpty()) {
                PayRateBySnModel rateBySnModel = mSnModelList.get(mRateChoosePos);
                mBinding.rateTv.setText(rateBySnModel.getRateName());
                mBinding.rateTitleTv.setText(rateBySnModel.getCycleName());
            }
        }
    }

    @Override
    public void onPause() {
        // The SN list and an in-range rate are copied only once rates have loaded; the base then
        // saves the model.
        if (mSnAdapter != null && mSnModelList != null) {
            List<CheckSnModel> snModelList = mSnAdapter.getSnModelList();
            mInfoModel.setPosSnList(snModelList);
            if (mRateChoosePos >= 0 && mRateChoosePos < mSnModelList.size()) {
                PayRateBySnModel rateBySnModel = mSnModelList.get(mRateChoosePos);
                mInfoModel.setPosRate(rateBySnModel);
            }
        }
        super.onPause();
    }

    @Override
    public void showScanCode(String code) {
        super.showScanCode(code);
        if (!TextUtils.isEmpty(code)) {
            String collectionSn = "";
            String checkSnRequestType = getCheckSnRequestType();
            // The whole scanned code is the SN; there is no "&" splitting on this path.
            mViewModel.checkSn(code, checkSnRequestType, collectionSn, true);
        }
    }

    @Override
    String getCheckSnRequestType() {
        return SN_REQUEST_TYPE_POS;
    }

}

/*
 * Strategy for the Haoda device type. It picks the pay entry coded "haodaPay", restores the SN
 * list and rate kept in the Haoda fields of the merchant info model, and writes them back in
 * onPause. A scanned code may carry two segments split by "&", which are checked before checkSn.
 * Opening is refused until at least one SN has been added, and the rate is chosen in
 * RateListActivity, whose returned index selects from mSnModelList.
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
import com.torderel.openmerchantsdk.util.Logger;
import com.torderel.openmerchantsdk.util.OpenMerchantAlerUtil;
import com.torderel.openmerchantsdk.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 好哒进件更新策略
 * </pre>
 */
public class HaodaSwipeStrategyImpl extends AbstractSwipeStrategy {

    private static final int REQUEST_CODE_RATE_LIST = 1;

    @Override
    void showPayListResult(List<PayListModel> result) {
        // Stays 0 when no entry matches, so the rate request is then sent with id 0; a non-numeric
        // pay id throws NumberFormatException.
        int payId = 0;
        for (PayListModel payListModel : result) {
            if ("haodaPay".equalsIgnoreCase(payListModel.getPayCode())) {
                payId = Integer.parseInt(payListModel.getPayId());
                break;
            }
        }
        mViewModel.getPayRateBySn(payId);
    }

    @Override
    void showSnCache() {
        List<CheckSnModel> haodaSnList = mInfoModel.getHaodaSnList();
        if (haodaSnList != null && !haodaSnList.isEmpty()) {
            mSnAdapter.addSnModelList(haodaSnList);
        }
    }

    @Override
    protected void showPayRateBySn(List<PayRateBySnModel> result) {
        super.showPayRateBySn(result);
        if (result == null) {
            return;
        }
        // A cached rate wins for display, and its index is found by rate id; if no id matches,
        // mRateChoosePos keeps its previous value. Without a cache the first option is shown and
        // the index is left as it was (0 on first load).
        PayRateBySnModel cacheRate = mInfoModel.getHaodaRate();
        if (cacheRate != null) {
            mBinding.rateTv.setText(cacheRate.getRateName());
            mBinding.rateTitleTv.setText(cacheRate.getCycleName());
            for (int i = 0; i < result.size(); i++) {
                if (TextUtils.equals(result.get(i).getRateId(), cacheRate.getRateId())) {
                    mRateChoosePos = i;
                    break;
                }
            }
        } else if (!result.isEmpty()) {
            PayRateBySnModel payRateBySnModel = result.get(0);
            mBinding.rateTv.setText(payRateBySnModel.getRateName());
            mBinding.rateTitleTv.setText(payRateBySnModel.getCycleName());
        }

    }

    @Override
    public void initView() {
        mBinding.tvTipAddEquipment.setText(R.string.append_haoda);
        mBinding.teiAddSn.setTvTitleText(R.string.haoda_code);
        mBinding.teiAddSn.setTvContentText(R.string.openmerchant_input_or_scan);
        mBinding.tvTipAddedEquipment.setText(R.string.has_add_code);
        mBinding.tb.toolbarTitle.setText(R.string.open_merchant_start_open_haoda);
    }

    @Override
    public void onOpenClick() {
        List<CheckSnModel> snModelList = mSnAdapter.getSnModelList();
        // Nothing is returned to the caller until the adapter holds at least one SN; otherwise a
        // toast asks for a device first.
        if (snModelList == null || snModelList.isEmpty()) {
            OpenMerchantAlerUtil.showToast(mActivity, R.string.open_merchant_insert_device_first);
            return;
        }
        super.onOpenClick();
    }

    @Override
    public void showScanCode(String code) {
        super.showScanCode(code);
        if (!TextUtils.isEmpty(code)) {
            Logger.d("code= " + code);
            // A code without "&" is sent whole, with a null second segment, and skips the checks
            // below.
            String libSn = code;
            String collectionSn = null;
            if (code.contains("&")) {
                // For example, "123&456" gives libSn "123" and collectionSn "456". "&456" gives an
                // empty libSn and is rejected. "123&" splits to one element, so collectionSn stays
                // null. "&" alone splits to an empty array, so libSn becomes null and is rejected.
                String[] snArray = code.split("&");
                if (snArray.length > 0) {
                    libSn = snArray[0];
                } else {
                    libSn = null;
                }

                if (snArray.length > 1) {
                    collectionSn = snArray[1];
                }
                if (TextUtils.isEmpty(libSn)) {
                    ToastUtils.toastShort(mActivity,
                            mActivity.getString(R.string.open_merchant_request_data_failed));
                    return;
                }

                // If the first segment is not a number, sn stays 0 and passes the threshold check,
                // and the text is still sent to checkSn.
                long sn = 0;
                try {
                    sn = Long.parseLong(libSn);
                } catch (NumberFormatException nfe) {
                    Logger.e("Invalidate sn");
                }
                // 序列号大于该值时必须带第二段码
                if (sn > 19950008200L && TextUtils.isEmpty(collectionSn)) {
                    ToastUtils.toastShort(mActivity,
                            mActivity.getString(R.string.open_merchant_request_data_failed));
                    return;
                }
            }
            String checkSnRequestType = getCheckSnRequestType();
            mViewModel.checkSn(libSn, checkSnRequestType, collectionSn, true);
        }
    }

    @Override
    public void onRateClick() {
        if (mSnModelList == null || mSnModelList.isEmpty()) {
            return;
        }
        // A copy of the rate list goes to the list screen together with the current index.
        ArrayList<PayRateBySnModel> rateBySnModels = new ArrayList<>(mSnModelList);
        RateListActivity.navigateForResultByHaoda(mActivity, REQUEST_CODE_RATE_LIST, rateBySnModels, mRateChoosePos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_RATE_LIST && Activity.RESULT_OK == resultCode) {
            // The index falls back to 0 when the extra is absent and is used directly on
            // mSnModelList.
            mRateChoosePos = data.getIntExtra("result_key_choose_pos", 0);
            PayRateBySnModel rateBySnModel = mSnModelList.get(mRateChoosePos);
            mBinding.rateTv.setText(rateBySnModel.getRateName());
            mBinding.rateTitleTv.setText(rateBySnModel.getCycleName());
        }
    }

    @Override
    public void onPause() {
        // Nothing is copied before rates have loaded. The range check keeps an out-of-range index
        // from being stored, and super.onPause then saves the model in either case.
        if (mSnAdapter != null && mSnModelList != null) {
            List<CheckSnModel> snModelList = mSnAdapter.getSnModelList();
            mInfoModel.setHaodaSnList(snModelList);
            if (mRateChoosePos >= 0 && mRateChoosePos < mSnModelList.size()) {
                PayRateBySnModel rateBySnModel = mSnModelList.get(mRateChoosePos);
                mInfoModel.setHaodaRate(rateBySnModel);
            }
        }
        super.onPause();
    }

    @Override
    String getCheckSnRequestType() {
        return SN_REQUEST_TYPE_HAODA;
    }
}

/*
 * Alipay variant of the pay strategy. It sets the toolbar title for Alipay, finds the pay id of
 * the "aliPay" entry to request its rate, and adds the Alipay caption to the rate display.
 */
package com.torderel.openmerchantsdk.activity.wechatalipay;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.PayListModel;
import com.torderel.openmerchantsdk.model.PayRateModel;

import java.util.List;

public class AliStrategy extends AbstractPayStrategy {
    @Override
    protected void initView() {
        mBinding.tb.toolbarTitle.setText(R.string.title_alipay_get_money);
    }

    @Override
    void showPayListResult(List<PayListModel> list) {
        // The first matching entry wins. If no entry's code matches "aliPay" (ignoring case),
        // payId stays 0 and the rate is requested for id 0.
        int payId = 0;
        for (PayListModel model : list) {
            if ("aliPay".equalsIgnoreCase(model.getPayCode())) {
                payId = Integer.parseInt(model.getPayId());
                break;
            }
        }
        mViewModel.getPayRate(payId);
    }

    @Override
    void showPayRateResult(PayRateModel rateModel) {
        super.showPayRateResult(rateModel);
        mBinding.tvTipQuota.setText(R.string.alipay_pay_rate);
    }
}

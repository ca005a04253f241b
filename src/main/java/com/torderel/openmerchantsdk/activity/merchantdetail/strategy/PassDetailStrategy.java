/*
 * Runs the detail screen for an approved merchant. It shows the pass icon and, after the shared
 * fields are filled, reveals the WeChat number, WeChat QR image and open-time rows only when their
 * values are non-empty.
 */
package com.torderel.openmerchantsdk.activity.merchantdetail.strategy;

import android.text.TextUtils;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.MchtDetailModel;

public class PassDetailStrategy extends AbstractDetailStrategy {

    @Override
    protected void initView() {
        mBinding.resultSdv.updateDrawable(R.drawable.icn_pass);
    }

    @Override
    public void showRequestDetailModel(MchtDetailModel mchtDetailModel) {
        // Must run first, because it sets mDetailModel, which the checks below read.
        super.showRequestDetailModel(mchtDetailModel);

        //微信号：字段wechatNo，有就显示
        if (!TextUtils.isEmpty(mDetailModel.getWechatNo())) {
            mBinding.llWechatNo.setVisibility(View.VISIBLE);
            mBinding.tvWechatNo.setText(mDetailModel.getWechatNo());
        }

        //微信收款码：字段wxQrCode（图片的url），有就显示
        if (!TextUtils.isEmpty(mDetailModel.getWxQrCode())) {
            mBinding.ivQrCode.setVisibility(View.VISIBLE);
            // The value is a URL, so the image view loads the picture from that address.
            mBinding.ivQrCode.setImageURI(mDetailModel.getWxQrCode());
        }

        //开通时间     throughDate
        if (!TextUtils.isEmpty(mDetailModel.getThroughDate())) {
            mBinding.turnOnTimeLl.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Lists approved merchants, opens the approved detail on click, and shows a total count banner
 * with a search entry above the list.
 */
package com.torderel.openmerchantsdk.activity.merchantlist.strategy;

import android.text.Html;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantdetail.MerchantDetailActivity;
import com.torderel.openmerchantsdk.activity.merchantlist.PassSearchActivity;
import com.torderel.openmerchantsdk.model.MerchantListModel;
import com.torderel.openmerchantsdk.model.MerchantSimpleInfoModel;

public class PassStrategy extends AbstractListStrategy {
    @Override
    protected void initView() {
        super.initView();

        mBinding.toolbarTitle.setText(R.string.audit_success);
    }

    @Override
    protected void onItemClick(int position, MerchantSimpleInfoModel model) {
        String id = String.valueOf(model.getId());
        MerchantDetailActivity.navigateByPass(mActivity, id);
    }

    @Override
    protected void showExtraMerchantModelList(MerchantListModel model) {
        // Runs on every list emission, so the banner text and the search click listener are set
        // again each time a page arrives.
        mBinding.tvTopTip.setVisibility(View.VISIBLE);
        // A null model shows a total of 0; otherwise the model's size field is used rather than
        // the number of rows loaded.
        long size = null == model ? 0 : model.getSize();
        String totalStr = "<font color='#FF9903'>" + size + "</font>";
        String totalTip = mActivity.getString(R.string.open_merchant_total);
        String passTip = mActivity.getString(R.string.open_merchant_pass_merchant_count);

        // The count is wrapped in a colored font tag and placed between the two localized strings
        // before HTML parsing.
        mBinding.tvTopTip.setText(Html.fromHtml(totalTip + " " + totalStr + " " + passTip));
        mBinding.ivSearch.setVisibility(View.VISIBLE);
        mBinding.ivSearch.setOnClickListener(v -> PassSearchActivity.navigate(mActivity));
    }

    @Override
    String getStatus() {
        return STATUS_PASS;
    }
}

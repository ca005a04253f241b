/*
 * Shows the result of a cash withdrawal from a WalletAtmResp passed under the "data" argument key,
 * filling the amount, fee, tax and bank labels while the view is set up; the submit button closes
 * the screen.
 */
package com.selnevan.library.ui.wallet;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.resp.WalletAtmResp;

public class WalletCashResult extends BaseRxFragment {
    @BindView(R2.id.txtAmount)
    TextView txtAmount;
    @BindView(R2.id.txtFee)
    TextView txtFee;
    @BindView(R2.id.txtTax)
    TextView txtTax;
    @BindView(R2.id.txtBank)
    TextView txtBank;

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_cash_result;
    }

    @Override
    protected void initView() {
        super.initView();
        // With no arguments or no parcel stored under "data", the labels keep whatever text the
        // layout gives them.
        if (getArguments() != null) {
            WalletAtmResp resp = getArguments().getParcelable("data");
            if (resp != null) {
                // Tax and fee get a leading minus before the currency sign, while the amount shows
                // the sign alone.
                txtTax.setText(String.format("-￥%s", resp.minus));
                txtFee.setText(String.format("-￥%s", resp.fee));
                txtAmount.setText(String.format("￥%s", resp.money));
                txtBank.setText(resp.bank);
            }
        }
    }

    @OnClick(R2.id.btnSubmit)
    void onSubmitClicked() {
        finish();
    }
}

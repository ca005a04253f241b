/*
 * Member variant of the withdrawal result page: it reuses WalletCashResult with its own layout and
 * an added txtTax view reference.
 */
package com.selnevan.library.ui.mem;

import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.ui.wallet.WalletCashResult;

public class MemWalletCashResult extends WalletCashResult {
    @BindView(R2.id.txtTax)
    TextView txtTax;


    @Override
    protected int getLayoutId() {
        return R.layout.mem_wallet_cash_result;
    }
}

/*
 * Fragment that only shows the fixed main_card_state layout and adds no behaviour of its own.
 */
package com.selnevan.library.ui.main;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.library.R;

/**
 * 银行卡状态
 */
public class BankCardState extends BaseRxFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.main_card_state;
    }
}

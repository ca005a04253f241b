/*
 * Shows the transfer_success layout and adds nothing beyond the base fragment's setup.
 */
package com.selnevan.library.ui.transfer;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.library.R;

public class TransferSuccess extends BaseRxFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.transfer_success;
    }

    @Override
    protected void initView() {
        super.initView();
    }
}

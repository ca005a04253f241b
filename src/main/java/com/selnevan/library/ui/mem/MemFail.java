package com.selnevan.library.ui.mem;

import android.widget.TextView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.library.R;

/**
 * 会员-开通失败: the reason the HX registration gave; the button closes the page.
 */
public class MemFail extends BaseRxFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.mem_fail;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView txtReason = rootView.findViewById(R.id.txtReason);
        txtReason.setText(getStringArgument("reason"));
        rootView.findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}

/*
 * Shows the account and password returned by hx registration. The button closes the page and opens
 * the member index.
 */
package com.selnevan.library.ui.mem;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

/**
 * 会员-成功
 */
public class MemSuccess extends BaseRxFragment {
    @BindView(R2.id.txtPhone)
    TextView txtPhone;
    @BindView(R2.id.txtPwd)
    TextView txtPwd;

    @Override
    protected void initView() {
        super.initView();
        // These are the "account" and "pwd" values that MemStateVerify puts in the bundle after a
        // successful hx_reg.
        txtPhone.setText(getStringArgument("account"));
        txtPwd.setText(getStringArgument("pwd"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mem_success;
    }

    @OnClick(R2.id.btnBack)
    void onApplyClicked() {
        // The page is closed first and the full-screen member index is opened second, reusing
        // getCtx().
        finish();
        PageUtil.gotoFullScreenPage(getCtx(), PageEnum.MEM_INDEX, null);
    }
}

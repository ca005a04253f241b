/*
 * Variant of MemStateReject with its own layout that shows the info text and a fixed reason
 * message, sends btnBack taps to the MEM_RECREATE page, and finishes when a MEM_SUCCESS bus event
 * arrives.
 */
package com.selnevan.library.ui.mem;

import android.view.View;

import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

public class MemReCreateState extends MemStateReject {

    @Override
    protected int getLayoutId() {
        return R.layout.mem_recreate_state;
    }

    @Override
    protected void initView() {
        super.initView();

        // Placed after super.initView() so these values win over anything the parent sets.
        txtInfo.setVisibility(View.VISIBLE);
        txtReason.setText("使用他人有效证件完成【盒伙人注册】，我们将自动与您的 App 账号进行关联，不影响商户进件。");
    }

    @Override
    @OnClick(R.id.btnBack)
    void onApplyClicked() {
        PageUtil.gotoPage(getCtx(), PageEnum.MEM_RECREATE, null);
    }

    @Subscribe(tags = {@Tag("MEM_SUCCESS")})
    public void onMemSuccess(String msg) {
        finish();
    }
}

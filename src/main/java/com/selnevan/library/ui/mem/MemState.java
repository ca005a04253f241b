/*
 * Shows a membership status page whose content depends on the "id" argument, with a back button
 * that only closes the page.
 */
package com.selnevan.library.ui.mem;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;

/**
 * 会员-状态
 */
public class MemState extends BaseRxFragment {
    @BindView(R2.id.txtTitle)
    TextView txtTitle;
    @BindView(R2.id.txtInfo)
    TextView txtInfo;
    @BindView(R2.id.image)
    ImageView image;

    @Override
    protected void initView() {
        super.initView();
        int id = getIntArgument("id");
        // Any nonzero id, such as the 2 passed by MemStateVerify after a bind, switches the page
        // to the pending-review text and the waiting image. An id of 0 keeps the layout's own
        // content.
        if (id != 0) {
            txtTitle.setText("待审核");
            txtInfo.setText("您的信息已提交审核, 请等待");
            ImageUtil.display(image, R.mipmap.mem_state_waiting);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mem_state;
    }

    @OnClick(R2.id.btnBack)
    void onApplyClicked() {
        finish();
    }
}

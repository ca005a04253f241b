/*
 * Shows a rejected-membership page with the rejection reason, or a different layout state when an
 * "id" argument is given. Its button sends a "resubmit" request and, on success, moves the user to
 * the recommend page.
 */
package com.selnevan.library.ui.mem;

import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import java.util.Map;

/**
 * 会员-状态
 */
public class MemStateReject extends BaseRxFragment {
    @BindView(R2.id.txtTitle)
    TextView txtTitle;
    @BindView(R2.id.txtReason)
    TextView txtReason;
    @BindView(R2.id.txtInfo)
    TextView txtInfo;
    @BindView(R2.id.image)
    ImageView image;
    @BindView(R2.id.row)
    LinearLayout row;

    @Override
    protected void initView() {
        super.initView();
        int id = getIntArgument("id");
        String reason = getStringArgument("reason");
        // The reason text is always set, even when the branch below hides txtReason. A missing
        // reason is passed to String.format as is.
        txtReason.setText(String.format("拒绝原因: %s", reason));
        // A nonzero id hides the reject row, title and reason, and shows the image and info text
        // instead.
        if (id != 0) {
            row.setVisibility(View.GONE);
            txtTitle.setVisibility(View.GONE);
            txtReason.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            txtInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mem_state_reject;
    }

    @OnClick(R2.id.btnBack)
    void onApplyClicked() {
        // Despite the method name, this resubmits rather than applies. Only the phone is sent,
        // under the action "resubmit", through the same bind endpoint used for binding.
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map = HttpUtil.getHxMap("resubmit", map);
        request(RestClient.getRsdHxService().bind(map), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // Only success is handled here, and it opens MEM_RECOMMEND before closing this
                // page. Failures fall to the listener's default handling.
                PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_RECOMMEND, null);
                finish();
            }
        });
    }
}

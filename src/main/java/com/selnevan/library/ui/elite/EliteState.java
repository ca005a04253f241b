/*
 * Shows a status screen chosen by the "state" string argument. The text and the mipmap both come
 * from the key "elite_state_" plus the state. The reject section is made visible only for
 * "reject", in any letter case. The apply button opens the agent join page and closes this screen.
 */
package com.selnevan.library.ui.elite;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.util.ResUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

/**
 * 精兵互助 状态
 */

public class EliteState extends BaseRxFragment {
    @BindView(R2.id.imgState)
    ImageView imgState;
    @BindView(R2.id.txtState)
    TextView txtState;
    @BindView(R2.id.rejectWrapper)
    View rejectWrapper;

    @Override
    protected int getLayoutId() {
        return R.layout.agent_state;
    }

    @Override
    protected void initView() {
        super.initView();
        String state = getStringArgument("state");
        // A missing or empty state leaves every view as the layout inflated it.
        if (TextUtils.isEmpty(state)) {
            return;
        }
        // For example, state "reject" gives the key "elite_state_reject" for both the string and
        // the image.
        String keyStr = "elite_state_" + state;
        txtState.setText(ResUtil.getString(keyStr));
        imgState.setImageResource(ResUtil.getMipmapId(keyStr));
        if (state.equalsIgnoreCase("reject")) {
            rejectWrapper.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R2.id.btnApply)
    void onApplyClicked() {
        PageUtil.gotoPage(getCtx(), PageEnum.AGENT_JOIN);
        finish();
    }
}

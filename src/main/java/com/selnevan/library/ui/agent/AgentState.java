/*
 * Shows the agent's state page: it turns the "state" argument into resource keys for the status
 * text and image, and shows a block that only a rejected application gets. The apply button opens
 * the join page from any state.
 */
package com.selnevan.library.ui.agent;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.util.ResUtil;
import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

/**
 * 代理状态: the text and image named "agent_state_" plus the "state" argument (success, waiting,
 * reject, black); a refused application can apply again.
 */
public class AgentState extends BaseRxFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.agent_state;
    }

    @Override
    protected void initView() {
        super.initView();
        // The button is wired before the state check, so it still works when no state was passed.
        rootView.findViewById(R.id.btnApply).setOnClickListener(v -> {
            PageUtil.gotoPage(getCtx(), PageEnum.AGENT_JOIN);
            finish();
        });
        String state = getStringArgument("state");
        // With no state, the text and image keep their layout defaults.
        if (TextUtils.isEmpty(state)) {
            return;
        }
        // For example, state "reject" gives the key "agent_state_reject", which is looked up as a
        // string and as a mipmap.
        String key = "agent_state_" + state;
        ((TextView) rootView.findViewById(R.id.txtState)).setText(ResUtil.getString(key));
        ((ImageView) rootView.findViewById(R.id.imgState)).setImageResource(ResUtil.getMipmapId(key));
        // The match ignores case, so "Reject" also shows the wrapper.
        if (state.equalsIgnoreCase("reject")) {
            rootView.findViewById(R.id.rejectWrapper).setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Asks the server, with an "agent_sync" request carrying the logged-in phone, to sync the user's
 * data to the box account. On success it tells listeners that agent auth is done and closes.
 */
package com.selnevan.library.ui.agent;

import android.support.v4.util.ArrayMap;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.rx.event.RxAction;

import java.util.Map;

/**
 * 同步资料: asks the server to copy the user's verified data to the box account.
 */
public class AgentSync extends BaseRxFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.agent_sync;
    }

    @Override
    protected void initView() {
        super.initView();
        // Each tap sends a new request, and the progress display comes from requestWithProgress.
        rootView.findViewById(R.id.btnApply).setOnClickListener(v -> {
            Map<String, Object> params = new ArrayMap<>();
            params.put("phone", AppContext.getPhone());
            requestWithProgress(RestClient.getUserService().post(HttpUtil.getRequestMap("agent_sync", params)),
                    new RestSubscriberListener<BaseResp>() {
                        @Override
                        public void onSuccess(BaseResp resp) {
                            AppContext.toast("同步成功");
                            // This is the same AGENT_AUTH event that AgentLogin posts, but here it
                            // always carries "success" and never a card id.
                            RxBus.get().post(RxAction.AGENT_AUTH, "success");
                            finish();
                        }
                    });
        });
    }
}

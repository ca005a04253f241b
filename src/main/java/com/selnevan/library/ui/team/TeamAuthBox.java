/*
 * Extends the agent login screen so that its login check sends the same phone and password as an
 * "agent_worker" push-binding request. On success it posts "success" under the "AUTH_BOX" bus tag
 * and closes the screen.
 */
package com.selnevan.library.ui.team;

import android.support.v4.util.ArrayMap;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.AgentLoginResp;
import com.selnevan.library.ui.agent.AgentLogin;

import java.util.Map;

@Deprecated
public class TeamAuthBox extends AgentLogin {

    @Override
    protected void checkState(AgentLoginResp resp, String phone, String password) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", phone);
        params.put("password", password);
        Map<String, Object> map = HttpUtil.getRequestMap("agent_worker", params);
        // Only the success path is overridden here, so a failed request leaves the screen open and
        // falls back to the listener's default handling.
        request(RestClient.getUserService().bindPush(map), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp response) {
                RxBus.get().post("AUTH_BOX", "success");
                finish();
            }
        });
    }
}

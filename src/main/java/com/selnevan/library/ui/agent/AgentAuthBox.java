/*
 * Reuses the agent login flow, but after a login response it posts the response's card_id under
 * the "AUTH_BOX" tag on RxBus and closes.
 */
package com.selnevan.library.ui.agent;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.library.http.resp.AgentLoginResp;

public class AgentAuthBox extends AgentLogin {

    @Override
    protected void checkState(AgentLoginResp model, String agentName, String agentPhone) {
        RxBus.get().post("AUTH_BOX", model.card_id);
        finish();
    }
}

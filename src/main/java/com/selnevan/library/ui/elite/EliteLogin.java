/*
 * Reuses AgentLogin but replaces its state check with an empty body.
 */
package com.selnevan.library.ui.elite;

import com.selnevan.library.ui.agent.AgentLogin;

/**
 * 特训营：报名登录
 */
public class EliteLogin extends AgentLogin {
    @Override
    protected void onCheckStateValid(String state) {
        // 不检查状态
    }
}

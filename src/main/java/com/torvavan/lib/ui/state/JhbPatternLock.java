package com.torvavan.lib.ui.state;

import com.selnevan.library.ui.state.PatternLock;
import com.torvavan.lib.ui.JhbPageUtil;

/* 手势密码解锁: once unlocked, the app's main page, with its certification check; forget or
 * another account, the app's login page */
public class JhbPatternLock extends PatternLock {

    @Override
    public void gotoMain() {
        JhbPageUtil.gotoMain(getCtx());
    }

    @Override
    public void gotoLogin() {
        JhbPageUtil.gotoLogin(getCtx());
    }
}

package com.torvavan.lib.ui.state;

import com.selnevan.library.ui.state.PatternLock;
import com.torvavan.lib.ui.JhbPageUtil;

/* 手势密码解锁: once unlocked, the app's main page, with its certification check */
public class JhbPatternLock extends PatternLock {

    @Override
    public void gotoMain() {
        JhbPageUtil.gotoMain(getCtx());
    }
}

package com.torvavan.lib.ui.state;

import com.selnevan.library.ui.state.PatternLockSet;
import com.torvavan.lib.ui.JhbPageUtil;

/* 手势密码设置: once set, the app's main page, with its certification check */
public class JhbPatternLockSet extends PatternLockSet {

    @Override
    public void gotoMain() {
        JhbPageUtil.gotoMain(getCtx());
    }
}

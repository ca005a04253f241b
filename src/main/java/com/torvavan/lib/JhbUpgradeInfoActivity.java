/*
 * Upgrade info screen whose next step goes through JhbPageUtil.gotoNext, as SplashActivity's does.
 */
package com.torvavan.lib;

import com.torvavan.lib.ui.JhbPageUtil;
import com.selnevan.library.UpgradeInfoActivity;

public class JhbUpgradeInfoActivity extends UpgradeInfoActivity {

    @Override
    public void gotoNext() {
        JhbPageUtil.gotoNext(this);
    }
}

/*
 * Robolectric tests check the forced-upgrade screen and the upgrade splash. gotoUpgradePage must
 * start UpgradeActivity with the message it then shows. The splash must ignore back and lead to
 * login when there is no session, or to the pattern lock with the news page above it when a phone
 * and a saved pattern are cached. Pages are registered and click handling is enabled before each
 * test.
 */
package com.selnevan.library;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.selnevan.base.core.AppCache;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import org.junit.Before;

import butterknife.internal.Clicks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upgrade splash and the forced-upgrade page.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradePagesTest {

    @Before
    public void register() {
        Clicks.enable();
        BasePageUtil.register(PageEnum.values());
    }

    @Test
    public void forcedUpgradeShowsServerMessage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The message travels in the intent, and UpgradeActivity shows it unchanged in txtMsg.
        PageUtil.gotoUpgradePage(caller, "请升级到最新版本");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), intent.getComponent().getClassName());
        UpgradeActivity page = Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
        assertEquals("请升级到最新版本", ((TextView) page.findViewById(R.id.txtMsg)).getText().toString());
    }

    @Test
    public void upgradeSplashGoesOnToLockOrLogin() {
        UpgradeInfoActivity splash = Robolectric.buildActivity(UpgradeInfoActivity.class).setup().get();
        // Back is disabled: the screen stays.
        splash.onBackPressed();
        assertTrue(!splash.isFinishing());
        // No session: login.
        splash.findViewById(R.id.imgClose).performClick();
        // With no phone in AppCache, imgClose leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // A session with a saved pattern: unlock, then the news page above it.
        AppCache.getInstance().put("phone", "13800000000");
        AppCache.getInstance().put("lock", "0123");
        UpgradeInfoActivity splash2 = Robolectric.buildActivity(UpgradeInfoActivity.class).setup().get();
        // imgIndex is the tap that makes the splash start both the lock page and the news page.
        splash2.findViewById(R.id.imgIndex).performClick();
        // The most recent start comes first.
        Intent news = shadowOf(splash2).getNextStartedActivity();
        assertEquals(RsdWebNavActivity.class.getName(), news.getComponent().getClassName());
        Intent lock = shadowOf(splash2).getNextStartedActivity();
        assertEquals(PageEnum.PATTERN_LOCK.getValue(), lock.getIntExtra(BasePageUtil.BUNDLE_KEY_PAGE, 0));
        // After starting both pages the splash finishes, so back from the lock does not return to
        // it.
        assertTrue(splash2.isFinishing());
    }
}

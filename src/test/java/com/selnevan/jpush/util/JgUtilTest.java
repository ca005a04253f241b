/*
 * Runs with JgApp as the application. The test sets the system property "jpush.registration.id"
 * before register() and expects that value cached under "cid". unRegister() turns push off and
 * stores "1" under "noti_status_xg". The property is cleared after each test.
 */
package com.selnevan.jpush.util;

import com.selnevan.base.core.AppCache;
import com.selnevan.jpush.core.JgApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.jpush.android.ups.JPushUPSManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Push on and off, as Flutter's saveCache("noti_status_xg") calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = JgApp.class)
public class JgUtilTest {

    @After
    public void noDevice() {
        System.clearProperty("jpush.registration.id");
    }

    @Test
    public void pushOnCachesTheRegistrationIdAndPushOffTurnsItOff() {
        System.setProperty("jpush.registration.id", "190e35f7e07b1");
        JgUtil.register();
        assertTrue(JPushUPSManager.isPushOn());
        assertEquals("190e35f7e07b1", AppCache.getInstance().getString("cid"));

        JgUtil.unRegister();
        assertFalse(JPushUPSManager.isPushOn());
        assertEquals("1", AppCache.getInstance().getString("noti_status_xg"));
    }

    @Test
    public void failedRegistrationDropsTheCachedId() {
        // Without the property, registration fails, and the stale "cid" must read back as "".
        AppCache.getInstance().put("cid", "stale");
        JgUtil.register();
        assertEquals("", AppCache.getInstance().getString("cid"));
    }
}

/*
 * Drives the app's cold start through AppRun and asserts which page it settles on: update dialog,
 * login, gesture lock, certification or the Flutter main page. It also covers the gesture lock's
 * unlock, reset and forgotten-pattern paths, and the post-upgrade page. Each test sets state in
 * the AppCache singleton before calling start().launch(). The seed lambda edits the server seed
 * before the app runs. tearDown stops the server and empties the cache, so no test sees another's
 * user, lock or routes.
 */
package com.torvavan.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.bravivo.app.AppRun;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnevan.base.BackActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.flutter.FlutterContainActivity;
import com.selnevan.library.ui.state.StatePagesTest;
import com.torvavan.lib.ui.agent.JhbAuthNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Cold start (update check, routing), the post-upgrade page and the gesture lock. */
@RunWith(RobolectricTestRunner.class)
public class JhbStartTest {
    /**
     * The user_info template. login fills %s with a boolean, so is_cert becomes the quoted string
     * "true" or "false", not a JSON boolean.
     */
    static final String USER = "{\"id\":\"1001\",\"org_id\":\"O1\",\"phone\":\"13800000000\",\"rec_code\":\"R1001\",\"is_cert\":\"%s\",\"nickname\":\"张三\"}";

    /**
     * Runs before every test, ahead of any click the test performs.
     */
    @org.junit.Before
    public void setUp() {
        butterknife.internal.Clicks.enable();
    }

    @After
    public void tearDown() {
        // The server is started per AppRun.start, so it must be stopped here or the next test
        // would start against a running one.
        StubServer.stop();
        // Clears user_info, cid, isLock and lock. Without this, a login in one test would change
        // the routing asserted in the next.
        AppCache.getInstance().clear();
    }

    static void login(boolean certified) {
        // Example: login(true) stores a user whose is_cert is "true", which the cold-start test
        // expects to route past JhbAuthNew to main_tab.
        AppCache.getInstance().put("user_info", String.format(USER, certified));
    }

    static String page(AppRun app) {
        return app.page();
    }

    @Test
    public void coldStartChecksUpdateThenRoutesByLoginLockAndCertification() throws Exception {
        // A new version: the dialog with its text; "later" moves on.
        AppRun app = AppRun.start(seed -> version(seed).addProperty("version", "1.2.0")).launch();
        // Taken right after launch, while the update dialog is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The screen dump is passed as the message, so a failure prints what was actually shown.
        assertTrue(app.screen(), app.screen().contains("\"发现新版本\""));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button dismisses the update, and settle lets routing finish. With no
        // user_info yet, the expected page is the Flutter login.
        assertEquals("FlutterContainActivity login", page(app.settle()));
        // A server error still moves on, as does no new version.
        assertEquals("FlutterContainActivity login", page(AppRun.start(seed -> seed.getAsJsonObject("routes").remove("api.prodsite.example/app/api/version/info")).launch()));
        // Signed in: the push id goes up, the lock is set first (on by default, none stored).
        login(false);
        // Stored before launch, so the signed-in start has a push id to send.
        AppCache.getInstance().put("cid", "CID-1");
        // An extra apns route is added to the seed so that the GET below can read back what the
        // start posted. With the default lock setting and no pattern stored, the expected page is
        // JhbPatternLockSet.
        assertEquals("JhbPatternLockSet", page(AppRun.start(seed -> seed.getAsJsonObject("routes")
                .add("api.prodsite.example/apns", JsonParser.parseString("{\"op\":\"list\",\"of\":\"apns\"}"))).launch()));
        // Reads the apns route after the start to prove the stored cid was sent up.
        assertTrue(get("https://api.prodsite.example/apns").contains("CID-1"));
        // Lock off: certification first, then the Flutter main page.
        AppCache.getInstance().put("isLock", false);
        // With isLock false and is_cert "false" from login(false), the expected page is
        // certification.
        assertEquals("JhbAuthNew", page(AppRun.start(seed -> { }).launch()));
        login(true);
        // Same start with is_cert "true": routing goes straight to main_tab.
        assertEquals("FlutterContainActivity main_tab", page(AppRun.start(seed -> { }).launch()));
    }

    @Test
    public void gestureLockIsResetFromFlutterThenUnlocksToMain() throws Exception {
        login(true);
        // A stored pattern is the concatenated cell indices. "0125" is the cells 0, 1, 2, 5 drawn
        // in that order.
        AppCache.getInstance().put("lock", "0125");
        AppRun app = AppRun.start(seed -> { }).launch();
        assertEquals("JhbPatternLock", page(app));
        // One cell differs from the stored pattern (4 instead of 5), so the page stays and shows
        // its error tip.
        StatePagesTest.draw(app.current(), 0, 1, 2, 4);
        assertEquals("手势密码错误", ((android.widget.TextView) app.current().findViewById(com.selnevan.library.R.id.txtTip)).getText().toString());
        StatePagesTest.draw(app.current(), 0, 1, 2, 5);
        // The matching draw unlocks, and settle carries the app on to main_tab.
        assertEquals("FlutterContainActivity main_tab", page(app.settle()));
        // Reset from Flutter: the old pattern is gone, the new one is stored and the page closes.
        app.call("openGestureVC", null);
        // The Flutter call clears the old pattern at once, before a new one is drawn.
        assertEquals("", AppCache.getInstance().getString("lock"));
        StatePagesTest.draw(app.current(), 3, 4, 5, 8);
        // The same pattern is drawn twice, a set and a confirm; only then is "3458" stored.
        StatePagesTest.draw(app.current(), 3, 4, 5, 8);
        assertEquals("3458", AppCache.getInstance().getString("lock"));
        assertEquals("FlutterContainActivity main_tab", page(app.settle()));
        // The next start's lock shows the signed-in phone; a forgotten pattern leads to the Flutter login.
        app = AppRun.start(seed -> { }).launch();
        // The lock page shows the signed-in phone masked, not in full.
        assertTrue(app.screen(), app.screen().contains("\"138****0000\""));
        app.current().findViewById(com.selnevan.library.R.id.txtForget).performClick();
        assertEquals("FlutterContainActivity login", page(app.settle()));
    }

    @Test
    public void upgradeInfoPageStoresVersionAndGoesOn() throws Exception {
        // The app is started but not launched, so the upgrade page is opened directly rather than
        // reached by routing.
        AppRun app = AppRun.start(seed -> { });
        app.open(JhbUpgradeInfoActivity.class, new android.content.Intent());
        // Opening the page alone stores the version code in the cache.
        assertEquals(110, AppCache.getInstance().getInt("version_code"));
        app.current().findViewById(R.id.imgClose).performClick();
        assertEquals("FlutterContainActivity login", page(app.settle()));
    }

    /**
     * The first version record in the seed. The cold-start test sets its "version" field to
     * trigger the update dialog.
     */
    static JsonObject version(JsonObject seed) {
        return seed.getAsJsonObject("collections").getAsJsonObject("version").getAsJsonArray("records").get(0).getAsJsonObject();
    }

    static String get(String url) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            // The body is parsed and re-serialized compactly, so contains() checks do not depend
            // on the server's whitespace.
            return JsonParser.parseReader(in).toString();
        }
    }
}

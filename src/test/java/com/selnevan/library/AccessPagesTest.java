/*
 * Exercises three screens against the stub server started from lib.json. In LoginActivity, a short
 * phone number is rejected with a toast. A valid number requests a code, and logging in stores the
 * session and opens the pattern-lock setup. In Main2Activity, the first tab is shown, the user and
 * the update dialog load, the tabs switch, and notice events adjust the badge. In MainActivity
 * with auth 1, one entry is hidden, another opens AGENT_LOGIN, and exit logs out. setUp registers
 * all PageEnum values so page ids in intents resolve, and tearDown clears the cache the screens
 * write.
 */
package com.selnevan.library;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.rx.event.NoticeEvent;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.main.MainHome2;
import com.selnevan.library.ui.main.MainMy2;
import com.selnevan.library.ui.team.TeamMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;

import butterknife.internal.Clicks;
import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS-code login, the main tab host and the legacy role menu. */
@RunWith(RobolectricTestRunner.class)
public class AccessPagesTest {

    @Before
    public void setUp() throws Exception {
        // The seed step is empty, so the stub server answers only from lib.json.
        StubRun.start("lib.json", seed -> { });
        Clicks.enable();
        AppCache.getInstance().put("phone", "13800000000");
        BasePageUtil.register(PageEnum.values());
    }

    @After
    public void tearDown() {
        StubServer.stop();
        AppCache.getInstance().clear();
    }

    /**
     * Idles the main looper after the tap, so work the click posts has run before the next
     * assertion.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The shown dialog with that message, or null. */
    static AlertDialog dialog(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Skips dialogs that are no longer showing, because getShownDialogs keeps dismissed
            // ones. contentEquals also matches styled message text. Returning null lets callers
            // poll until the dialog appears.
            TextView text = d.isShowing() ? d.findViewById(android.R.id.message) : null;
            if (d instanceof AlertDialog && text != null && message.contentEquals(text.getText())) return (AlertDialog) d;
        }
        return null;
    }

    @Test
    public void smsCodeLoginStoresTheSessionAndOpensThePatternSetup() throws Exception {
        AppCache.getInstance().put("auth", 2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Opening the login screen resets the preset auth 2 to 0.
        assertEquals(0, AppCache.getInstance().getInt("auth"));
        EditText phone = login.findViewById(R.id.inputPhone);
        phone.setText("1380000");
        // Seven digits are rejected with a toast.
        click(login, R.id.btnCode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13800000000");
        click(login, R.id.btnCode);
        View code = login.findViewById(R.id.btnCode);
        // The code request is asynchronous, so the wait is for the button to become disabled.
        StubRun.waitFor(() -> !code.isEnabled());
        ((EditText) login.findViewById(R.id.inputCode)).setText("246810");
        click(login, R.id.btnLogin);
        StubRun.waitFor(login::isFinishing);
        assertEquals("13800000000", AppCache.getInstance().getString("phone"));
        assertEquals(1, AppCache.getInstance().getInt("auth"));
        assertEquals(1, AppCache.getInstance().getInt("captain"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PageEnum.PATTERN_LOCK_SET.getValue(), next.getIntExtra(BasePageUtil.BUNDLE_KEY_PAGE, 0));
    }

    @Test
    public void mainHostLoadsTheRoleOffersTheUpdateAndSwitchesTabs() throws Exception {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertTrue(tab(main) instanceof MainHome2);
        // Waits for both the loaded uid "U1" and the update dialog, because they arrive
        // separately.
        StubRun.waitFor(() -> "U1".equals(AppCache.getInstance().getString("uid")) && dialog("修复已知问题") != null);
        assertEquals(1, AppCache.getInstance().getInt("auth"));
        dialog("修复已知问题").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        click(main, R.id.tabTeam);
        assertTrue(tab(main) instanceof TeamMain);
        click(main, R.id.tabMy);
        assertTrue(tab(main) instanceof MainMy2);

        RxBus.get().post("NOTICE_COUNT", 3);
        NoticeEvent read = new NoticeEvent(0, 0);
        read.setMinus(true);
        RxBus.get().post("NOTICE", read);
        ShadowLooper.idleMainLooper();
        // A count of 3 followed by one minus event leaves "2" on the badge.
        assertEquals("2", main.noticeCount.getText().toString());

        // Closing keeps the app in the background.
        main.finish();
        // finish() here leaves the activity running.
        assertFalse(main.isFinishing());
    }

    private static Fragment tab(Main2Activity main) {
        // Idles first, so a pending fragment transaction has been committed before the container
        // is read.
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void legacyMenuShowsTheRoleEntriesAndLogsOut() {
        AppCache.getInstance().put("auth", 1);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With auth 1, btnRep is hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.btnRep).getVisibility());
        click(menu, R.id.btnRet);
        assertEquals(PageEnum.AGENT_LOGIN.getValue(), shadowOf(menu).getNextStartedActivity().getIntExtra(BasePageUtil.BUNDLE_KEY_PAGE, 0));

        click(menu, R.id.btnExit);
        assertEquals(LoginActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", AppCache.getInstance().getString("phone"));
        assertTrue(menu.isFinishing());
    }
}

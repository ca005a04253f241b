/*
 * Exercises the elite camp pages against the team-elite.json data: each test opens a page, waits
 * for loaded text to appear, then drives clicks, typing, dialogs and menu items and checks toasts,
 * view contents and the next page started. The h2000dp qualifier gives a 2000dp-tall screen, so
 * more rows of each list are laid out for text searches. mine() is the shared entry for the
 * my-camp tests and returns only once the camp name is shown, so callers can read its fields
 * directly. Pages is started in setUp and stopped in tearDown around every test.
 */
package com.selnevan.library.ui.elite;

import static com.selnevan.library.ui.Pages.shows;
import static com.selnevan.library.ui.Pages.text;
import static com.selnevan.library.ui.Pages.toast;
import static com.selnevan.library.ui.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My camp, opening a camp, inviting, participants, ranking, camps led, sign-up list, past camps with quit, request state, sign-up login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ElitePagesTest {

    @Before
    public void setUp() throws Exception {
        // Loads the elite dataset; the empty editor leaves it as is.
        Pages.start("team-elite.json", seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    private static Activity mine() throws Exception {
        Activity mine = Pages.open(PageEnum.ELITE_MINE, null);
        // Waiting for the camp name makes sure the load has finished before any field is read.
        Pages.await(() -> shows(mine, "深圳南山精兵营"));
        return mine;
    }

    @Test
    public void myCampShowsItsFiguresAndTopMembers() throws Exception {
        Activity mine = mine();
        assertEquals("2030-01-10至2030-02-10", text(mine, R.id.txtDate));
        assertEquals("李四", text(mine, R.id.txtRate1));
        assertEquals("4", text(mine, R.id.txtRate2Count));
        // With the data loaded here, the third ranking slot is expected to be hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.wrapRate3).getVisibility());
        assertEquals("邀请精兵", text(mine, R.id.btnSign));
    }

    @Test
    public void inviteWantsAPhoneThenSendsTheCodeAndInvites() throws Exception {
        Activity mine = mine();
        Pages.touch(mine, "邀请精兵");
        Activity invite = Pages.next(mine, PageEnum.ELITE_INVITE);
        assertEquals("深圳南山精兵营", text(invite, R.id.txtName));
        invite.findViewById(R.id.btnSave).performClick();
        // Saving with no phone entered is rejected with a toast.
        assertEquals("请输入正确的手机号码", toast());
        // Idling the main looper runs what the failed save queued before the form is filled in.
        shadowOf(Looper.getMainLooper()).idle();

        type(invite, R.id.inputPhone, "13900000020");
        invite.findViewById(R.id.btnCode).performClick();
        // The code button turns disabled once the code request goes out, so its state marks that
        // the send happened.
        Pages.await(() -> !invite.findViewById(R.id.btnCode).isEnabled());
        type(invite, R.id.inputCode, "123456");
        invite.findViewById(R.id.btnSave).performClick();
        // Success shows the support-library AlertDialog, a different class from the framework
        // AlertDialog the area picker uses.
        Pages.await(() -> Pages.dialog() instanceof android.support.v7.app.AlertDialog);
        Pages.confirm();
        // Confirming that dialog finishes the invite page.
        assertTrue(invite.isFinishing());
    }

    @Test
    public void openingACampAsksForTheAreaThenShowsTheWaitingState() throws Exception {
        Activity open = Pages.open(PageEnum.ELITE_STATION_OPEN, null);
        open.findViewById(R.id.btnSave).performClick();
        assertEquals("请选择开营地区", toast());
        shadowOf(Looper.getMainLooper()).idle();

        // The picker may not be up after the first click, so the click repeats inside the wait
        // until a framework AlertDialog is showing.
        Pages.await(() -> {
            open.findViewById(R.id.txtAddress).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        // The picker shows three lists in turn; clicking position 0 in each picks its first entry,
        // and the camp name is then built from the chosen area.
        for (int i = 0; i < 3; i++) ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("深圳市南山区精兵营", text(open, R.id.txtName));
        type(open, R.id.txtOpenDate, "2030-01-10");
        // Setting the opening date fills the deadline two days earlier: 2030-01-10 gives
        // 2030-01-08.
        assertEquals("2030-01-08", text(open, R.id.txtDeadline));
        type(open, R.id.txtEndDate, "2030-02-10");
        open.findViewById(R.id.btnSave).performClick();
        // The state page is started only after the save's reply arrives, hence the wait before
        // Pages.next.
        Pages.await(() -> shadowOf(open).peekNextStartedActivity() != null);
        Activity state = Pages.next(open, PageEnum.ELITE_STATE);
        assertTrue(shows(state, "开设申请已提交, 请等待审核"));
    }

    @Test
    public void signUpListSignsForAnOpenCamp() throws Exception {
        Activity list = Pages.open(PageEnum.ELITE_LIST, null);
        Pages.await(() -> shows(list, "立即报名"));
        assertTrue(shows(list, "广州天河精兵营"));
        // find searches the whole decor view, so the first button with this text is clicked;
        // Pages.confirm then accepts the confirmation dialog.
        Pages.find(list.getWindow().getDecorView(), "立即报名").performClick();
        Pages.confirm();
        Pages.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity state = Pages.next(list, PageEnum.ELITE_STATE);
        assertTrue(shows(state, "报名成功"));
    }

    @Test
    public void participantsOfMyCampBySignUp() throws Exception {
        Activity mine = mine();
        Pages.touch(mine, "参营精兵");
        Activity people = Pages.next(mine, PageEnum.ELITE_TAB_PEOPLE);
        Pages.await(() -> shows(people, "何一") && shows(people, "何二"));
    }

    @Test
    public void campsILedFromMyCampsMenu() throws Exception {
        Activity mine = mine();
        // On the my-camp page the history menu item leads to the list of camps led.
        shadowOf(mine).clickMenuItem(R.id.action_history);
        Activity led = Pages.next(mine, PageEnum.ELITE_STATION_LIST);
        Pages.await(() -> shows(led, "参营人数：10"));
        assertTrue(shows(led, "进行中"));
    }

    @Test
    public void pastCampsQuitTheGoingOneAndShowARanking() throws Exception {
        Activity list = Pages.open(PageEnum.ELITE_LIST, null);
        shadowOf(list).clickMenuItem(R.id.action_history);
        Activity history = Pages.next(list, PageEnum.ELITE_TAB_HISTORY);
        // Waiting for both the camp name and its sign-up time makes sure the row is bound before
        // its quit button is clicked.
        Pages.await(() -> shows(history, "东莞精兵营") && shows(history, "报名时间：2028-12-20"));
        Pages.find(history.getWindow().getDecorView(), "退出").performClick();
        Pages.confirm();
        // Both the toast and the row vanishing are awaited, showing the list was refreshed after
        // the quit.
        Pages.await(() -> "退出成功！".equals(toast()) && !shows(history, "东莞精兵营"));

        Pages.touch(history, "查看排名");
        Activity rate = Pages.next(history, PageEnum.ELITE_RATE_LIST);
        Pages.await(() -> shows(rate, "冯一"));
        assertEquals("2", text(rate, R.id.txtOrder));
        assertEquals("佛山精兵营", text(rate, R.id.txtName));
    }

    @Test
    public void signUpLoginTakesTheBoxAccount() throws Exception {
        Activity login = Pages.open(PageEnum.ELITE_LOGIN, null);
        login.findViewById(R.id.btnLogin).performClick();
        // An empty phone is rejected with a toast, and the looper is idled before typing, as in
        // the invite test.
        assertEquals("请输入正确的手机号", toast());
        shadowOf(Looper.getMainLooper()).idle();
        type(login, R.id.inputPhone, "13700000000");
        type(login, R.id.inputPassword, "123456");
        login.findViewById(R.id.btnLogin).performClick();
        // A valid login finishes the page, and the success toast is checked after that.
        Pages.await(login::isFinishing);
        assertEquals("登录成功", toast());
    }
}

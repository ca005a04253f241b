/*
 * Runs the main host's message tab in Robolectric on a 2000dp-tall screen configuration, with
 * whatever data Pages.start provides. It checks that each message type is listed only on its own
 * pager tab. It checks that tapping a message starts either a detail page or a transfer page. It
 * also checks that both detail page variants render the same message from the arguments the list
 * passes. Each test reaches the list through messages(), and every test runs between Pages.start
 * in setUp and Pages.stop in tearDown.
 */
package com.selnevan.library.ui.notice;

import static com.selnevan.library.ui.Pages.shows;
import static com.selnevan.library.ui.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.selnevan.base.core.BaseApp;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.Main2Activity;
import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message centre tabs and list, opening a message, and the message detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NoticeTest {

    @Before
    public void setUp() throws Exception {
        // The seed lambda adds nothing, so the tests see the starting data exactly as Pages.start
        // sets it up.
        Pages.start(seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    /**
     * Opens Main2Activity, switches to the message tab and returns only once both known titles are
     * shown, so callers can tap either title by its text without waiting again.
     */
    private static Main2Activity messages() throws Exception {
        Main2Activity main = (Main2Activity) Pages.start(new Intent(BaseApp.getInstance(), Main2Activity.class));
        Pages.click(main, R.id.tabMessage);
        Pages.await(main, () -> shows(main, "系统升级通知") && shows(main, "机具调拨通知"));
        return main;
    }

    @Test
    public void messageTabListsEachTypeOnItsTab() throws Exception {
        Main2Activity main = messages();
        // The pager's pages are checked through its child views by index, child 0 and child 1.
        ViewPager pager = main.findViewById(R.id.pager);
        assertTrue(shows(main, "系统通知") && shows(main, "平台公告") && shows(main, "活动消息"));
        // The second child's list may fill after the first one, so this waits for its entry before
        // the negative checks below run.
        Pages.await(() -> Pages.find(pager.getChildAt(1), "分润到账") != null);
        // A text belonging to one type must be absent from the other child's list, in both
        // directions.
        assertNull(Pages.find(pager.getChildAt(0), "分润到账"));
        assertNull(Pages.find(pager.getChildAt(1), "系统升级通知"));
    }

    @Test
    public void openingAMessageShowsItsDetailOrItsTransfer() throws Exception {
        Main2Activity main = messages();
        Pages.tap(main, "系统升级通知");
        // peekNextStartedActivity reads the queued intent without removing it, so Pages.next and
        // Pages.started can still take it afterwards; a page id of 0 means nothing recognisable
        // has been started yet.
        Pages.await(() -> Pages.page(org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity()) != 0);
        Activity detail = Pages.next(main, PageEnum.NOTICE_DETAIL2);
        assertEquals("今晚22点系统升级", text(detail, R.id.txtContent));

        // The second message is tapped on the same host and goes through the same wait before its
        // intent is read.
        Pages.tap(main, "机具调拨通知");
        Pages.await(() -> Pages.page(org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity()) != 0);
        Intent transfer = Pages.started(main);
        assertEquals(PageEnum.TRANSFER_NOTICE.getValue(), Pages.page(transfer));
        // The transfer page gets the message's id, 5, under "id" inside the BUNDLE_KEY_ARGS
        // bundle.
        assertEquals(5, transfer.getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS).getInt("id"));
    }

    @Test
    public void detailPageShowsTheMessage() throws Exception {
        Main2Activity main = messages();
        Pages.tap(main, "系统升级通知");
        Pages.await(() -> Pages.page(org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity()) != 0);
        // The arguments the list put on the detail intent are reused to open each variant
        // directly, so both pages are fed exactly what the list sends.
        Bundle args = Pages.started(main).getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS);
        for (PageEnum page : new PageEnum[]{PageEnum.NOTICE_DETAIL2, PageEnum.NOTICE_DETAIL}) {
            Activity detail = Pages.open(page, args);
            assertEquals("系统升级通知", text(detail, R.id.txtTitle));
            assertEquals("2026-12-06 09:00", text(detail, R.id.txtDate));
            assertEquals("今晚升级", text(detail, R.id.txtIntro));
        }
    }
}

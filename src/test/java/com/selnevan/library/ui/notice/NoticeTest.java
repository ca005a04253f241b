package com.selnevan.library.ui.notice;

import static com.selnevan.library.ui.Pages.shows;
import static com.selnevan.library.ui.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.Main2Activity;
import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J-NOTICE-1 message centre tabs and list, J-NOTICE-2 opening a message, J-NOTICE-3 message detail. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Before
    public void setUp() throws Exception {
        Pages.start(seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    private static Main2Activity messages() throws Exception {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.tabMessage).performClick();
        Pages.await(() -> shows(main, "系统升级通知"));
        return main;
    }

    @Test
    public void messageTabListsEachTypeOnItsTab() throws Exception {
        Main2Activity main = messages();
        assertTrue(shows(main, "机具调拨通知"));
        assertFalse(shows(main, "分润到账"));
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        Pages.await(() -> shows(main, "分润到账"));
    }

    @Test
    public void openingAMessageShowsItsDetailOrItsTransfer() throws Exception {
        Main2Activity main = messages();
        Pages.tap(main, "系统升级通知");
        Pages.await(() -> Pages.page(org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity()) != 0);
        Activity detail = Pages.next(main, PageEnum.NOTICE_DETAIL2);
        assertEquals("今晚22点系统升级", text(detail, R.id.txtContent));

        Pages.tap(main, "机具调拨通知");
        Pages.await(() -> Pages.page(org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity()) != 0);
        Intent transfer = Pages.started(main);
        assertEquals(PageEnum.TRANSFER_NOTICE.getValue(), Pages.page(transfer));
        assertEquals(5, transfer.getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS).getInt("id"));
    }

    @Test
    public void detailPageShowsTheMessage() throws Exception {
        Main2Activity main = messages();
        Pages.tap(main, "系统升级通知");
        Pages.await(() -> Pages.page(org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity()) != 0);
        Bundle args = Pages.started(main).getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS);
        for (PageEnum page : new PageEnum[]{PageEnum.NOTICE_DETAIL2, PageEnum.NOTICE_DETAIL}) {
            Activity detail = Pages.open(page, args);
            assertEquals("系统升级通知", text(detail, R.id.txtTitle));
            assertEquals("2026-12-06 09:00", text(detail, R.id.txtDate));
            assertEquals("今晚升级", text(detail, R.id.txtIntro));
        }
    }
}

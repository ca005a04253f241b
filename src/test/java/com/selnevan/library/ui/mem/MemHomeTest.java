/*
 * Drives the member home, the team overview and the authorisation page under Robolectric against a
 * stub server seeded from mem.json. Each test starts a page from a bare caller activity and then
 * uses MemRun.next to check and build the activity that page launched. Launch arguments are read
 * from that intent before the launched page runs. Server replies arrive asynchronously, so every
 * check of loaded data first waits with StubRun.waitFor.
 */
package com.selnevan.library.ui.mem;

import static com.selnevan.library.ui.mem.MemRun.next;
import static com.selnevan.library.ui.mem.MemRun.text;
import static com.selnevan.library.ui.mem.MemRun.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.selnevan.base.core.AppCache;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;
import com.selnevan.library.ui.PageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubRun;

/** The member home, the team overview and member auth. */
@RunWith(RobolectricTestRunner.class)
public class MemHomeTest {
    /**
     * Bare activity that launches the first page of each test; MemRun.next pops the intent it
     * started.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // The seed lambda leaves mem.json unchanged, and tearDown's Pages.stop ends the stub after
        // every test so no state carries over.
        Pages.start("mem.json", seed -> { });
        caller = MemRun.caller();
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    /**
     * Shared entry point: opens MEM_INDEX full screen and returns only after txtMoney is
     * non-empty, which the tests treat as the index reply having been applied.
     */
    private FragmentActivity home() throws Exception {
        PageUtil.gotoFullScreenPage(caller, PageEnum.MEM_INDEX, null);
        FragmentActivity home = next(caller, PageEnum.MEM_INDEX);
        // Only txtMoney is awaited, so the page counts as loaded even when another request fails,
        // as the fifty-list test below relies on.
        StubRun.waitFor(() -> !text(home, R.id.txtMoney).isEmpty());
        return home;
    }

    @Test
    public void homeShowsTheMonthAndItsComparison() throws Exception {
        FragmentActivity home = home();
        assertEquals("HX8801", text(home, R.id.txtCode));
        assertEquals("560.00", text(home, R.id.txtProfit));
        assertEquals("1200.00", text(home, R.id.txtMoney));
        assertEquals("12.50", text(home, R.id.txtMoneyDelta));
        assertEquals("2", text(home, R.id.txtPeopleDelta));
        // With the default data rowOpen stays GONE.
        assertEquals(View.GONE, home.findViewById(R.id.rowOpen).getVisibility());
    }

    @Test
    public void homeStillShowsTheIndexWhenTheFiftyListFails() throws Exception {
        // Set before home() so the index request is already made for this phone.
        AppCache.getInstance().put(AppCache.PHONE, "13900000000"); // no fifty_list record, no box_open
        FragmentActivity home = home();
        assertEquals("80.00", text(home, R.id.txtMoney));
        assertEquals("HX8802", text(home, R.id.txtCode));
        assertEquals(View.GONE, home.findViewById(R.id.rowOpen).getVisibility()); // no box_open in the reply
    }

    @Test
    public void teamShowsThreeCardsAndOpensListsSearchAndAuth() throws Exception {
        FragmentActivity home = home();
        // txtIcon3 is the home's entry to the team overview.
        home.findViewById(R.id.txtIcon3).performClick();
        FragmentActivity team = next(home, PageEnum.MEM_TEAM);
        // The three cards come from a reply, so their count is awaited before the titles are
        // compared.
        StubRun.waitFor(() -> texts(team, R.id.txtTitle).size() == 3);
        assertEquals(Arrays.asList("当月交易额", "当月新增商户", "当月新增产品"), texts(team, R.id.txtTitle));

        MemRun.clickRow(team, R.id.txtTitle, "当月新增商户");
        // Tapping the second card passes its position, 1, as the search page's int "id".
        assertEquals(1, next(team, PageEnum.MEM_SALES_SEARCH).getIntent().getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS).getInt("id"));
        // getNextStartedActivity pops each intent, so every following tap is checked against its
        // own launch.
        team.findViewById(R.id.row_customer).performClick();
        assertEquals("customer", next(team, PageEnum.MEM_TEAM_LIST).getIntent()
                .getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS).getString("BUNDLE_KEY_CATALOG"));
        // Calls the fragment's menu handler directly with the mem_auth item; the team id T01 is
        // then forwarded as the auth page's "id".
        MemRun.page(team).onOptionsItemSelected(new RoboMenuItem(R.id.mem_auth));
        assertEquals("T01", next(team, PageEnum.MEM_AUTH).getIntent().getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS).getString("id"));
    }

    @Test
    public void authListsTheTopAccountsAndAuthorisesTheChosenOne() throws Exception {
        // Opens the auth page directly with a team id instead of going through the team menu.
        Bundle bundle = new Bundle();
        bundle.putString("id", "T01");
        PageUtil.gotoFullScreenPage(caller, PageEnum.MEM_AUTH, bundle);
        FragmentActivity auth = next(caller, PageEnum.MEM_AUTH);
        StubRun.waitFor(() -> texts(auth, R.id.txtName).size() == 2);
        assertEquals(Arrays.asList("吴九", "郑十"), texts(auth, R.id.txtName));
        // Tapping a row raises a confirm dialog, and its positive button sends the authorisation.
        MemRun.clickRow(auth, R.id.txtName, "吴九");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success toast only shows after the stub answers, so it is polled rather than read
        // once.
        StubRun.waitFor(() -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Exercises the team and customer pages a member reaches from the home. These are the sales
 * search, team list, member and customer detail, trades by day and month, money breakdown, device
 * list and customer info. setUp starts Pages with mem.json unchanged, and each test opens one page
 * from a fresh caller and waits for the stub's replies. Launched intents are followed through
 * MemRun.next, which checks the bundle keys each page passes on: id, BUNDLE_KEY_CATALOG, position,
 * type and trade_id. The same detail page shows three cards for catalog "team" and two for
 * "customer".
 */
package com.selnevan.library.ui.mem;

import static com.selnevan.library.ui.mem.MemRun.args;
import static com.selnevan.library.ui.mem.MemRun.next;
import static com.selnevan.library.ui.mem.MemRun.text;
import static com.selnevan.library.ui.mem.MemRun.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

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

import java.util.Arrays;
import java.util.Collections;

import stubserver.StubRun;

/** The member's team and customers, their trades and devices. */
@RunWith(RobolectricTestRunner.class)
public class MemTeamTest {
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        Pages.start("mem.json", seed -> { });
        caller = MemRun.caller();
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    /**
     * Builds the args most of these pages take: a catalog ("team" or "customer") and a record id,
     * which is null for the list page.
     */
    private static Bundle bundle(String catalog, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_CATALOG", catalog);
        bundle.putString("id", id);
        return bundle;
    }

    @Test
    public void salesSearchShowsTheFoundMembersTrades() throws Exception {
        Bundle bundle = new Bundle();
        // An int id of 0 selects the first card's search, matching the team overview passing 1 for
        // its second card.
        bundle.putInt("id", 0);
        PageUtil.gotoFullScreenPage(caller, PageEnum.MEM_SALES_SEARCH, bundle);
        FragmentActivity search = next(caller, PageEnum.MEM_SALES_SEARCH);
        // Names are read only inside recyclerName, so texts with the same id elsewhere on the page
        // are not counted.
        View names = search.findViewById(R.id.recyclerName);
        StubRun.waitFor(() -> texts(names, R.id.txtName).size() == 4);
        // Two summary rows come before the individual members.
        assertEquals(Arrays.asList("总业绩", "我的业绩", "张三", "王五"), texts(names, R.id.txtName));

        // Choosing the own-performance row reloads the trade list, here down to a single day.
        MemRun.clickRow(search, R.id.txtName, "我的业绩");
        StubRun.waitFor(() -> texts(search, R.id.txtTime).equals(Collections.singletonList("2026-12-04")));

        ((EditText) search.findViewById(R.id.txtSearch)).setText("王五");
        // The search narrows the names list to the match and loads that member's trades in one
        // step.
        search.findViewById(R.id.btnSearch).performClick();
        StubRun.waitFor(() -> texts(names, R.id.txtName).equals(Collections.singletonList("王五")));
        StubRun.waitFor(() -> texts(search, R.id.txtTime).equals(Collections.singletonList("2026-12-02")));
        MemRun.clickRow(search, R.id.txtName, "王五"); // the found member, not the first of the old list
        StubRun.waitFor(() -> texts(search, R.id.txtTime).equals(Collections.singletonList("2026-12-02")));

        // clickUp climbs from the label to its enclosing row, so the row's click handler fires
        // with member 202 and trade B1.
        MemRun.clickUp(search, R.id.txtName, "扫码", R.id.row);
        Bundle money = args(next(search, PageEnum.MEM_MONEY_DETAIL));
        assertEquals("202", money.getString("id"));
        assertEquals("B1", money.getString("trade_id"));
    }

    @Test
    public void teamListSearchesAndOpensAMember() throws Exception {
        PageUtil.gotoFullScreenPage(caller, PageEnum.MEM_TEAM_LIST, bundle("team", null));
        FragmentActivity list = next(caller, PageEnum.MEM_TEAM_LIST);
        // The list is filled by a reply, so the two phone rows are awaited before they are
        // compared.
        StubRun.waitFor(() -> texts(list, R.id.txtPhone).size() == 2);
        assertEquals(Arrays.asList("13811110001", "13811110002"), texts(list, R.id.txtPhone));

        EditText input = list.findViewById(R.id.txtSearch);
        input.setText("王五");
        // The clear icon shows as soon as text is typed, before any search runs.
        assertEquals(View.VISIBLE, list.findViewById(R.id.imgClose).getVisibility());
        list.findViewById(R.id.btnSearch).performClick();
        StubRun.waitFor(() -> texts(list, R.id.txtPhone).equals(Collections.singletonList("13811110002")));
        // Tapping a row passes on the member's id and the same catalog it was opened with.
        MemRun.clickRow(list, R.id.txtPhone, "13811110002");
        Bundle detail = args(next(list, PageEnum.MEM_TEAM_DETAIL));
        assertEquals("202", detail.getString("id"));
        assertEquals("team", detail.getString("BUNDLE_KEY_CATALOG"));
    }

    @Test
    public void memberDetailShowsThreeCardsThatOpenTheTrades() throws Exception {
        PageUtil.gotoBluePage(caller, PageEnum.MEM_TEAM_DETAIL, bundle("team", "201"));
        FragmentActivity detail = next(caller, PageEnum.MEM_TEAM_DETAIL);
        // The three cards come from the detail reply; name and phone are read only after they
        // appear.
        StubRun.waitFor(() -> texts(detail, R.id.txtTitle).size() == 3);
        assertEquals("张三", text(detail, R.id.txtName));
        assertEquals("13811110001", text(detail, R.id.txtPhone));
        assertEquals(Arrays.asList("当月交易额", "当月新增商户", "当月新增产品"), texts(detail, R.id.txtTitle));
        MemRun.clickRow(detail, R.id.txtTitle, "当月新增商户");
        // Team sales receives the card's position, not an id; the second card gives 1.
        assertEquals(1, args(next(detail, PageEnum.MEM_TEAM_SALES)).getInt("position"));
        // Touching the phone text starts a dial intent whose data is a tel: URI. It is not an app
        // page, so it is read with getNextStartedActivity instead of next.
        Pages.touch(detail, "13811110001");
        assertEquals("tel:13811110001", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void tradesByDayAndByMonthOpenTheMoneyBreakdown() throws Exception {
        Bundle bundle = bundle("team", "201");
        // Position 0 opens the first card's trades, listed by day.
        bundle.putInt("position", 0);
        PageUtil.gotoWhiteMemPage(caller, PageEnum.MEM_TEAM_SALES, bundle);
        FragmentActivity sales = next(caller, PageEnum.MEM_TEAM_SALES);
        StubRun.waitFor(() -> texts(sales, R.id.txtTime).equals(Collections.singletonList("2026-12-01")));
        // txtMonth regroups the trades by month, so the time column changes from a day to a
        // year-month.
        sales.findViewById(R.id.txtMonth).performClick();
        StubRun.waitFor(() -> texts(sales, R.id.txtTime).equals(Collections.singletonList("2026-11")));
        // The row's type and trade id are forwarded to the money breakdown.
        MemRun.clickUp(sales, R.id.txtValue, "800.00元", R.id.row);
        Bundle money = args(next(sales, PageEnum.MEM_MONEY_DETAIL));
        assertEquals(2, money.getInt("type"));
        assertEquals("A2", money.getString("trade_id"));
    }

    @Test
    public void moneyDetailShowsOnlyTheAmountsItHas() throws Exception {
        Bundle bundle = bundle("team", "201");
        bundle.putInt("type", 1);
        bundle.putString("trade_id", "A1");
        // Type 1 with trade A1 selects the day trade titled 2026-12-01 below.
        PageUtil.gotoWhiteMemPage(caller, PageEnum.MEM_MONEY_DETAIL, bundle);
        FragmentActivity detail = next(caller, PageEnum.MEM_MONEY_DETAIL);
        StubRun.waitFor(() -> "100.00".equals(text(detail, R.id.txtAll)));
        assertEquals("2026-12-01 交易明细", text(detail, R.id.txtTitle));
        assertEquals("60.00", text(detail, R.id.txtBorrow));
        // Rows for amounts the record has stay VISIBLE, and rows it lacks, such as row5, are GONE.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rowLend).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.row5).getVisibility());
    }

    @Test
    public void customerDetailOpensItsDeviceList() throws Exception {
        PageUtil.gotoBluePage(caller, PageEnum.MEM_TEAM_DETAIL, bundle("customer", "301"));
        FragmentActivity detail = next(caller, PageEnum.MEM_TEAM_DETAIL);
        // A customer detail has two cards where a team member's has three.
        StubRun.waitFor(() -> texts(detail, R.id.txtTitle).size() == 2);
        // The device card leads to the SN list for that customer.
        MemRun.clickRow(detail, R.id.txtTitle, "设备SN");
        FragmentActivity sns = next(detail, PageEnum.MEM_SN_LIST);
        StubRun.waitFor(() -> texts(sns, R.id.txtSn).size() == 2);
        assertEquals(Arrays.asList("SN30100001", "SN30100002"), texts(sns, R.id.txtSn));
    }

    @Test
    public void customerMenuOpensItsBasicInfo() throws Exception {
        PageUtil.gotoBluePage(caller, PageEnum.MEM_TEAM_DETAIL, bundle("customer", "301"));
        FragmentActivity detail = next(caller, PageEnum.MEM_TEAM_DETAIL);
        // A RoboMenuItem with no id is passed, and the customer detail still opens its info page.
        MemRun.page(detail).onOptionsItemSelected(new RoboMenuItem());
        FragmentActivity info = next(detail, PageEnum.MEM_CUSTOMER_INFO);
        StubRun.waitFor(() -> "赵六便利店".equals(text(info, R.id.txtName)));
        assertEquals("零售", text(info, R.id.txtCategory));
        assertEquals("2026-10-08", text(info, R.id.txtTime));
        assertEquals("青园路8号", text(info, R.id.txtAddress));
        // Touching the back image finishes the info page at once, so no wait is needed.
        Pages.touch(info.findViewById(R.id.imgBack));
        assertEquals(true, info.isFinishing());
    }
}

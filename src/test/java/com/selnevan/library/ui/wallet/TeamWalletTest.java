/*
 * Exercises the team wallet pages against a stub seeded from team.json: the overview and its
 * second form, withdrawal, the leaderboard, the report charts and the records list. Each test
 * launches a page from a plain caller activity through BasePageUtil or PageUtil, takes the started
 * page with next, and waits with StubRun.waitFor until stub data shows before checking texts,
 * charts, toasts or the page a click opened. One test restarts the stub with an edited seed to
 * check how a minimum in cents is worded.
 */
package com.selnevan.library.ui.wallet;

import static com.selnevan.library.Screens.click;
import static com.selnevan.library.Screens.next;
import static com.selnevan.library.Screens.pageOf;
import static com.selnevan.library.Screens.shown;
import static com.selnevan.library.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.selnevan.base.BackActivity;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.ui.BasePage;
import com.selnevan.base.ui.wallet.WalletHistoryList;
import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;
import com.selnevan.library.ui.PageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubRun;

/** The team wallet overviews, withdrawal, wealth leaderboard, earnings charts and records. */
@RunWith(RobolectricTestRunner.class)
public class TeamWalletTest {
    /**
     * Plain activity that pages under test are launched from, built again before each test.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // The base module's pages are registered too, because the records page opened from the
        // overview is a base-module class.
        BasePageUtil.register(BasePage.values());
        Pages.start("team.json", seed -> { });
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    private BackActivity open(PageEnum page) throws Exception {
        // An empty Bundle is passed, so each page opened this way gets no arguments.
        BasePageUtil.gotoPage(caller, page, new Bundle());
        return next(caller);
    }

    @Test
    public void overviewShowsTheBalancesAndOpensItsPages() throws Exception {
        BackActivity wallet = open(PageEnum.WALLET_INDEX);
        // The stub figures agree: 320.00 left plus 960.50 used gives the 1280.50 total.
        StubRun.waitFor(() -> "1280.50".equals(text(wallet, R.id.txtMoney)));
        assertEquals("320.00", text(wallet, R.id.txtLeft));
        assertEquals("960.50", text(wallet, R.id.txtUsed));
        click(wallet, R.id.rowMoney);
        // Each click starts a page that next takes and pageOf names, so a click must be followed
        // by next before the following click.
        assertEquals(WalletCash.class, pageOf(next(wallet)));
        click(wallet, R.id.rowLeader);
        assertEquals(WalletLeader2.class, pageOf(next(wallet)));
        click(wallet, R.id.txtDetail);
        assertEquals(WalletHistoryList.class, pageOf(next(wallet)));
    }

    @Test
    public void overview2MasksTheAmountsAndOpensCardAndReport() throws Exception {
        PageUtil.gotoMyWallet(caller);
        BackActivity wallet = next(caller);
        StubRun.waitFor(() -> "1280.50".equals(text(wallet, R.id.txtAllMoney)));
        assertEquals("960.50", text(wallet, R.id.txtMoneyAtm));
        click(wallet, R.id.imgEye);
        assertEquals("*****", text(wallet, R.id.txtAllMoney));
        Pages.touch(wallet, "我的银行卡");
        // The card page is known by the page number in the started intent; 0 is the default here,
        // so a missing extra fails.
        assertEquals(PageEnum.MAIN_CARD_INFO.getValue(), shadowOf(wallet).getNextStartedActivity().getIntExtra(BasePageUtil.BUNDLE_KEY_PAGE, 0));
        click(wallet, R.id.rowReport);
        assertEquals(WalletChart.class, pageOf(next(wallet)));
    }

    @Test
    public void withdrawalChecksTheAmountAndShowsTheReceipt() throws Exception {
        BackActivity cash = open(PageEnum.WALLET_CASH);
        StubRun.waitFor(() -> "账户余额 320.00".equals(text(cash, R.id.txtLeft)));
        assertEquals("工商银行", text(cash, R.id.bankName));
        assertEquals("1.单笔最低提现10元\n2.工作日提现当天到账", text(cash, R.id.txtRemark));
        ((EditText) cash.findViewById(R.id.inputAmount)).setText("5");
        // 5 is below the 10 minimum, so submit keeps the page and toasts the limit.
        click(cash, R.id.btnSubmit);
        assertEquals("单笔最低提现10元", ShadowToast.getTextOfLatestToast());
        // btnAll fills in the whole 320.00 balance, which passes the minimum and lets submit
        // finish the page.
        click(cash, R.id.btnAll);
        assertEquals("320.00", text(cash, R.id.inputAmount));
        click(cash, R.id.btnSubmit);
        StubRun.waitFor(cash::isFinishing);
        BackActivity result = next(cash);
        assertEquals("￥32000", text(result, R.id.txtAmount));
        assertEquals("-￥2.00", text(result, R.id.txtFee));
        assertEquals("工商银行(0128)", text(result, R.id.txtBank));
    }

    @Test
    public void aMinimumWithCentsIsStatedWithThem() throws Exception {
        // Restarts the stub with an edited seed: the first account's min becomes 150 and the first
        // tip record loses its data.
        Pages.start("team.json", seed -> {
            JsonObject collections = seed.getAsJsonObject("collections");
            collections.getAsJsonObject("accounts").getAsJsonArray("records").get(0).getAsJsonObject().addProperty("min", 150);
            collections.getAsJsonObject("tips").getAsJsonArray("records").get(0).getAsJsonObject().remove("data");
        });
        BackActivity cash = open(PageEnum.WALLET_CASH);
        StubRun.waitFor(() -> "账户余额 320.00".equals(text(cash, R.id.txtLeft)));
        // A min of 150 is worded as 1.5, so the minimum is held in cents: 150 / 100 = 1.5, with no
        // trailing zero.
        assertTrue(text(cash, R.id.txtRemark).startsWith("1.单笔最低提现1.5元，"));
        ((EditText) cash.findViewById(R.id.inputAmount)).setText("1");
        // 1 is below 1.5, so the same wording comes back as a toast.
        click(cash, R.id.btnSubmit);
        assertEquals("单笔最低提现1.5元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leaderboardHeadsWithTheChampion() throws Exception {
        BackActivity leader = open(PageEnum.WALLET_LEADER2);
        // Waits until another entry of the list is on screen; the header row is then expected to
        // hold the top entry and its amount.
        StubRun.waitFor(() -> shown(leader.findViewById(android.R.id.content), "李四"));
        assertEquals("赵一", text(leader, R.id.txtName));
        assertEquals("9800.00 元", text(leader, R.id.txtMoney));
    }

    @Test
    public void reportDrawsThePieAndTheBarsOfTheChosenCategory() throws Exception {
        BackActivity chart = open(PageEnum.WALLET_CHART);
        PieChart pie = chart.findViewById(R.id.chart);
        BarChart bars = chart.findViewById(R.id.columnChart);
        // The pie has no data until the report loads, so the wait is on its data rather than on a
        // text.
        StubRun.waitFor(() -> pie.getData() != null);
        assertEquals("40%", text(chart, R.id.txtPercent1));
        assertEquals(4, pie.getData().getDataSets().get(0).getEntryCount());
        click(chart, R.id.txtCredit);
        // After choosing the credit category the bar at index 1 is expected at 60.
        assertEquals(60f, bars.getData().getDataSets().get(0).getEntryForIndex(1).getY(), 0);
        click(chart, R.id.txtYear1);
        // Switching to the other year gives 0% and a pie of a single entry.
        assertEquals("0%", text(chart, R.id.txtPercent1));
        assertEquals(1, pie.getData().getDataSets().get(0).getEntryCount());
    }

    @Test
    public void recordsOpenFromTheOverviewWithTheTeamsRecords() throws Exception {
        PageUtil.gotoMyWallet(caller);
        BackActivity wallet = next(caller);
        // Opened from the second overview, the records list is expected to show a team-share row
        // of +88.00.
        click(wallet, R.id.txtDetail);
        BackActivity records = next(wallet);
        StubRun.waitFor(() -> shown(records.findViewById(android.R.id.content), "团队分润"));
        assertEquals("+88.00", text(records, R.id.txtMoney));
    }
}

/*
 * Covers the member wallet: balances, the records list and detail, withdrawal, and the monthly
 * earnings form. Before the stub starts, setUp rewrites the time of every profits and profit_rows
 * record to MONTH, so the form page for the present month finds data and its time text equals
 * MONTH. Each test opens the wallet through wallet(), which waits until the balance is filled, and
 * then follows launched pages with MemRun.next. tearDown stops the stub and clears AppCache.
 */
package com.selnevan.library.ui.mem;

import static com.selnevan.library.ui.mem.MemRun.args;
import static com.selnevan.library.ui.mem.MemRun.next;
import static com.selnevan.library.ui.mem.MemRun.text;
import static com.selnevan.library.ui.mem.MemRun.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import butterknife.internal.Clicks;
import stubserver.StubRun;
import stubserver.StubServer;

/** The member wallet, its records, withdrawal and the earnings form. */
@RunWith(RobolectricTestRunner.class)
public class MemWalletTest {
    /**
     * Formatted once when the class loads, as a four-digit year, a dash and a two-digit month;
     * Locale.US keeps the digits ASCII.
     */
    private static final String MONTH = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // The earnings are the current month's.
        StubRun.start("mem.json", seed -> {
            // Both collections get the same month, so the form total and its detail rows match.
            for (String of : Arrays.asList("profits", "profit_rows")) {
                for (JsonElement r : seed.getAsJsonObject("collections").getAsJsonObject(of).getAsJsonArray("records")) {
                    // addProperty replaces the record's existing time value.
                    r.getAsJsonObject().addProperty("time", MONTH);
                }
            }
        });
        // Every wallet test runs as this one phone.
        AppCache.getInstance().put(AppCache.PHONE, "13800000000");
        BasePageUtil.register(PageEnum.values());
        Clicks.enable();
        caller = MemRun.caller();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        AppCache.getInstance().clear();
    }

    /**
     * Null args open the default wallet, and an int id of 1 opens the second one.
     */
    private FragmentActivity wallet(Bundle args) throws Exception {
        PageUtil.gotoWhiteMemPage(caller, PageEnum.MEM_WALLET, args);
        FragmentActivity wallet = next(caller, PageEnum.MEM_WALLET);
        // A non-empty txtMoney is taken as the balance reply having arrived.
        StubRun.waitFor(() -> !text(wallet, R.id.txtMoney).isEmpty());
        return wallet;
    }

    @Test
    public void walletShowsTheHxOrYhBalance() throws Exception {
        FragmentActivity hx = wallet(null);
        assertEquals("880.00", text(hx, R.id.txtMoney));
        assertEquals("800.00", text(hx, R.id.txtMoneyAtm));
        // The default wallet shows the total and the withdrawable amount separately, and offers
        // the earnings form row.
        assertEquals(View.VISIBLE, hx.findViewById(R.id.rowForm).getVisibility());

        Bundle yh = new Bundle();
        yh.putInt("id", 1);
        FragmentActivity yhWallet = wallet(yh);
        assertEquals("66.00", text(yhWallet, R.id.txtMoney));
        // rowForm is GONE in the id 1 wallet, so the earnings form is only reachable from the
        // default one.
        assertEquals(View.GONE, yhWallet.findViewById(R.id.rowForm).getVisibility());
    }

    @Test
    public void recordsListOpensARecordsDetail() throws Exception {
        FragmentActivity wallet = wallet(null);
        wallet.findViewById(R.id.rowList).performClick();
        FragmentActivity list = next(wallet, PageEnum.MEM_WALLET_HISTORY_LIST);
        // The records list is filled by a reply, so its two titles are awaited first.
        StubRun.waitFor(() -> texts(list, R.id.txtTitle).size() == 2);
        assertEquals(Arrays.asList("交易奖励", "提现"), texts(list, R.id.txtTitle));
        MemRun.clickRow(list, R.id.txtTitle, "交易奖励");
        FragmentActivity detail = next(list, PageEnum.MEM_WALLET_HISTORY_DETAIL);
        // The detail is treated as loaded once its record number shows; the amount carries a sign.
        StubRun.waitFor(() -> "H011".equals(text(detail, R.id.txtNumber)));
        assertEquals("+20.00", text(detail, R.id.txtMoney));
        assertEquals("收入", text(detail, R.id.txtType));
        assertEquals("十二月奖励", text(detail, R.id.txtMemo));
    }

    @Test
    public void withdrawalChecksTheMinimumThenShowsItsResult() throws Exception {
        FragmentActivity wallet = wallet(null);
        wallet.findViewById(R.id.txtCash).performClick();
        FragmentActivity cash = next(wallet, PageEnum.MEM_WALLET_CASH);
        // The bank card line comes from the server and is awaited before the balance and remark
        // are read.
        StubRun.waitFor(() -> "6222****1234 储蓄卡".equals(text(cash, R.id.txtBankCard)));
        assertEquals("账户余额 800.00", text(cash, R.id.txtLeft));
        assertEquals("1.提现两个工作日内到账。", text(cash, R.id.txtRemark));

        EditText amount = cash.findViewById(R.id.inputAmount);
        amount.setText("5");
        // Once an amount is typed, btnAll is GONE.
        assertEquals(View.GONE, cash.findViewById(R.id.btnAll).getVisibility());
        cash.findViewById(R.id.btnSubmit).performClick();
        // Five is below the ten-yuan minimum, so submit is refused locally with a toast and no
        // page opens.
        assertEquals("单笔最低提现10元", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper(); // taps are taken again after the next main-looper turn
        amount.setText("50");
        assertEquals("需额外扣除￥3(提现手续费)", text(cash, R.id.txtLeft)); // 2% of 50 yuan and the 2 yuan fee
        cash.findViewById(R.id.btnSubmit).performClick();
        // With 50 the request is sent; the cash page finishes and then opens the result.
        StubRun.waitFor(cash::isFinishing);
        FragmentActivity result = next(cash, PageEnum.MEM_WALLET_CASH_RESULT);
        assertEquals("￥5000", text(result, R.id.txtAmount)); // the cents the server got
    }

    @Test
    public void earningsFormShowsTheMonthAndItsDetail() throws Exception {
        FragmentActivity wallet = wallet(null);
        wallet.findViewById(R.id.rowForm).performClick();
        FragmentActivity form = next(wallet, PageEnum.MEM_FORM);
        // The form's total earnings come from a reply and are awaited before the month and service
        // amount are checked.
        StubRun.waitFor(() -> "42.00".equals(text(form, R.id.txtMoney)));
        assertEquals(MONTH, text(form, R.id.txtTime));
        assertEquals("12.00", text(form, R.id.txtServiceMoney));
        assertEquals("已发放", text(form, R.id.txtSend));
        // INVISIBLE rather than GONE, so the arrow keeps its space in the layout.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.img_right).getVisibility());

        form.findViewById(R.id.txtDetail).performClick();
        FragmentActivity detail = next(form, PageEnum.MEM_FORM_DETAIL);
        // The detail page receives the form's month as its "time" argument.
        assertEquals(MONTH, args(detail).getString("time"));
        StubRun.waitFor(() -> texts(detail, R.id.txtTitle).size() == 2);
        // The detail lists two earnings rows, one for each kind of earnings.
        assertEquals(Arrays.asList("服务收益", "产品收益"), texts(detail, R.id.txtTitle));
    }
}

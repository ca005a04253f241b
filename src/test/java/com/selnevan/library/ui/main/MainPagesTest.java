/*
 * Checks the account, bank card, phone change, settings and share circle pages, each opened
 * directly through Pages.open with the default seed data. Tests wait for loaded text, drive clicks
 * and typing, and check toasts, dialogs, values stored in AppCache and the Intent each page starts
 * next. A result that would come from another Activity, such as the chosen bank branch, is handed
 * to the page's first fragment through onActivityResult. The last test starts Pages again with an
 * edited seed before it opens its page.
 */
package com.selnevan.library.ui.main;

import static com.selnevan.library.ui.Pages.page;
import static com.selnevan.library.ui.Pages.shows;
import static com.selnevan.library.ui.Pages.started;
import static com.selnevan.library.ui.Pages.text;
import static com.selnevan.library.ui.Pages.toast;
import static com.selnevan.library.ui.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.selnevan.base.BackActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.library.LoginActivity;
import com.selnevan.library.R;
import com.selnevan.library.RsdWebNavActivity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Account, bank card, phone change, settings and share circle pages. */
@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {

    @Before
    public void setUp() throws Exception {
        Pages.start(seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    @Test
    public void accountPageShowsTheUserAndOpensCardAndPhonePages() throws Exception {
        BackActivity card = Pages.open(PageEnum.MAIN_CARD, null);
        // The phone arrives masked and asynchronously, so the test polls for it.
        Pages.await(() -> "138****0000".equals(text(card, R.id.txtPhone)));
        assertEquals("6222****1234", text(card, R.id.txtBankCard));
        assertEquals("绑定推荐人, 更多收益等你拿", text(card, R.id.txtParentPhone));
        Pages.touch(card, R.id.rowBankCard);
        // Each row tap starts a page; started() takes the latest Intent and page() reads its
        // PageEnum value.
        assertEquals(PageEnum.MAIN_CARD_INFO.getValue(), page(started(card)));
        Pages.touch(card, R.id.rowPhone);
        assertEquals(PageEnum.MAIN_PHONE_MODIFY.getValue(), page(started(card)));
        Pages.touch(card, R.id.rowParent);
        // The referrer row shows a JoinDialog fragment tagged join instead of starting a page.
        assertTrue(card.getSupportFragmentManager().findFragmentByTag("join") instanceof JoinDialog);
    }

    @Test
    public void bankCardIsShownAndItsChangeChecksTheNumberBeforeSending() throws Exception {
        BackActivity info = Pages.open(PageEnum.MAIN_CARD_INFO, null);
        Pages.await(() -> "6222 **** **** 1234".equals(text(info, R.id.txtCard)));
        assertEquals("工商银行城东支行", text(info, R.id.txtSubBank));
        Pages.click(info, R.id.btnApply);
        Activity modify = Pages.next(info, PageEnum.MAIN_CARD_MODIFY);
        // Applying for a change replaces the info page: it finishes as the modify page starts.
        assertTrue(info.isFinishing());

        type(modify, R.id.txtBankCard, "62220");
        Pages.click(modify, R.id.btnNext);
        // A five-digit number fails the card-number check, and the toast says so.
        assertEquals("银行卡号不合法", toast());

        // The number, bank and area as the card photo and the pickers give them, then the branch page's answer.
        type(modify, R.id.txtBankCard, "6222021234567890123");
        type(modify, R.id.txtBankName, "工商银行");
        type(modify, R.id.txtArea, "浙江省,杭州市,西湖区");
        ((FragmentActivity) modify).getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("id", "B7").putExtra("name", "工商银行城西支行"));
        type(modify, R.id.txtPhone, "13900000000");
        Pages.click(modify, R.id.btnNext);
        // On success the modify page finishes and starts the card state page.
        Pages.await(modify::isFinishing);
        assertEquals(PageEnum.MAIN_CARD_STATE.getValue(), page(started(modify)));
    }

    @Test
    public void phoneChangeWantsASixDigitCodeThenSendsTheUserToLogin() throws Exception {
        BackActivity modify = Pages.open(PageEnum.MAIN_PHONE_MODIFY, null);
        assertEquals("138****0000", text(modify, R.id.txtPhone));
        type(modify, R.id.inputPhone, "13900000000");
        Pages.click(modify, R.id.btnCode);
        // The disabled code button marks that the code request has gone out.
        Pages.await(() -> !modify.findViewById(R.id.btnCode).isEnabled());

        type(modify, R.id.inputCode, "12345");
        Pages.click(modify, R.id.btnNext);
        // A five-digit code is rejected; only the six-digit one below passes.
        assertEquals("请输入正确的验证码", toast());

        type(modify, R.id.inputCode, "123456");
        Pages.click(modify, R.id.btnNext);
        Pages.await(() -> Pages.dialog() != null);
        Pages.confirm();
        // Confirming the dialog starts LoginActivity, so the user signs in again.
        assertEquals(LoginActivity.class.getName(), started(modify).getComponent().getClassName());
    }

    @Test
    public void settingsOpenWithoutLockSetupAndTheSwitchClearsOrResetsThePattern() {
        // A pattern is stored before opening, so settings must not start lock setup, which the
        // null from started() confirms.
        AppCache.getInstance().put("lock", "0124");
        BackActivity settings = Pages.open(PageEnum.MAIN_SETTING, null);
        assertNull(started(settings));
        assertTrue(text(settings, R.id.txtVersion).startsWith("V"));

        // The first click turns the lock off: the pattern is emptied and isLock reads false; the
        // default of true makes a missing key fail.
        Pages.click(settings, R.id.switchLock);
        assertEquals("", AppCache.getInstance().getString("lock"));
        assertFalse(AppCache.getInstance().getBoolean("isLock", true));

        // The second click turns the lock on again by starting pattern setup rather than bringing
        // the old pattern back.
        Pages.click(settings, R.id.switchLock);
        Intent reset = started(settings);
        assertEquals(PageEnum.PATTERN_LOCK_SET.getValue(), page(reset));

        Pages.touch(settings, R.id.rowInfo);
        Intent info = started(settings);
        assertEquals(RsdWebNavActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("新版本介绍", info.getStringExtra("title"));

        // Exit sends the user to LoginActivity.
        Pages.click(settings, R.id.btnExit);
        assertEquals(LoginActivity.class.getName(), started(settings).getComponent().getClassName());
    }

    @Test
    public void shareCircleListsTheFirstCategoryThenTheTappedOne() throws Exception {
        BackActivity circle = Pages.open(PageEnum.MAIN_CIRCLE, null);
        Pages.await(circle, () -> shows(circle, "今日推荐") && shows(circle, "信用卡"));
        Pages.tap(circle, "信用卡");
        // Tapping a category lists its shares in place of the first category's, which the next
        // assertion checks.
        Pages.await(() -> shows(circle, "信用卡秒批"));
        assertFalse(shows(circle, "今日推荐"));
    }

    @Test
    public void aLongShareIsCutUntilItsFullTextIsAsked() throws Exception {
        // Starts Pages again with the first share's text set to ten lines of one sentence, long
        // enough that the page cuts it and shows 全文.
        Pages.start(seed -> seed.getAsJsonObject("collections").getAsJsonObject("shares").getAsJsonArray("records")
                .get(0).getAsJsonObject().addProperty("txt", String.join("\n", Collections.nCopies(10, "推荐一张好卡"))));
        BackActivity circle = Pages.open(PageEnum.MAIN_CIRCLE, null);
        Pages.await(circle, () -> shows(circle, "全文"));
        Pages.touch(Pages.find(circle.getWindow().getDecorView(), "全文"));
        // Asking for the full text turns the link into 收起.
        Pages.await(circle, () -> shows(circle, "收起"));
    }
}

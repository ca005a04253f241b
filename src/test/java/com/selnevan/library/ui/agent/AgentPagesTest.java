/*
 * Robolectric tests cover the agent screens through the Pages helpers: the real-name form,
 * box-account login, the partner form, deposit, agent login with the state and join pages, and
 * sync. setUp seeds the server from library.json unchanged, signs the user in and registers the
 * pages; tearDown ends every activity Pages started and clears the server and cache. Results from
 * other screens are fed back by hand: photo picks go to the page's first fragment through
 * onActivityResult, and the branch pick through receiveResult. Pages.await runs the main looper's
 * clock in 20 ms steps until a condition holds.
 */
package com.selnevan.library.ui.agent;

import static com.selnevan.library.ui.Pages.page;
import static com.selnevan.library.ui.Pages.started;
import static com.selnevan.library.ui.Pages.text;
import static com.selnevan.library.ui.Pages.toast;
import static com.selnevan.library.ui.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.selnevan.base.core.BaseApp;
import com.selnevan.library.R;
import com.selnevan.library.Screens;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The real-name form (its area and branch rows), box account binding, the partner account form, deposit, and login, state, join, sync. */
@RunWith(RobolectricTestRunner.class)
public class AgentPagesTest {

    @Before
    public void setUp() throws Exception {
        Pages.start(seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    /**
     * The real-name form is opened as the AGENT_AUTH page with id "card".
     */
    private static Activity auth() {
        Bundle args = new Bundle();
        args.putString("id", "card");
        return Pages.open(PageEnum.AGENT_AUTH, args);
    }

    /** A picked photo (a blank picture: the OCR stand-in answers from the seed) for the slot. */
    private static void photo(Activity auth, int slot) throws Exception {
        // The slot is tapped first, then a 40 by 30 PNG named after the slot id is written to the
        // cache dir. Its path goes under "default_select" with request code 233 to the first
        // fragment, as a picker result would.
        Pages.click(auth, slot);
        File file = new File(BaseApp.getInstance().getCacheDir(), slot + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((FragmentActivity) auth).getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(233, Activity.RESULT_OK, new Intent().putExtra("default_select", file.getPath()));
    }

    /** The slot shows its photo once the upload (and the OCR) went through. */
    private static void shown(Activity auth, int slot) throws Exception {
        // The slot gets a drawable only after its upload has gone through.
        Pages.await(() -> ((ImageView) auth.findViewById(slot)).getDrawable() != null);
    }

    /** Touches the area row once the areas have loaded and picks the first province, city and district. */
    private static void pickArea(Activity form) throws Exception {
        // Resetting keeps an earlier dialog from ending the wait. The row is touched again on
        // every check, because it opens the picker only once the areas have loaded.
        ShadowAlertDialog.reset();
        Pages.await(() -> {
            Pages.touch(form, R.id.rowArea);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Three picks of the first entry choose province, city and district; with this seed that
        // reads "浙江省,杭州市,西湖区".
        Screens.pick(0);
        Screens.pick(0);
        Screens.pick(0);
    }

    @Test
    public void realNameFormReadsThePhotosAndSendsTheVerification() throws Exception {
        Activity auth = auth();
        // With no photo yet, Next stops at a toast asking for the front of the ID card.
        Pages.click(auth, R.id.btnNext);
        assertEquals("请上传身份证正面", toast());

        photo(auth, R.id.imgView1);
        // The front photo's reply fills both the ID number and the name.
        Pages.await(() -> "11010519491231002X".equals(text(auth, R.id.txtCard)));
        shown(auth, R.id.imgView1);
        assertEquals("张三", text(auth, R.id.txtName));
        photo(auth, R.id.imgView2);
        shown(auth, R.id.imgView2);
        photo(auth, R.id.imgView3);
        shown(auth, R.id.imgView3);
        photo(auth, R.id.imgView4);
        // The fourth photo raises an alert; confirming it fills the bank name with "工商银行".
        Pages.await(() -> Pages.dialog() instanceof android.support.v7.app.AlertDialog);
        Pages.confirm();
        Pages.await(() -> "工商银行".equals(text(auth, R.id.txtBankName)));

        // The area row opens the area picker once the areas have loaded; the branch row opens the branch search for that bank and city.
        pickArea(auth);
        assertEquals("浙江省,杭州市,西湖区", text(auth, R.id.txtArea));
        Pages.touch(auth, R.id.rowBranch);
        // The branch row starts the search for a result, and the test builds that screen from the
        // recorded intent.
        ShadowActivity.IntentForResult search = shadowOf(auth).getNextStartedActivityForResult();
        Activity branch = Pages.start(search.intent);
        type(branch, R.id.txtContent, "城西");
        Pages.click(branch, R.id.btnSearch);
        Pages.await(() -> Pages.shows(branch, "工商银行城西支行"));
        Pages.tap(branch, "工商银行城西支行");
        // Robolectric does not route the result between the two activities, so the branch page's
        // code and intent are handed back by hand.
        shadowOf(auth).receiveResult(search.intent, shadowOf(branch).getResultCode(), shadowOf(branch).getResultIntent());
        assertEquals("工商银行城西支行", text(auth, R.id.txtBranch));
        type(auth, R.id.txtPhone, "13900000000");
        Pages.click(auth, R.id.btnNext);
        // A successful submit finishes the form, shows "实名认证成功!" and opens CARD_IMAGE next.
        Pages.await(auth::isFinishing);
        assertEquals("实名认证成功!", toast());
        assertEquals(PageEnum.CARD_IMAGE.getValue(), page(started(auth)));
    }

    @Test
    public void boxAccountLoginFillsTheRealNameFormsIdNumber() throws Exception {
        Activity auth = auth();
        // The agent_auth menu item opens the AGENT_AUTH_BOX page.
        shadowOf(auth).clickMenuItem(R.id.agent_auth);
        Activity box = Pages.next(auth, PageEnum.AGENT_AUTH_BOX);
        type(box, R.id.inputPhone, "13700000000");
        type(box, R.id.inputPassword, "123456");
        Pages.click(box, R.id.btnLogin);
        Pages.await(box::isFinishing);
        // After the box login finishes, the form's ID field holds the returned number and is
        // disabled.
        Pages.await(() -> "11010519491231002X".equals(text(auth, R.id.txtCard)));
        assertFalse(auth.findViewById(R.id.txtCard).isEnabled());
    }

    @Test
    public void partnerFormAsksForTheIdNumberBeforeTheCode() throws Exception {
        Activity add = Pages.open(PageEnum.AGENT_BOX_ADD, null);
        // The page shows an alert as it opens, and it is confirmed before any field is used.
        Pages.confirm();
        // Asking for a code before the ID number stops at a toast, and so does touching the branch
        // row before a card number.
        Pages.click(add, R.id.txtCode);
        assertEquals("请填写身份证号", toast());
        Pages.touch(add, R.id.rowBranch);
        assertEquals("请先输入银行卡号", toast());
        pickArea(add);
        assertEquals("浙江省,杭州市,西湖区", text(add, R.id.txtArea));
        type(add, R.id.txtCard, "11010519491231002X");
        type(add, R.id.inputPhone, "13900000000");
        Pages.click(add, R.id.txtCode);
        // Sending the code disables its button, which marks that the request went through.
        Pages.await(() -> !add.findViewById(R.id.txtCode).isEnabled());
        Pages.click(add, R.id.btnNext);
        assertEquals("请上传身份证正面", toast());
    }

    @Test
    public void depositOpensThePaymentPage() throws Exception {
        // A browser is registered for the deposit URL, so the page can start a view intent; its
        // data must equal this URI.
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.partner.example/deposit/1"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(BaseApp.getInstance().getPackageManager()).addResolveInfoForIntent(browser, info);

        Activity check = Pages.open(PageEnum.AGENT_CHECK, null);
        Pages.click(check, R.id.btnSubmit);
        // peek leaves the intent in place, so started() can still read it.
        Pages.await(() -> shadowOf(check).peekNextStartedActivity() != null);
        assertEquals(browser.getData(), started(check).getData());
    }

    @Test
    public void agentLoginShowsTheStateAndARefusedAgentAppliesAgain() throws Exception {
        Activity login = Pages.open(PageEnum.AGENT_LOGIN, null);
        type(login, R.id.inputPhone, "13600000000");
        Pages.click(login, R.id.btnLogin);
        // A phone with no password stops at a toast.
        assertEquals("请输入密码", toast());
        type(login, R.id.inputPassword, "123456");
        Pages.click(login, R.id.btnLogin);
        Pages.await(login::isFinishing);
        // Login leads to AGENT_STATE showing the pending text, with the reject section hidden.
        Activity waiting = Pages.next(login, PageEnum.AGENT_STATE);
        assertEquals("审核中, 请耐心等待", text(waiting, R.id.txtState));
        assertEquals(View.GONE, waiting.findViewById(R.id.rejectWrapper).getVisibility());

        Bundle reject = new Bundle();
        // A "reject" state shows an apply button that opens AGENT_JOIN.
        reject.putString("state", "reject");
        Activity refused = Pages.open(PageEnum.AGENT_STATE, reject);
        Pages.click(refused, R.id.btnApply);
        Activity join = Pages.next(refused, PageEnum.AGENT_JOIN);
        type(join, R.id.inputName, "张三");
        // A 14-character ID number is refused with a toast.
        type(join, R.id.inputCard, "11010519491231");
        Pages.click(join, R.id.btnSubmit);
        assertEquals("请输入正确的身份证号", toast());

        // An empty file is enough to serve as the ID photo here.
        File photo = new File(BaseApp.getInstance().getCacheDir(), "id.png");
        new FileOutputStream(photo).close();
        ((FragmentActivity) join).getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(233, Activity.RESULT_OK, new Intent().putExtra("default_select", photo.getPath()));
        // With an 18-character ID number the join submit finishes the page and opens AGENT_STATE
        // again.
        type(join, R.id.inputCard, "11010519491231002X");
        Pages.click(join, R.id.btnSubmit);
        Pages.await(join::isFinishing);
        assertEquals(PageEnum.AGENT_STATE.getValue(), page(started(join)));
    }

    @Test
    public void syncCopiesTheDataAndCloses() throws Exception {
        Activity sync = Pages.open(PageEnum.AGENT_SYNC, null);
        // Applying sync finishes the page and leaves the "同步成功" toast.
        Pages.click(sync, R.id.btnApply);
        Pages.await(sync::isFinishing);
        assertEquals("同步成功", toast());
    }
}

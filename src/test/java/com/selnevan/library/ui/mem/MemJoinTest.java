/*
 * Covers joining as a member: the referrer lookup and confirmation, binding by a four-digit
 * referrer code, and the success, waiting, refusal and failure pages. There is no @Before; each
 * test calls start() itself so it can choose the phone the stub answers for. start() also
 * registers the pages and enables clicks before it builds the caller. Pages are opened with
 * gotoWhiteMemPage and followed through MemRun.next. tearDown stops the stub and clears AppCache
 * so the phone does not leak into the next test.
 */
package com.selnevan.library.ui.mem;

import static com.selnevan.library.ui.mem.MemRun.args;
import static com.selnevan.library.ui.mem.MemRun.next;
import static com.selnevan.library.ui.mem.MemRun.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import butterknife.internal.Clicks;
import stubserver.StubRun;
import stubserver.StubServer;

/** Confirming the referrer and opening the member account. */
@RunWith(RobolectricTestRunner.class)
public class MemJoinTest {
    /**
     * Set only by start(), so every test must call start() before opening a page.
     */
    private Activity caller;

    /**
     * The phone differs per test, so setup takes it as a parameter; change may edit the seed
     * before the stub starts.
     */
    private void start(String phone, Consumer<JsonObject> change) throws Exception {
        StubRun.start("mem.json", change);
        // The phone is cached after the stub starts and before any page opens, so the first
        // request already carries it.
        AppCache.getInstance().put(AppCache.PHONE, phone);
        // Page registration and Clicks.enable run before the caller is built, ahead of any launch.
        BasePageUtil.register(PageEnum.values());
        Clicks.enable();
        caller = MemRun.caller();
    }

    @After
    public void tearDown() {
        // AppCache is cleared as well, so the next test's start() puts its phone into an empty
        // cache.
        StubServer.stop();
        AppCache.getInstance().clear();
    }

    /**
     * Launches page on the white member layout from the caller and returns the started activity;
     * args may be null.
     */
    private FragmentActivity open(PageEnum page, Bundle args) throws Exception {
        PageUtil.gotoWhiteMemPage(caller, page, args);
        return next(caller, page);
    }

    /** The verify page that asks the server for the user's referrer (self 0). */
    private FragmentActivity verify() throws Exception {
        // An empty bundle leaves ARG_SELF unset, unlike the auto-bind test, which passes 1
        // together with a name and an id.
        FragmentActivity verify = open(PageEnum.MEM_STATE_VERIFY, new Bundle());
        // The referrer's name comes from the server, so it is awaited before anything else is
        // read.
        StubRun.waitFor(() -> "李四".equals(text(verify, R.id.txtName)));
        return verify;
    }

    /** The joined app is the Jhb build: a confirmed referrer posts the success and opens the member index. */
    @Test
    public void confirmedReferrerPostsTheSuccessAndOpensTheMemberIndex() throws Exception {
        start("13800000000", seed -> { });
        FragmentActivity verify = verify();
        assertEquals("110101199001011234", text(verify, R.id.txtId));
        // On this page btnBack is the confirm step. The page finishes first and then launches the
        // index, so finishing is awaited before next.
        verify.findViewById(R.id.btnBack).performClick();
        StubRun.waitFor(verify::isFinishing);
        next(verify, PageEnum.MEM_INDEX);
    }

    @Test
    public void outcomePagesShowTheAccountTheWaitOrTheRefusal() throws Exception {
        start("13800000000", seed -> { });
        Bundle account = new Bundle();
        // The success page shows the "account" and "pwd" values in txtPhone and txtPwd.
        account.putString("account", "HQK13800");
        account.putString("pwd", "pw6688");
        FragmentActivity success = open(PageEnum.MEM_SUCCESS, account);
        assertEquals("HQK13800", text(success, R.id.txtPhone));
        assertEquals("pw6688", text(success, R.id.txtPwd));
        success.findViewById(R.id.btnBack).performClick();
        // Back on the success page opens the member index rather than only closing.
        next(success, PageEnum.MEM_INDEX);

        Bundle waiting = new Bundle();
        // An int "id" of 2 selects the waiting state, the same value the binding test later sees
        // passed to MEM_STATE.
        waiting.putInt("id", 2);
        assertEquals("待审核", text(open(PageEnum.MEM_STATE, waiting), R.id.txtTitle));

        Bundle refused = new Bundle();
        refused.putString("reason", "照片不清晰");
        FragmentActivity reject = open(PageEnum.MEM_STATE_REJECT, refused);
        // The page puts a fixed prefix before the reason it is given.
        assertEquals("拒绝原因: 照片不清晰", text(reject, R.id.txtReason));
        reject.findViewById(R.id.btnBack).performClick();
        StubRun.waitFor(reject::isFinishing);
        // Back on the refusal page leads to the referrer-code page.
        next(reject, PageEnum.MEM_RECOMMEND);
    }

    @Test
    public void autoBindSendsTheCodeThenOpensTheMemberIndex() throws Exception {
        // A different phone makes the stub answer with the data for the auto-bind path.
        start("13900000000", seed -> { });
        Bundle bundle = new Bundle();
        bundle.putString("name", "周八");
        bundle.putString("id", "1234");
        // With ARG_SELF 1, the passed name and id stand in for the server lookup. Back then sends
        // the code and opens the index.
        bundle.putInt(MemStateVerify.ARG_SELF, 1);
        FragmentActivity verify = open(PageEnum.MEM_STATE_VERIFY, bundle);
        verify.findViewById(R.id.btnBack).performClick();
        StubRun.waitFor(verify::isFinishing);
        next(verify, PageEnum.MEM_INDEX);

        // Opened with null args; pressing next with no ID photo is refused locally with the toast
        // checked below.
        FragmentActivity recreate = open(PageEnum.MEM_RECREATE, null);
        recreate.findViewById(R.id.btnNext).performClick();
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void referrerCodeLeadsToBindingAndTheWaitingPage() throws Exception {
        start("13800000000", seed -> { });
        FragmentActivity recommend = open(PageEnum.MEM_RECOMMEND, null);
        ViewGroup input = recommend.findViewById(R.id.input_view);
        // Typing digits 1 to 4 into the four boxes of input_view is enough to submit. No button is
        // pressed; the page finishes on its own once the code is looked up.
        for (int i = 0; i < 4; i++) ((EditText) input.getChildAt(i)).setText(String.valueOf(i + 1));
        StubRun.waitFor(recommend::isFinishing);
        FragmentActivity verify = next(recommend, PageEnum.MEM_STATE_VERIFY);
        // The name shown is that of the referrer found by the code.
        assertEquals("周八", text(verify, R.id.txtName));
        verify.findViewById(R.id.btnBack).performClick();
        StubRun.waitFor(verify::isFinishing);
        // After binding, the waiting page opens with id 2.
        assertEquals(2, args(next(verify, PageEnum.MEM_STATE)).getInt("id"));
    }

    @Test
    public void failedRegistrationShowsTheReasonAndCloses() throws Exception {
        start("13800000000", seed -> { });
        Bundle bundle = new Bundle();
        bundle.putString("reason", "身份证已被注册");
        FragmentActivity fail = open(PageEnum.MEM_FAIL, bundle); // MemStateVerify opens it with hx_reg's reason
        assertEquals("身份证已被注册", text(fail, R.id.txtReason));
        fail.findViewById(R.id.btnBack).performClick();
        // The fail page finishes synchronously on back, so no wait is needed before the check.
        assertEquals(true, fail.isFinishing());
    }
}

/*
 * Robolectric tests drive five service flows: picking a customer-service group, routing payment
 * links, the member open-account form, the bank branch search, and downloading an APK. Each test
 * starts from a plain host activity built in setUp, with StubRun seeded from lib.json and a phone
 * number put into AppCache. tearDown stops the server, clears the cache and resets the chat
 * service, so no test sees what another left behind. Replies from other threads are awaited with
 * StubRun.waitFor, and taps go through a helper that idles the main looper so that work posted by
 * a click has run before the next assertion.
 */
package com.selnevan.library;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.m7.imkfsdk.PeersActivity;
import com.m7.imkfsdk.chat.ChatActivity;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.Peer;
import com.selnevan.base.BackActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.http.resp.MemUserInfoResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.update.DownloadCallback;
import com.selnevan.library.update.DownloadTask;
import com.selnevan.library.util.KFUtil;
import com.selnevan.library.util.PayUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import butterknife.internal.Clicks;
import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Customer service, Alipay, the open-account form, the bank branch
 * search and the APK download.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePagesTest {
    /**
     * Each test gets a fresh directory that is deleted afterwards; the download test writes its
     * files under it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Utility calls start their screens from this activity, and its shadow records the intents
     * they start.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // The seed is loaded with no change before any screen asks the server for data.
        StubRun.start("lib.json", seed -> { });
        Clicks.enable();
        // A phone under the "phone" key counts as a signed-in session, as the upgrade splash test
        // also relies on.
        AppCache.getInstance().put("phone", "13800000000");
        // Every PageEnum value is registered, so BasePageUtil can resolve the page id that an
        // intent carries under BUNDLE_KEY_PAGE.
        BasePageUtil.register(PageEnum.values());
        // setup() runs create, start and resume, so the caller behaves as a shown activity.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        AppCache.getInstance().clear();
        // Null access id and peers undo what the customer-service test set, so later tests start
        // with no chat service.
        IMChatManager.setService(null, null, null);
    }

    /**
     * Idling after performClick runs what the handler posted (toasts, started activities) before
     * the caller asserts on it.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void customerServiceListsTheSkillGroupsAndOpensTheChosenChat() throws Exception {
        // Two peers with ids "10" and "11"; the chat opened later must carry the id of the second.
        IMChatManager.setService("YOUR_KF_ACCESS_ID", Arrays.asList(new Peer("10", "售前"), new Peer("11", "售后")), null);
        // Storage and phone-state permissions are granted before openChat, which this test expects
        // to start PeersActivity directly with the "chat" flag.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        KFUtil.openChat(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(PeersActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("chat", false));

        PeersActivity peers = Robolectric.buildActivity(PeersActivity.class, intent).setup().get();
        RecyclerView list = peers.findViewById(R.id.recycler_view);
        // The list fills asynchronously, so the test waits until both peers are shown before
        // choosing one.
        StubRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Position 1 is the peer with id "11", so that id must reach ChatActivity as "peerId".
        peers.onItemClick(1);
        Intent chat = shadowOf(peers).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("11", chat.getStringExtra("peerId"));
    }

    @Test
    public void alipayOrderGoesToTheSdkAndOtherLinksToTheBrowser() throws Exception {
        // A browser activity is registered for the exact view intent so that the package manager
        // can resolve it; an https link passed to PayUtil.pay must then start ACTION_VIEW with the
        // same URL.
        ResolveInfo browserApp = new ResolveInfo();
        browserApp.activityInfo = new ActivityInfo();
        browserApp.activityInfo.packageName = "com.android.browser";
        browserApp.activityInfo.name = "com.android.browser.BrowserActivity";
        shadowOf(caller.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.example/order/7")), browserApp);
        PayUtil.pay(caller, "https://pay.example/order/7", null);
        Intent browser = shadowOf(caller).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://pay.example/order/7", browser.getDataString());

        // A one-element array lets the success lambda record the call.
        boolean[] paid = new boolean[1];
        PayUtil.pay(caller, "alipay://app_id=1&biz_content=%7B%7D&sign=x", () -> paid[0] = true);
        // The wait ends on either a "支付失败" toast or the success callback; the assertion then
        // requires the failure path, meaning the callback never ran.
        StubRun.waitFor(() -> ShadowToast.showedToast("支付失败") || paid[0]);
        assertTrue(!paid[0]);
    }

    @Test
    public void openAccountFormSubmitsTheUsersDataAndShowsTheAccount() throws Exception {
        // The form is prefilled from this object, passed under the "data" extra, so txtName shows
        // its true_name.
        MemUserInfoResp data = new MemUserInfoResp();
        data.phone = "13800000002";
        data.true_name = "张三";
        data.card_id = "440301199001011234";
        data.province = "广东";
        data.city = "深圳";
        data.area = "南山区";
        Activity form = Robolectric.buildActivity(MemOpenActivity.class,
                new Intent(caller, MemOpenActivity.class).putExtra("data", data)).setup().get();
        View root = form.findViewById(android.R.id.content);
        assertEquals("张三", ((TextView) form.findViewById(R.id.txtName)).getText().toString());

        click(root, R.id.txtApply);
        // A first tap with no verification code stops at a toast and sends nothing.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.inputCode)).setText("246810");
        ((TextView) form.findViewById(R.id.txtTime)).setText("2040-01-01");
        ((EditText) form.findViewById(R.id.inputAddr)).setText("科技园1号");
        // A phone the bank can't take: the reason shows above the form.
        click(root, R.id.txtApply);
        // The phone from data, 13800000002, is refused by the seed, so after the second tap
        // txtPhoneUsed becomes visible.
        TextView used = form.findViewById(R.id.txtPhoneUsed);
        StubRun.waitFor(() -> used.getVisibility() == View.VISIBLE);

        ((EditText) form.findViewById(R.id.inputPhone)).setText("13800000001");
        // Editing the phone hides the notice at once, before any new request.
        assertEquals(View.GONE, used.getVisibility());
        click(root, R.id.txtApply);
        // A successful submit finishes the form; its last started intent opens MEM_SUCCESS with
        // account "HQK0001" in the args bundle.
        StubRun.waitFor(form::isFinishing);
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(PageEnum.MEM_SUCCESS.getValue(), success.getIntExtra(BasePageUtil.BUNDLE_KEY_PAGE, 0));
        assertEquals("HQK0001", success.getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS).getString("account"));
    }

    @Test
    public void branchSearchListsTheBanksBranchesAndReturnsThePick() throws Exception {
        // Bank name, province and city go to the branch page as its args.
        Bundle args = new Bundle();
        args.putString("data", "平安银行");
        args.putString("province", "广东");
        args.putString("city", "深圳");
        // BackActivity shows the page named by the BUNDLE_KEY_PAGE id and passes it the
        // BUNDLE_KEY_ARGS bundle.
        BackActivity page = Robolectric.buildActivity(BackActivity.class, new Intent(caller, BackActivity.class)
                .putExtra(BasePageUtil.BUNDLE_KEY_PAGE, PageEnum.BANK_BRANCH.getValue())
                .putExtra(BasePageUtil.BUNDLE_KEY_ARGS, args)).setup().get();
        View root = page.findViewById(com.selnevan.base.R.id.content);
        click(root, R.id.btnSearch);
        // An empty keyword stops at a toast and no search runs.
        assertEquals("请输入开户支行关键词", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.txtContent)).setText("深圳");
        click(root, R.id.btnSearch);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        StubRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // RecyclerView creates row views only during layout; measuring and laying it out at 1000
        // by 2000 makes getChildAt(1) the second row instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).performClick();
        // Picking a row finishes the page with RESULT_OK and puts the branch's id and name in the
        // result intent, here "B2" and "平安银行深圳福田支行".
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("B2", shadowOf(page).getResultIntent().getStringExtra("id"));
        assertEquals("平安银行深圳福田支行", shadowOf(page).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void downloadTaskSavesTheApkWithProgressOrReportsTheFailure() throws Exception {
        // The target directory is under the temporary folder.
        File dir = new File(folder.getRoot(), "update");
        // Slot 0 gets the saved File on success or the Throwable on failure; slot 1 gets the last
        // progress value reported.
        Object[] outcome = new Object[2];
        DownloadCallback callback = new DownloadCallback() {
            public void checkUpdateStart() { }
            public void checkUpdateFailure(Throwable e) { outcome[0] = e; }
            public void downloadProgress(long progress, long total) { outcome[1] = progress; }
            public void downloadSuccess(File file) { outcome[0] = file; }
        };
        new DownloadTask("https://img.prodsite.example/app/rsd.apk", dir.getPath(), "rsd.apk").callback(callback).execute();
        StubRun.waitFor(() -> outcome[0] != null);
        // The saved file must match lib.json byte for byte, and the last progress must equal its
        // length, so the final progress report is the full size.
        byte[] served = Files.readAllBytes(Paths.get("src/test/resources/stubserver/lib.json"));
        assertArrayEquals(served, Files.readAllBytes(((File) outcome[0]).toPath()));
        assertEquals((long) served.length, outcome[1]);

        // Clearing slot 0 makes the second wait see only the outcome of the new download.
        outcome[0] = null;
        // A request for none.apk must end in checkUpdateFailure, leaving a Throwable in slot 0.
        new DownloadTask("https://img.prodsite.example/app/none.apk", dir.getPath(), "none.apk").callback(callback).execute();
        StubRun.waitFor(() -> outcome[0] != null);
        assertTrue(outcome[0] instanceof Throwable);
    }
}

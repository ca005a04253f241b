/*
 * Drives the native side of the Flutter channel through AppRun. Most tests start the app against
 * the stub server, launch to the main tab, call a channel method by name with arguments, and check
 * which page opens and what it was given. Setup logs in and puts the auth cookie and lock flag in
 * the app cache. Teardown stops the server, clears the cache, the two system properties that point
 * the face and card steps at input files, and the chat service. The bank branch test instead opens
 * its page directly, and the PDF test seeds the server with a local file.
 */
package com.torvavan.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bravivo.app.AppRun;
import com.google.gson.JsonParser;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.RsdWebNavActivity;
import com.torvavan.lib.ui.JhbPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** The native jobs the Flutter pages reach through the channel (FlutterPlugin → JhbPageUtil). */
@RunWith(RobolectricTestRunner.class)
public class JhbFlutterTest {
    /**
     * The running app of the current test, set by main or directly by the tests that start their
     * own.
     */
    AppRun app;

    @Before
    public void setUp() throws Exception {
        butterknife.internal.Clicks.enable();
        JhbStartTest.login(true);
        // The cookie value T1001 reappears as authtoken in the H5 URLs checked later.
        AppCache.getInstance().put("auth_cookie", "T1001");
        AppCache.getInstance().put("isLock", false);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        AppCache.getInstance().clear();
        // These properties name the input files of the face and card steps. Clearing them keeps
        // one test's input away from the next.
        System.clearProperty("webank.face.input");
        System.clearProperty("webank.ocr.card");
        // Resets the chat service that the skill group test sets.
        com.moor.imkf.IMChatManager.setService(null, null, null);
    }

    AppRun main() throws Exception {
        // The seed callback leaves the stub data unchanged, and launch runs the app to its first
        // page.
        app = AppRun.start(seed -> { }).launch();
        // Each test that goes through main is checked to start on the main tab Flutter container.
        assertEquals("FlutterContainActivity main_tab", app.page());
        return app;
    }

    static Map<String, Object> args(String... kv) {
        Map<String, Object> map = new HashMap<>();
        // Arguments are read as key, value, key, value, so args("a", "1") gives {a=1}. An odd
        // count throws ArrayIndexOutOfBoundsException when the last key looks for its value.
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    /** Each method that opens a native screen through JhbPageUtil by reflection reaches it. */
    @Test
    public void reflectedMethodsReachTheirScreens() throws Exception {
        main();
        // Each row holds the method, an optional argument and the expected page. bindRecommend
        // appears with 3 and 1 because its argument picks the page.
        String[][] table = {
                {"openGestureVC", null, "JhbPatternLockSet"},
                {"bindRecommend", "3", "MemRecommend"},
                {"bindRecommend", "1", "JhbAuthNew"},
                {"auth", null, "JhbAuthNew"},
                {"boxOpenCard", null, "JhbCreditNavActivity"},
                {"openMall", null, "JhbCreditNavActivity"},
                {"lxjf", null, "JhbCreditNavActivity"},
                {"openBanka", null, "JhbCreditNavActivity"},
                {"openTrainingCamp", null, "TrainingCampActivity"},
                {"openMessageWeb", "{\"messageId\":\"7\",\"articleId\":\"9\"}", "RsdWebNavActivity"},
                {"openPdf", "{\"url\":\"https://img.prodsite.example/doc/a.pdf\",\"title\":\"协议\"}", "JhbReadPDF"},
                {"login", null, "FlutterContainActivity login"},
        };
        for (String[] row : table) {
            // A null argument sends the bare method name; otherwise the method and argument are
            // joined by a space, as in "bindRecommend 3".
            app.call(row[0] + (row[1] == null ? "" : " " + row[1]));
            // The method name is the assertion message, so a failure names its row.
            assertEquals(row[0], row[2], app.page());
            // Closing the page and settling brings the app back to the main tab before the next
            // row.
            app.current().finish();
            app.settle();
        }
    }

    /** The login page from Flutter "login". */
    @Test
    public void loginOpensTheFlutterLoginPageInANewTask() throws Exception {
        main().call("login", null);
        Intent intent = app.current().getIntent();
        assertEquals("FlutterContainActivity login", app.page());
        // Masking with both flags checks that exactly these two are set, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** The branch search of the certification page, and the pick handed back. */
    @Test
    public void bankBranchSearchAndPick() throws Exception {
        // The app is started but not launched, because the branch page is opened directly in a
        // BackActivity with its page value and bundle.
        app = AppRun.start(seed -> { });
        Bundle bundle = new Bundle();
        bundle.putInt("bankId", 1);
        bundle.putInt("areaId", 110101);
        app.open(com.selnevan.base.BackActivity.class, new Intent()
                .putExtra(BasePageUtil.BUNDLE_KEY_PAGE, JhbPage.JHB_BANK_BRANCH.getValue()).putExtra(BasePageUtil.BUNDLE_KEY_ARGS, bundle));
        assertEquals("BankBranch", app.page());
        Activity page = app.current();
        ((EditText) page.findViewById(R.id.txtContent)).setText("工商");
        page.findViewById(R.id.btnSearch).performClick();
        // settle lets the search answer fill the list before row 0 is tapped.
        app.settle();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Tapping the first result sets the page result with the branch id and name read below.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("102100000001", result.getStringExtra("id"));
        assertEquals("中国工商银行北京分行营业部", result.getStringExtra("name"));
    }

    /** Bind recommender ("2" closes the Flutter page, "3" keeps it). */
    @Test
    public void bindRecommendOpensTheRecommendPage() throws Exception {
        main().call("bindRecommend", "2");
        assertEquals("MemRecommend", app.page());
        // The argument 2 reaches the recommend fragment as its int id argument.
        assertEquals(2, ((com.selnevan.base.BackActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(com.selnevan.base.R.id.content).getArguments().getInt("id"));
    }

    /** The H5 pages get the user and the token; "none" hides the toolbar. */
    @Test
    public void h5PagesCarryTheToken() throws Exception {
        main().call("boxOpenCard", null);
        // user_id 1001 and authtoken T1001 come from the login and the cached cookie.
        assertEquals("https://api.prodsite.example/va-api/app/index?user_id=1001&authtoken=T1001", app.current().getIntent().getStringExtra("url"));
        app.current().finish();
        // settle returns the app, so the next call chains on it.
        app.settle().call("openMall", null);
        // The mall URL carries the token twice, once as authToken and once as authtoken.
        assertEquals("https://api.prodsite.example/shop/web/index.html#/main/home?authToken=T1001&authtoken=T1001", app.current().getIntent().getStringExtra("url"));
        // The mall page must come up with its toolbar hidden.
        assertTrue(!app.current().findViewById(R.id.toolbar).isShown());
    }

    /** openBox asks the server for the SDK keys and opens the onboarding SDK with them. */
    @Test
    public void openBoxOpensTheOnboardingSdk() throws Exception {
        // Storage and location are granted beforehand so the onboarding SDK can open without
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        main().call("openBox", null);
        assertEquals("OpenMainActivity", app.page());
        // Neither the member id nor the sign is given by the test, so both come from the stub
        // server's answer to the key request.
        assertEquals("M0001", app.current().getIntent().getStringExtra("member_id"));
        assertEquals("box-sign", app.current().getIntent().getStringExtra("sign"));
    }

    /** The PDF is fetched and shown under its title. */
    @Test
    public void pdfIsFetchedAndShown() throws Exception {
        File pdf = File.createTempFile("doc", ".pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n1 0 obj<</Type/Page>>endobj\n%%EOF".getBytes());
        }
        // The files seed maps the URL's host and path to the local PDF, so fetching the URL
        // returns that file.
        app = AppRun.start(seed -> seed.add("files", JsonParser.parseString("{\"img.prodsite.example/doc/a.pdf\":\"" + pdf.getPath() + "\"}"))).launch();
        app.call("openPdf", args("url", "https://img.prodsite.example/doc/a.pdf", "title", "协议"));
        assertEquals("JhbReadPDF", app.page());
        assertEquals("协议", ((com.selnevan.base.BackActivity) app.current()).titleView.getText().toString());
        assertTrue(((com.selnevan.base.BackActivity) app.current()).appbar.isShown());
        // The screen dump is the assertion message, so a failure shows what was on screen.
        assertTrue(app.screen(), app.screen().contains("PDFView"));
    }

    /** A message article opens in the web page with its ids. */
    @Test
    public void messageArticleOpensInTheWebPage() throws Exception {
        main().call("openMessageWeb", args("messageId", "7", "articleId", "9"));
        assertEquals("RsdWebNavActivity", app.page());
        assertEquals("https://api.prodsite.example/app/message/article?message_id=7&article_id=9", app.current().getIntent().getStringExtra("url"));
    }

    /** WeChat pay hands over to WeChat, or says it must be installed. */
    @Test
    public void wxPayNeedsWeChat() throws Exception {
        main().call("wxpay", null);
        // The toast text asks the user to install WeChat first, which is the branch this test
        // expects.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** Face verification answers Flutter with the order number. */
    @Test
    public void faceVerificationAnswersFlutter() throws Exception {
        File face = File.createTempFile("face", ".json");
        File image = File.createTempFile("face", ".jpg");
        try (FileOutputStream out = new FileOutputStream(face)) {
            out.write(("{\"image\":\"" + image.getPath() + "\",\"liveRate\":\"99\",\"similarity\":\"95\"}").getBytes());
        }
        // The face step reads its input from the file this property names.
        System.setProperty("webank.face.input", face.getPath());
        main().call("faceVeritfy", args("acctNo", "110101199001011234"));
        // The last reply sent back to Flutter must carry the order number and a success message.
        assertEquals("{\"orderNo\":\"ORDER0001\",\"resultMsg\":\"success\"}", app.replies.get(app.replies.size() - 1));
    }

    /** Customer-service chat from Flutter openKefu lists the service's skill groups. */
    @Test
    public void kefuListsTheSkillGroups() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        // Two peers are registered with the chat service, and the list page must show their names
        // as skill groups.
        com.moor.imkf.IMChatManager.setService("YOUR_KF_ACCESS_ID",
                java.util.Arrays.asList(new com.moor.imkf.model.entity.Peer("10", "售后服务"), new com.moor.imkf.model.entity.Peer("11", "开户咨询")), null);
        main().call("openKefu", null);
        assertEquals("PeersActivity", app.page());
        assertTrue(app.screen(), app.screen().contains("\"售后服务\""));
    }

    /** Real-name certification from Flutter "auth"; the ID card read by the WeBank OCR fills the form. */
    @Test
    public void certificationReadsTheIdCard() throws Exception {
        File photo = File.createTempFile("idcard", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 JPEG gives the card step a real picture file to load.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        File card = File.createTempFile("card", ".json");
        try (FileOutputStream out = new FileOutputStream(card)) {
            out.write(("{\"name\":\"张三\",\"cardNum\":\"110101199001011234\",\"birth\":\"19900101\","
                    + "\"frontWarning\":\"000000\",\"image\":\"" + photo.getPath() + "\"}").getBytes("UTF-8"));
        }
        // The card step reads its result JSON from the file this property names. Tapping imgView1
        // starts that step, and its fields fill the name and number boxes.
        System.setProperty("webank.ocr.card", card.getPath());
        main().call("auth", null);
        assertEquals("JhbAuthNew", app.page());
        app.current().findViewById(R.id.imgView1).performClick();
        app.settle();
        assertEquals("张三", ((EditText) app.current().findViewById(R.id.txtName)).getText().toString());
        assertEquals("110101199001011234", ((EditText) app.current().findViewById(R.id.txtCard)).getText().toString());
    }
}

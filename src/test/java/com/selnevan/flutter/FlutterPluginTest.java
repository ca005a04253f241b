/*
 * Runs one Flutter page, hosted in FlutterContainActivity, under Robolectric and checks how each
 * channel call is answered. call() sends a method and returns a Reply whose answers list fills
 * once the page gets its answer. Answers that come later are polled with StubRun.waitFor. A call
 * that starts another screen is finished by taking that start with startedForResult and handing a
 * result back through receiveResult. setUp opens a fresh host for each test, and tearDown resets
 * the state the tests share.
 */
package com.selnevan.flutter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import com.pelvenor.PhotoPickerActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.ScanActivity;
import com.selnevan.library.ui.Pages;
import com.tencent.captchasdk.TCaptchaPopupActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.file.Files;

import io.flutter.view.FlutterView;
import stubserver.StubRun;
import stubserver.StubServer;

import static com.selnevan.flutter.FlutterPageTest.args;
import static com.selnevan.flutter.FlutterPageTest.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Channel calls of a Flutter page answered by FlutterPlugin: app state, photo,
 * scan, share and save image, Alipay, update install, captcha.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlutterPluginTest {

    /**
     * Per-test folder for image and APK files, which JUnit deletes after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set again in setUp for every test: the application, the Flutter host and the page that calls
     * are sent to.
     */
    private Application app;
    private FlutterContainActivity host;
    private FlutterView page;

    @Before
    public void setUp() throws Exception {
        // Cleared both here and in tearDown, so whatever Pages holds from another test is gone
        // before this page opens.
        Pages.forgetFileRoots();
        app = RuntimeEnvironment.getApplication();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        host = FlutterPageTest.open(caller, "notice", true, "");
        page = FlutterPageTest.page(host);
    }

    @After
    public void tearDown() throws Exception {
        // tearDown runs after failing tests too, so the stub server, the MOVE_TASK flag and the
        // cache are reset even when an assertion stops a test midway.
        Pages.forgetFileRoots();
        StubServer.stop();
        FlutterConsts.setMOVE_TASK(false);
        AppCache.getInstance().clear();
    }

    /**
     * Reads the text from the toast's own txtMsg view, because the toast shows a custom layout. It
     * throws if no toast has been shown, which is why the waits check getLatestToast() for null
     * first.
     */
    private String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtMsg)).getText().toString();
    }

    /**
     * Takes the next activity the host started for a result and fails unless its request code
     * matches. Each call consumes one start, so calls must follow the order of the starts.
     */
    private ShadowActivity.IntentForResult startedForResult(int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /**
     * Writes a real 8x8 JPEG at quality 90, so code that decodes or copies the image gets valid
     * image data.
     */
    private File jpeg(String name) throws Exception {
        File file = folder.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void appStateForFlutter() throws Exception {
        // These calls are answered before call() returns, so the first answer is read without
        // waiting.
        assertEquals(3, call(page, "getEnvironment", null).answers.get(0));
        assertEquals("false", call(page, "getInner", null).answers.get(0));
        JSONObject device = new JSONObject((String) call(page, "deviceInfo", null).answers.get(0));
        assertEquals(app.getPackageName(), device.getString("pkgName"));
        assertEquals("Android", device.getString("os"));

        call(page, "saveCache", args("key", "token", "value", "t1"));
        assertEquals("t1", call(page, "getCache", "token").answers.get(0));
        // Saving "gesture" as "0" turns the lock off: "lock" reads back as "" and isLock as false,
        // and because the default passed is true, false proves the value was written.
        AppCache.getInstance().put("lock", "1236");
        call(page, "saveCache", args("key", "gesture", "value", "0"));
        assertEquals("", AppCache.getInstance().getString("lock"));
        assertEquals(false, AppCache.getInstance().getBoolean("isLock", true));
        // Key "clear" wipes the cache, and a missing token then reads back as "" rather than null.
        call(page, "saveCache", args("key", "clear", "value", ""));
        assertEquals("", call(page, "getCache", "token").answers.get(0));

        call(page, "showToast", "已保存");
        assertEquals("已保存", lastToast());
        call(page, "copyText", "R7788");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("R7788", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // dial uses ACTION_DIAL with a tel: Uri, so the number is only shown in the dialer, not
        // called.
        call(page, "dial", "10086");
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());
        assertEquals("notImplemented", call(page, "noSuchMethod", null).answers.get(0));
        call(page, "closePage", null);
        assertTrue(host.isFinishing());
    }

    @Test
    public void photoFromGalleryOrCamera() throws Exception {
        // Permissions are granted first, so the test can expect the picker itself to be the next
        // start for a result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // select "0" opens PhotoPickerActivity with request code 233, and select "1" below opens
        // the camera with code 100.
        FlutterPageTest.Reply picked = call(page, "takePhoto", args("select", "0"));
        ShadowActivity.IntentForResult picker = startedForResult(233);
        assertEquals(PhotoPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // A call answered at once in between leaves the photo's reply waiting for the photo.
        call(page, "getCache", "token");
        // The picked photo is in the device's media store.
        File jpeg = jpeg("picked.jpg");
        // Inserts a MediaStore row, writes the JPEG through the content resolver, then turns that
        // content Uri into a file path, because the picker hands back a path in "default_select".
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri stored = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(stored)) {
            out.write(Files.readAllBytes(jpeg.toPath()));
        }
        File photo = new File(com.pelvenor.util.UriUtil.getPathForUri(app, stored));
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("default_select", photo.getPath()));
        // The reply fills only after the result is handled, so it is polled. The answer is a path
        // whose file must hold the photo's bytes.
        StubRun.waitFor(() -> !picked.answers.isEmpty());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File((String) picked.answers.get(0)).toPath()));

        // The camera app writes the photo where the intent asks.
        FlutterPageTest.Reply taken = call(page, "takePhoto", args("select", "1"));
        ShadowActivity.IntentForResult camera = startedForResult(100);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The test plays the camera: it writes the photo to the EXTRA_OUTPUT Uri and returns
        // RESULT_OK with no data, as a camera given an output Uri does.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(photo.toPath()));
        }
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
        StubRun.waitFor(() -> !taken.answers.isEmpty());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File((String) taken.answers.get(0)).toPath()));
    }

    @Test
    public void scanForFlutter() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // type "2" reaches ScanActivity as the string "PICKUP", and count "3" as the int 3.
        FlutterPageTest.Reply scanned = call(page, "scan", args("type", "2", "count", "3"));
        ShadowActivity.IntentForResult scan = startedForResult(102);
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals("PICKUP", scan.intent.getStringExtra("type"));
        assertEquals(3, scan.intent.getIntExtra("count", 0));
        // The scan result is answered as soon as it arrives, so no wait is needed.
        shadowOf(host).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "SN1,SN2"));
        assertEquals("SN1,SN2", scanned.answers.get(0));
    }

    @Test
    public void shareOrSaveImage() throws Exception {
        // share with type "1" ends in a toast saying the app is not installed, since nothing here
        // provides it.
        call(page, "share", args("imgUrl", "", "title", "邀请", "desc", "注册", "register_page_url", "https://m.partner.example/r", "type", "1"));
        assertEquals("您还没有安装微信", lastToast());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        call(page, "saveImage", jpeg("poster.jpg").getPath());
        StubRun.waitFor(() -> ShadowToast.getLatestToast() != null && "保存成功".equals(lastToast()));
    }

    @Test
    public void alipayForFlutter() throws Exception {
        call(page, "alipay", "app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%22T1%22%7D");
        // Waiting on the prefix and then asserting the whole text turns a different payment result
        // into a failed assertion instead of a timeout.
        StubRun.waitFor(() -> ShadowToast.getLatestToast() != null && lastToast().startsWith("支付"));
        assertEquals("支付失败", lastToast());
    }

    @Test
    public void updateIsDownloadedAndInstalled() throws Exception {
        File apk = folder.newFile("v2.apk");
        Files.write(apk.toPath(), "apk v2".getBytes());
        // While installs from this app are not allowed, the plugin first opens the settings screen
        // with request code 110.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        // The stub server serves the local APK for that host and path, and apkMd5 is the file's
        // own MD5, so the download's check passes.
        StubServer.start(new StringReader("{\"files\": {\"img.prodsite.example/app/v2.apk\": \"" + apk.getPath() + "\"}}"));
        call(page, "downloadInstallApp", args("apkUrl", "https://img.prodsite.example/app/v2.apk",
                "apkMd5", ValidateUtil.getMd5ByFile(apk)));
        StubRun.waitFor(() -> shadowOf(host).peekNextStartedActivityForResult().requestCode == 110);
        // The user first lets the app install packages, then the installer gets the download.
        ShadowActivity.IntentForResult allow = startedForResult(110);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.intent.getAction());
        // Installs are allowed before the result comes back, so the plugin goes straight on to the
        // installer.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(host).receiveResult(allow.intent, Activity.RESULT_OK, null);
        Intent install = shadowOf(host).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer's data is a content Uri, and reading it through the resolver must give the
        // served bytes.
        try (java.io.InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            assertEquals("apk v2", new String(in.readAllBytes()));
        }
    }

    @Test
    public void captchaAnswerOrCancel() throws Exception {
        FlutterPageTest.Reply passed = call(page, "getQQAuth", null);
        ShadowActivity.IntentForResult captcha = startedForResult(101);
        assertEquals("YOUR_CAPTCHA_APP_ID_2", captcha.intent.getStringExtra("appid"));
        // A canned answer with ret 0 and ticket "tk1". Tapping the popup's first content child
        // submits it, and the popup's result is handed to the host.
        TCaptchaPopupActivity.setServiceAnswer("{\"ret\":0,\"ticket\":\"tk1\",\"randstr\":\"rs\"}");
        TCaptchaPopupActivity popup = Robolectric.buildActivity(TCaptchaPopupActivity.class, captcha.intent).setup().get();
        ((Button) ((android.view.ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0)).performClick();
        shadowOf(host).receiveResult(captcha.intent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        assertEquals("tk1", new JSONObject((String) passed.answers.get(0)).getString("ticket"));

        FlutterPageTest.Reply cancelled = call(page, "getQQAuth", null);
        // A cancelled captcha still answers exactly once, with null.
        shadowOf(host).receiveResult(startedForResult(101).intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, cancelled.answers.size());
        assertNull(cancelled.answers.get(0));

        // A screen that comes back OK with nothing in it still gets the call answered.
        FlutterPageTest.Reply empty = call(page, "getQQAuth", null);
        shadowOf(host).receiveResult(startedForResult(101).intent, Activity.RESULT_OK, null);
        assertEquals(1, empty.answers.size());
        assertNull(empty.answers.get(0));
    }
}

/*
 * Exercises the training-camp screens against a server seeded from camp.json. Covered are the camp
 * home, QR scanning, camp creation with a cropped logo, camp detail, my camps with resubmission,
 * join applications and camp statistics. setUp signs in a certified user with the lock off and
 * grants the camera permission, then builds the AppRun through start(). Tests either launch and
 * reach the home through the Flutter call "openTrainingCamp", or open one activity directly.
 * Several then read the server back over HTTP to check what the app posted.
 */
package com.torvavan.lib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;

import com.bravivo.app.AppRun;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnevan.base.core.AppCache;
import com.torvavan.lib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import stubserver.StubServer;

/** The training camps, reached from the Flutter main page ("openTrainingCamp") and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class TrainingCampTest {
    AppRun app;

    @Before
    public void setUp() throws Exception {
        butterknife.internal.Clicks.enable();
        // The user is certified, so a launch is not routed to certification first.
        AppCache.getInstance().put("user_info", "{\"uid\":\"U1\",\"rec_code\":\"R1\",\"is_cert\":\"true\",\"phone\":\"13800000000\"}");
        // A stored auth cookie goes with the signed-in user for the camp calls.
        AppCache.getInstance().put("auth_cookie", "T1001");
        // Lock off: as in the cold-start tests, a launch goes straight to the Flutter main page.
        AppCache.getInstance().put("isLock", false);
        // Granted up front, so the scanner opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app = start(camp -> { });
    }

    /** The start's seed with the camp routes and records of camp.json, as the test changes them. */
    static AppRun start(java.util.function.Consumer<JsonObject> change) throws Exception {
        // camp.json is read anew on each call, so one test's changes never reach another.
        JsonObject camp = JsonParser.parseReader(new InputStreamReader(
                TrainingCampTest.class.getResourceAsStream("/stubserver/camp.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // The change runs on the camp data before it is merged, so callers can add or remove
        // records; DeveloperMenuTest adds an application this way.
        change.accept(camp);
        return AppRun.start(seed -> {
            // Only the top-level routes and collections keys are merged. JsonObject.add replaces
            // an entry with the same key, so camp.json wins over the base seed for any name both
            // define.
            for (String part : new String[]{"routes", "collections"}) {
                for (String key : camp.getAsJsonObject(part).keySet()) seed.getAsJsonObject(part).add(key, camp.getAsJsonObject(part).get(key));
            }
        });
    }

    @After
    public void tearDown() {
        StubServer.stop();
        AppCache.getInstance().clear();
    }

    AppRun home() throws Exception {
        // Launch ends on the Flutter main page; the call then opens the camp home, which is
        // asserted before the app is returned.
        app.launch().call("openTrainingCamp", null);
        assertEquals("TrainingCampActivity", app.page());
        return app;
    }

    /** The camp home lists the camps ranked, with the shortcut to one's own camps. */
    @Test
    public void homeListsRankedCamps() throws Exception {
        home();
        RecyclerView list = app.current().findViewById(R.id.rec_v);
        // The seed yields two ranked camps.
        assertEquals(2, list.getAdapter().getItemCount());
        String texts = app.texts();
        // One row must show rank 1, its name, its date range and its count together.
        assertTrue(texts, texts.contains("\"1\"") && texts.contains("华南冲刺营") && texts.contains("2026.12.01-2026.12.31") && texts.contains("\"88\""));
        // tv_2 is the shortcut to one's own camps and must be visible on the home.
        assertTrue(app.current().findViewById(R.id.tv_2).isShown());
    }

    /** A scanned camp code opens the camp; "apply" joins it and opens its stats. */
    @Test
    public void scanCodeAndApplyToJoin() throws Exception {
        home();
        app.current().findViewById(R.id.tv_code).performClick();
        app.settle();
        assertEquals("JHBScanActivity", app.page());
        // A URL carrying training_id=7 counts as a camp code, so the scanner opens that camp's
        // detail.
        QRCodeView.showToCamera("https://img.prodsite.example/qr?from=app&training_id=7");
        app.settle();
        assertEquals("TrainingCampCompleteActivity", app.page());
        assertTrue(app.texts(), app.texts().contains("华南冲刺营"));
        // tv_true is the apply button; after joining, the app opens the camp's stats page.
        app.current().findViewById(R.id.tv_true).performClick();
        app.settle();
        assertEquals("MachineDetailsActivity", app.page());
        assertTrue(app.texts(), app.texts().contains("华南冲刺营"));
    }

    /** A code that is not a camp's leaves the scanner reading, so the camp code shown next opens the camp. */
    @Test
    public void scannerReadsOnAfterAnotherCode() throws Exception {
        home();
        app.current().findViewById(R.id.tv_code).performClick();
        app.settle();
        // This code has no training_id, so the scanner page must stay and keep reading.
        QRCodeView.showToCamera("https://img.prodsite.example/shop?id=3");
        app.settle();
        assertEquals("JHBScanActivity", app.page());
        QRCodeView.showToCamera("https://img.prodsite.example/qr?from=app&training_id=7");
        app.settle();
        assertEquals("TrainingCampCompleteActivity", app.page());
    }

    /** A new camp with a picked logo, cropped and uploaded, is created on the server and its page opens. */
    @Test
    public void createCampWithCroppedLogo() throws Exception {
        // Storage access is granted so the picker can read the image inserted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home().current().findViewById(R.id.tv_1).performClick();
        Activity create = app.settle().current();
        assertEquals("CreateTrainingCampActivity", app.page());
        create.findViewById(R.id.tv_1).performClick();
        Activity picker = app.settle().current();
        // A 300 by 200 PNG is put in MediaStore to stand as the picked image; its width and height
        // differ, which makes the square crop visible at the end.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "logo.png");
        Uri stored = create.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = create.getContentResolver().openOutputStream(stored)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker is finished by hand, and its result, the image's file path under
        // "default_select", is delivered to the create page.
        picker.finish();
        shadowOf(create).receiveResult(picker.getIntent(), Activity.RESULT_OK,
                new Intent().putExtra("default_select", com.pelvenor.util.UriUtil.getPathForUri(create, stored)));
        app.settle();
        // A picked image leads to the crop page before it returns to creation.
        assertEquals("jhbCrop", app.page());
        // Confirming the crop returns to the create page with the logo set.
        shadowOf(app.current()).clickMenuItem(R.id.crop_success);
        app.settle();
        assertEquals("CreateTrainingCampActivity", app.page());
        ((EditText) create.findViewById(R.id.et_1)).setText("华东新星营");
        ((EditText) create.findViewById(R.id.et_2)).setText("新人带教");
        // tv_3 is set first. Submitting then still fails with the empty-content toast, because
        // tv_2 has no date yet.
        for (int id : new int[]{R.id.tv_3, R.id.tv_2}) {
            app.settle().current().findViewById(id).performClick();
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Month index 0 is the first month, so day 4 for tv_2 and day 10 for tv_3 become begin
            // 0104 and end 0110 in the check below.
            date.getDatePicker().updateDate(2027, 0, id == R.id.tv_2 ? 4 : 10);
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            if (id == R.id.tv_3) {
                app.settle().current().findViewById(R.id.tv_true).performClick();
                assertEquals("内容不能为空!", ShadowToast.getTextOfLatestToast());
            }
        }
        // All fields are now filled, so the submit creates the camp and opens its detail page.
        app.settle().current().findViewById(R.id.tv_true).performClick();
        app.settle();
        assertEquals("TrainingCampCompleteActivity", app.page());
        assertTrue(app.texts(), app.texts().contains("华东新星营"));
        // The new camp's id comes from the detail page's intent and is used to fetch the camp as
        // the server stored it.
        JsonObject camp = JsonParser.parseReader(new InputStreamReader(new URL("https://api.prodsite.example/training/detail?training_id="
                + app.current().getIntent().getStringExtra("training_id")).openStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        // tv_2 set the begin date and tv_3 the end date.
        assertEquals("20270104-20270110", camp.get("begin_date").getAsString() + "-" + camp.get("end_date").getAsString());
        Bitmap logo = BitmapFactory.decodeStream(new URL(camp.get("logo_url").getAsString()).openStream());
        // The uploaded logo is square even though the picked image was 300 by 200, so the crop was
        // applied before upload.
        assertEquals(logo.getWidth(), logo.getHeight());
    }

    /** The camp detail shows its QR code and saves it; the button before the detail loads opens the stats. */
    @Test
    public void campDetailWithQrCodeAndSave() throws Exception {
        // An id that is in the seed: its name and a second field appear on the loaded detail.
        app.open(TrainingCampCompleteActivity.class, new Intent().putExtra("training_id", "7").putExtra("type", 2));
        assertTrue(app.texts(), app.texts().contains("华南冲刺营") && app.texts().contains("月度冲量"));
        // tv_7 saves the QR code and reports success in a toast.
        app.current().findViewById(R.id.tv_7).performClick();
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        // An id that is not in the camp seed. tv_true is clicked before any detail is shown and
        // must still open the stats.
        app.open(TrainingCampCompleteActivity.class, new Intent().putExtra("training_id", "99").putExtra("type", 2));
        app.current().findViewById(R.id.tv_true).performClick();
        app.settle();
        assertEquals("MachineDetailsActivity", app.page());
    }

    /** My camps by tab; a refused camp shows its reason and is resubmitted after an empty name is refused. */
    @Test
    public void myCampsRefusalReasonAndResubmit() throws Exception {
        // tv_2 on the home opens my camps.
        home().current().findViewById(R.id.tv_2).performClick();
        app.settle();
        assertEquals("MyTrainingCampActivity", app.page());
        // The first tab shows only the approved camp with its count, and no reason link.
        assertTrue(app.texts(), app.texts().contains("华南冲刺营") && !app.texts().contains("华北精英营"));
        assertTrue(app.texts(), app.texts().contains("\"88\"") && !app.texts().contains("查看原因"));
        app.current().findViewById(R.id.tv_select_2).performClick();
        app.settle();
        assertTrue(app.texts(), app.texts().contains("华北精英营") && !app.texts().contains("华南冲刺营"));
        // The second tab shows only the refused camp, with the reason link and no count.
        assertTrue(app.texts(), app.texts().contains("查看原因") && !app.texts().contains("\"88\""));
        // tv_6 is the reason link; its dialog shows the refusal reason.
        app.current().findViewById(R.id.tv_6).performClick();
        app.settle();
        assertTrue(app.screen(), app.screen().contains("名称不规范"));
        ((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(R.id.tv_true).performClick();
        app.settle();
        assertEquals("CreateTrainingCampActivity", app.page());
        android.widget.EditText name = app.current().findViewById(R.id.et_1);
        // The create page is prefilled with the refused camp's name.
        assertEquals("华北精英营", name.getText().toString());
        // A name of one space is refused like an empty one, so the check trims before testing.
        name.setText(" ");
        app.current().findViewById(R.id.tv_true).performClick();
        app.settle();
        assertEquals("内容不能为空!", ShadowToast.getTextOfLatestToast());
        name.setText("华北精英二营");
        app.current().findViewById(R.id.tv_true).performClick();
        app.settle();
        // A resubmit shows the edit-success toast and returns to my camps rather than opening a
        // detail.
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("MyTrainingCampActivity", app.page());
        // Reopening the second tab reloads the list from the server, which now has the new name.
        app.current().findViewById(R.id.tv_select_2).performClick();
        app.settle();
        assertTrue(app.texts(), app.texts().contains("华北精英二营"));
    }

    /** The join applications; a pending one opens its details and is approved; a handled row opens nothing. */
    @Test
    public void reviewJoinApplications() throws Exception {
        // The application list is opened directly; the seed holds one pending and one approved
        // application, and the refused one is not listed.
        app.open(TrainingCampListActivity.class, new Intent());
        RecyclerView list = app.current().findViewById(R.id.rec_v);
        assertEquals(2, list.getAdapter().getItemCount());
        // (?s) lets . cross line breaks, so the pattern checks the order of rows across the whole
        // text dump.
        assertTrue(app.texts(), app.texts().matches("(?s).*张三.*待审核.*王五.*已通过.*") && !app.texts().contains("已拒绝"));
        // Child 1 is the approved row; clicking it must not open the applicant's details.
        list.getChildAt(1).performClick();
        app.settle();
        assertTrue(app.screen(), !app.screen().contains("李四"));
        // Child 0 is the pending row; its dialog shows the applicant and the camp.
        list.getChildAt(0).performClick();
        app.settle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(app.screen(), app.screen().contains("李四") && app.screen().contains("华南冲刺营"));
        // Approving posts to the server and shows the approval toast.
        dialog.findViewById(R.id.tv_true).performClick();
        app.settle();
        assertEquals("已同意!", ShadowToast.getTextOfLatestToast());
        // The approved applicant's details, read back from the server, now show is_success true.
        assertTrue(new java.util.Scanner(new java.net.URL("https://api.prodsite.example/training/details?user_id=U5").openStream()).useDelimiter("\\A").next().replace("\"", "").contains("is_success:true"));
    }

    /** A camp's statistics, machines first, then members, then merchants without the machine counters. */
    @Test
    public void campStatistics() throws Exception {
        // Opened directly with the camp's id and title; the machines tab comes first.
        app.open(MachineDetailsActivity.class, new Intent().putExtra("training_id", "7").putExtra("title", "华南冲刺营"));
        String texts = app.texts();
        assertTrue(texts, texts.contains("华南冲刺营") && texts.contains("\"88\"") && texts.contains("\"12\"") && texts.contains("昨日+3"));
        app.current().findViewById(R.id.tv_select_2).performClick();
        app.settle();
        // tv_select_2 shows the members' total and daily change.
        assertTrue(app.texts(), app.texts().contains("\"41\"") && app.texts().contains("昨日+4"));
        app.current().findViewById(R.id.tv_select_3).performClick();
        app.settle();
        // The merchants tab shows its own count without the machines' total or their daily change.
        assertTrue(app.texts(), app.texts().contains("\"9\"") && !app.texts().contains("\"88\"") && !app.texts().contains("昨日+3"));
    }
}

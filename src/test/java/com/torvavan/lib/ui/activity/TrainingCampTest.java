package com.torvavan.lib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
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
        AppCache.getInstance().put("user_info", "{\"uid\":\"U1\",\"rec_code\":\"R1\",\"is_cert\":\"true\",\"phone\":\"13800000000\"}");
        AppCache.getInstance().put("auth_cookie", "T1001");
        AppCache.getInstance().put("isLock", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JsonObject camp = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/stubserver/camp.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        app = AppRun.start(seed -> {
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
        app.launch().call("openTrainingCamp", null);
        assertEquals("TrainingCampActivity", app.page());
        return app;
    }

    /** J-JHB-15: the camp home lists the camps ranked, with the shortcut to one's own camps. */
    @Test
    public void homeListsRankedCamps() throws Exception {
        home();
        RecyclerView list = app.current().findViewById(R.id.rec_v);
        assertEquals(2, list.getAdapter().getItemCount());
        String texts = app.texts();
        assertTrue(texts, texts.contains("\"1\"") && texts.contains("华南冲刺营") && texts.contains("2026.12.01-2026.12.31") && texts.contains("\"88\""));
        assertTrue(app.current().findViewById(R.id.tv_2).isShown());
    }

    /** J-JHB-16: a scanned camp code opens the camp; "apply" joins it and opens its stats. */
    @Test
    public void scanCodeAndApplyToJoin() throws Exception {
        home();
        app.current().findViewById(R.id.tv_code).performClick();
        app.settle();
        assertEquals("JHBScanActivity", app.page());
        QRCodeView.showToCamera("https://img.prodsite.example/qr?from=app&training_id=7");
        app.settle();
        assertEquals("TrainingCampCompleteActivity", app.page());
        assertTrue(app.texts(), app.texts().contains("华南冲刺营"));
        app.current().findViewById(R.id.tv_true).performClick();
        app.settle();
        assertEquals("MachineDetailsActivity", app.page());
        assertTrue(app.texts(), app.texts().contains("华南冲刺营"));
    }

    /** J-JHB-18: the camp detail shows its QR code and saves it; the button before the detail loads opens the stats. */
    @Test
    public void campDetailWithQrCodeAndSave() throws Exception {
        app.open(TrainingCampCompleteActivity.class, new Intent().putExtra("training_id", "7").putExtra("type", 2));
        assertTrue(app.texts(), app.texts().contains("华南冲刺营") && app.texts().contains("月度冲量"));
        app.current().findViewById(R.id.tv_7).performClick();
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        app.open(TrainingCampCompleteActivity.class, new Intent().putExtra("training_id", "99").putExtra("type", 2));
        app.current().findViewById(R.id.tv_true).performClick();
        app.settle();
        assertEquals("MachineDetailsActivity", app.page());
    }
}

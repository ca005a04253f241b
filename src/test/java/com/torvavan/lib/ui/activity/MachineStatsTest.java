/*
 * Opens a camp's statistics with the camp seed, switches to the members tab and opens the first
 * member's details. It asserts that Machine2Activity shows that member's totals and per-model
 * rows.
 */
package com.torvavan.lib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bravivo.app.AppRun;
import com.selnevan.base.core.AppCache;
import com.torvavan.lib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A member's per-model stats, opened from the camp statistics. */
@RunWith(RobolectricTestRunner.class)
public class MachineStatsTest {
    AppRun app;

    @Before
    public void setUp() throws Exception {
        butterknife.internal.Clicks.enable();
        // The camp seed is used unchanged.
        app = TrainingCampTest.start(camp -> { });
    }

    @After
    public void tearDown() {
        StubServer.stop();
        AppCache.getInstance().clear();
    }

    /** The members tab lists each member; a member's "details" opens that member's per-model rows. */
    @Test
    public void memberStatsFromCampStatistics() throws Exception {
        // The training_id "7" and title extras are the ones the camp home and scan paths pass.
        app.open(MachineDetailsActivity.class, new Intent().putExtra("training_id", "7").putExtra("title", "华南冲刺营"));
        assertTrue(app.texts(), app.texts().contains("蓝牙POS一号"));
        // tv_select_2 is the members tab.
        app.current().findViewById(R.id.tv_select_2).performClick();
        app.settle();
        // The lookup is scoped to the list container, so the first member row's tv_6 is clicked
        // and not another view with that id.
        app.current().findViewById(R.id.container).findViewById(R.id.tv_6).performClick();
        app.settle();
        assertEquals("Machine2Activity", app.page());
        String texts = app.texts();
        // The member's name, total and daily change must all be shown on the new page.
        assertTrue(texts, texts.contains("\"张三\"") && texts.contains("\"17\"") && texts.contains("昨日+2"));
        // The per-model row shows the model name with its two counts.
        assertTrue(texts, texts.contains("蓝牙POS一号") && texts.contains("\"5\"") && texts.contains("\"6\""));
    }
}

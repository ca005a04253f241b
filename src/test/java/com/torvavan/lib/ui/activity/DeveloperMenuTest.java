/*
 * Opens the developer's training-camp menu (tempActivity) over the camp seed and taps rows one by
 * one. It asserts each row's label and the toast or dialog its call produces. setUp signs in user
 * U1 and adds a pending application for U1, so the audit row has a record to act on. One detail
 * call reads the server state back to show the audit was kept.
 */
package com.torvavan.lib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravivo.app.AppRun;
import com.google.gson.JsonParser;
import com.selnevan.base.core.AppCache;
import com.torvavan.lib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

/** The developer's menu of training-camp calls (tempActivity), opened by the host. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperMenuTest {
    /**
     * The app under test, set fresh in setUp for each test.
     */
    AppRun app;

    @Before
    public void setUp() throws Exception {
        // The id U1 matches the user_id of the application added below; the audit and detail calls
        // depend on that match.
        AppCache.getInstance().put("user_info", "{\"id\":\"U1\"}");
        // An application for U1 with status id 0 is added to the camp seed before the server
        // starts.
        app = TrainingCampTest.start(camp -> camp.getAsJsonObject("collections").getAsJsonObject("applications").getAsJsonArray("records")
                .add(JsonParser.parseString("{\"user_id\":\"U1\",\"name\":\"我\",\"status\":{\"id\":0}}")));
    }

    @After
    public void tearDown() {
        StubServer.stop();
        AppCache.getInstance().clear();
    }

    /**
     * Returns the label of the row it clicked. The row is scrolled to and settled first, because
     * the view holder for a position off screen is not laid out and the lookup would give null.
     */
    String tap(int position) throws Exception {
        RecyclerView list = app.current().findViewById(R.id.rec_v);
        list.scrollToPosition(position);
        app.settle();
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        // Settling after the click lets the row's request reply and post its toast or dialog
        // before the caller asserts.
        app.settle();
        return ((TextView) row.findViewById(R.id.tv_1)).getText().toString();
    }

    /** Each row runs its call: a new camp, a dialog, a join, an audit of oneself the server keeps, an unknown code refused. */
    @Test
    public void rowsRunTheirCalls() throws Exception {
        app.open(tempActivity.class, new Intent());
        // The menu has 14 rows; the taps below use adapter positions 0, 2, 5, 7 and 9.
        assertEquals(14, ((RecyclerView) app.current().findViewById(R.id.rec_v)).getAdapter().getItemCount());
        assertEquals("newTrain", tap(0));
        // The server answers with the new camp's id.
        assertEquals("9", ShadowToast.getTextOfLatestToast());
        assertEquals("indexTranin", tap(2));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog is dismissed so it does not cover the rows tapped next.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("joinTranin", tap(5));
        assertEquals("onSuccess", ShadowToast.getTextOfLatestToast());
        assertEquals("auditTranin", tap(7));
        assertEquals("onSuccess", ShadowToast.getTextOfLatestToast());
        // The \A delimiter makes Scanner return the whole response body as one token.
        String details = new java.util.Scanner(new java.net.URL("https://api.prodsite.example/training/details?user_id=U1").openStream()).useDelimiter("\\A").next();
        // Quotes are stripped, so the check holds whether is_success comes back as a boolean or as
        // a string.
        assertTrue(details, details.replace("\"", "").contains("is_success:true"));
        assertEquals("resolveQrTrain", tap(9));
        // The resolve call's server error text is shown as the toast.
        assertEquals("no such record", ShadowToast.getTextOfLatestToast());
    }
}

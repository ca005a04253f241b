/*
 * Registers the point pages, opens the points index inside a BackActivity with a level and a user
 * number, and checks that the page's web view first loads the home URL built from those two values
 * and shows a share menu. Clicking the bill tab swaps the page inside the same web view, leaves a
 * user agent ending in status/101 and turns the menu into a query item. Selecting that item starts
 * the wallet history page with type 3. Each step reads the last loaded URL and the options menu
 * through Robolectric shadows, so the assertions follow the order of the clicks.
 */
package com.selnevan.point.ui.credits;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;

import com.selnevan.base.BackActivity;
import com.selnevan.base.ui.BasePage;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.point.R;
import com.selnevan.point.ui.PointPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points index page switching its tabs inside one web view. */
@RunWith(RobolectricTestRunner.class)
public class PointIndexTest {

    @Test
    public void tabsSwitchThePageAndTheMenu() {
        // Registration comes first so that the integer page value carried in the intent can be
        // matched to PointIndex when BackActivity starts.
        BasePageUtil.register(PointPage.values());
        Bundle args = new Bundle();
        args.putString(PointIndex.ARG_LEVEL, "2");
        args.putString(PointIndex.ARG_USER_NO, "U100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackActivity.class)
                .putExtra(BasePageUtil.BUNDLE_KEY_PAGE, PointPage.POINT_INDEX.getValue())
                .putExtra(BasePageUtil.BUNDLE_KEY_ARGS, args);
        BackActivity activity = Robolectric.buildActivity(BackActivity.class, intent).setup().get();
        // The page fragment sits in the base module's content container, so its id comes from the
        // base R class, not the point module's.
        PointIndex page = (PointIndex) activity.getSupportFragmentManager().findFragmentById(com.selnevan.base.R.id.content);
        WebView web = (WebView) page.mWebView.getView();
        assertEquals(BasePageUtil.getPointHomeUrl("2", "U100"), shadowOf(web).getLastLoadedUrl());
        assertEquals(PointIndex.MENU_SHARE, shadowOf(activity).getOptionsMenu().getItem(0).getTitle().toString());

        page.getView().findViewById(R.id.tabBill).performClick();
        // Idling the main looper runs whatever the click queued, so the script load and the menu
        // refresh are in place before the asserts read them.
        ShadowLooper.idleMainLooper();
        // The bill page is not loaded fresh: its URL is wrapped in a javascript location.replace
        // call run in the current page, so the last loaded URL is the script text itself.
        assertEquals("javascript:location.replace('" + BasePageUtil.getPointBillUrl("2", "U100") + "');", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().endsWith("status/101"));
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals(PointIndex.MENU_QUERY, menu.getItem(0).getTitle().toString());

        // The income query opens the wallet history of points exchange (type 3).
        page.onOptionsItemSelected(menu.getItem(0));
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasePage.WALLET_HISTORY_LIST.getValue(), history.getIntExtra(BasePageUtil.BUNDLE_KEY_PAGE, 0));
        assertEquals(3, history.getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS).getInt("type"));
    }
}

/*
 * Drives the points exchange activity: it opens with a level and a user number, shows the SDK web
 * fragment on the first tab, loads a module page when the agent tab is chosen, and shows an
 * agreement dialog until it is accepted. Acceptance is kept in AppCache under protocol_point,
 * which is why a second launch shows no dialog. Clicks pass through ButterKnife's Clicks gate, so
 * each test first opens it.
 */
package com.selnevan.point;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.app.Dialog;
import android.webkit.WebView;

import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.point.ui.PageUtil;
import com.selnevan.point.webview.PointSdkWebFragment;
import com.selnevan.point.webview.PointWebFragment;

import org.junit.Before;
import org.junit.Test;

import butterknife.internal.Clicks;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points exchange screen, its four H5 tabs and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class CreditsActivityTest {

    private static CreditsActivity open() {
        // Level "2" and user number "U100" are the values the expected home url is built from
        // below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditsActivity.class)
                .putExtra(CreditsActivity.ARG_LEVEL, "2").putExtra(CreditsActivity.ARG_USER_NO, "U100");
        return Robolectric.buildActivity(CreditsActivity.class, intent).setup().get();
    }

    private static WebView page(CreditsActivity activity) {
        // Fragment transactions run on the main looper; idling it first makes the container's
        // fragment current before it is looked up.
        ShadowLooper.idleMainLooper();
        PointWebFragment fragment = (PointWebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return (WebView) fragment.mWebView.getView();
    }

    /** ButterKnife takes one click per main-loop turn. */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void enableClicks() {
        // Reopened before each test so it starts able to click, whatever an earlier test left.
        Clicks.enable();
    }

    @Test
    public void tabsLoadTheirPagesAndAgreementIsAskedUntilAccepted() {
        CreditsActivity activity = open();
        assertEquals(activity.getString(R.string.title_credits_exchange), activity.mTitle);
        Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(first instanceof PointSdkWebFragment);
        assertEquals(BasePageUtil.getPointHomeUrl("2", "U100"), shadowOf(page(activity)).getLastLoadedUrl());
        // The user agent is checked only by its suffix.
        assertTrue(page(activity).getSettings().getUserAgentString().endsWith("status/100"));

        activity.findViewById(R.id.tabAgent).performClick();
        assertEquals(PageUtil.getUrlByModule("integral-agency", "rsd"), shadowOf(page(activity)).getLastLoadedUrl());

        // The agreement: refused until ticked; its link opens the agreement page.
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Protocol")).getDialog();
        // The dialog is looked up by its tag once the agent tab has been chosen.
        click(dialog, R.id.btnApply);
        assertEquals("请勾选服务协议", ShadowToast.getTextOfLatestToast());
        click(dialog, R.id.txtProtocol);
        assertEquals(BaseApp.getUrlCredits(), shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        click(dialog, R.id.imgCheck);
        click(dialog, R.id.btnApply);
        // getBoolean defaults to true here, so reading false proves that accepting wrote the flag.
        assertFalse(AppCache.getInstance().getBoolean("protocol_point", true));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Protocol"));

        // Once accepted, the next visit does not ask again.
        CreditsActivity again = open();
        // The new activity reads the same AppCache, so the accepted flag carries over and no
        // dialog is added.
        ShadowLooper.idleMainLooper();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("Protocol"));
    }
}

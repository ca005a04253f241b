/*
 * Checks the titled points web page: PageUtil.gotoWebWithNav starts it, it loads the given url
 * under the given title, and its JS bridge opens further pages and copies text to the clipboard.
 */
package com.selnevan.point;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.selnevan.point.ui.PageUtil;
import com.selnevan.point.webview.PointWebBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The points H5 page with its title bar, and its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class PointWebNavActivityTest {

    private static PointWebNavActivity open(Activity host, String title, String url) {
        PageUtil.gotoWebWithNav(host, title, url);
        // The helper checks which activity the started intent names, then builds that activity
        // from the same intent, so its extras arrive as the app passes them.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PointWebNavActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PointWebNavActivity.class, intent).setup().get();
    }

    @Test
    public void pageLoadsUnderItsTitleAndBridgeAnswers() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PointWebNavActivity activity = open(host, "积分规则", "https://points.example/#/rule");
        WebView page = (WebView) activity.mWebView.getView();
        assertEquals("https://points.example/#/rule", shadowOf(page).getLastLoadedUrl());
        assertEquals("积分规则", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        PointWebBridge bridge = (PointWebBridge) shadowOf(page).getJavascriptInterface("webkit");
        // The bridge takes JSON with a title and a url and starts a page for that url.
        bridge.openWebsite("{\"title\":\"积分订单\",\"url\":\"https://points.example/#/order\"}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://points.example/#/order", next.getStringExtra("url"));
        // getIntExtra defaults to 0 here, so -1 shows the module extra was set.
        assertEquals(-1, next.getIntExtra(PointWebNavActivity.ARG_MODULE, 0));

        bridge.copy("JF20261217001");
        // Idling lets any work the copy posted run before the clipboard is read.
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JF20261217001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

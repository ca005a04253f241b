/*
 * Opens CreditWebNavActivity as PageUtil.gotoWebWithNav starts it from a host activity, then
 * checks the loaded URL, the toolbar title and the options menu. It also calls the JavaScript
 * bridge registered on the WebView as the page script would. The module argument picks the menu: 2
 * gives the share item, -1 a close item. Each bridge call is followed by idling the main looper so
 * work it posted has run before its effect is checked.
 */
package com.selnevan.credit;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.selnevan.credit.ui.PageUtil;
import com.selnevan.credit.webview.CreditWebBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The credit H5 page with its toolbar and promote menu, and its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class CreditWebNavActivityTest {
    private static final String URL = "http://card-dev.example/#/?org_code=1&user_code=U100";

    private CreditWebNavActivity open(int module) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the started intent instead of launching it, so the activity is then
        // built from that intent.
        PageUtil.gotoWebWithNav(host, "分期小贷", URL, module);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CreditWebNavActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CreditWebNavActivity.class, intent).setup().get();
    }

    private static WebView page(CreditWebActivity activity) {
        // mWebView wraps the WebView, and getView returns the view the shadow can inspect.
        return (WebView) activity.mWebView.getView();
    }

    @Test
    public void pageLoadsItsUrlUnderTitleAndPromoteMenu() {
        CreditWebNavActivity activity = open(2);
        assertEquals(URL, shadowOf(page(activity)).getLastLoadedUrl());
        assertEquals("分期小贷", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // With module 2 the first menu item is MENU_SHARE.
        assertEquals(CreditWebNavActivity.MENU_SHARE, shadowOf(activity).getOptionsMenu().getItem(0).getTitle().toString());

        // Without a module the only menu item closes the page.
        CreditWebNavActivity plain = open(-1);
        assertEquals(CreditWebNavActivity.MENU_CLOSE, shadowOf(plain).getOptionsMenu().getItem(0).getTitle().toString());
        // Selecting the close item finishes the activity.
        plain.onOptionsItemSelected(shadowOf(plain).getOptionsMenu().getItem(0));
        assertTrue(plain.isFinishing());
    }

    @Test
    public void bridgeOpensPagesCopiesAndCloses() {
        CreditWebNavActivity activity = open(2);
        // The bridge is registered under the JavaScript name "webkit", and the shadow hands back
        // that object.
        CreditWebBridge bridge = (CreditWebBridge) shadowOf(page(activity)).getJavascriptInterface("webkit");

        bridge.openWebsite("{\"title\":\"办卡进度\",\"url\":\"https://card.example/progress\"}");
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditWebNavActivity.class.getName(), next.getComponent().getClassName());
        // The new page gets the JSON fields as url and title extras.
        assertEquals("https://card.example/progress", next.getStringExtra("url"));
        assertEquals("办卡进度", next.getStringExtra("title"));

        // A link that is no web address opens nothing.
        bridge.openWebsite("{\"title\":\"x\",\"url\":\"tel:10086\"}");
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity consumes each intent it returns, so null here means the tel: link
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        bridge.copy("HX2026121700017");
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HX2026121700017", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // goHome finishes this page.
        bridge.goHome();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}

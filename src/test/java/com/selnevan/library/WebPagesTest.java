/*
 * Robolectric tests cover the H5 container RsdWebActivity, its RsdWebBridge JavaScript interface,
 * the toolbar page RsdWebNavActivity and WeiMiWebActivity. Each test starts from a plain caller,
 * with the phone in AppCache. PageUtil calls record an intent on the caller; open() checks that
 * intent's target class and builds that activity from it. page() reaches the WebView inside the
 * activity's mWebView wrapper, so the shadow can report the last loaded URL and the JavaScript
 * interfaces registered on it.
 */
package com.selnevan.library;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.Const;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.webview.RsdWebBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 container, its JS bridge, the web page with toolbar and the WeiMi web page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private Activity caller;

    @Before
    public void setUp() {
        BasePageUtil.register(PageEnum.values());
        AppCache.getInstance().put("phone", "13800000000");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * It fails at once if the last started intent names another class; setup() runs through
     * resume, so the page has loaded before any assertion.
     */
    private <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static WebView page(RsdWebActivity activity) {
        return (WebView) activity.mWebView.getView();
    }

    @Test
    public void containerLoadsRouteAndHandsScanResultsToThePage() {
        PageUtil.gotoWebByRoute(caller, "rep/index");
        RsdWebActivity web = open(RsdWebActivity.class);
        // A route becomes H5_URL + "/index.html#/" + route + "?phone=" + phone: "rep/index" with
        // 13800000000 gives .../index.html#/rep/index?phone=13800000000.
        assertEquals(Const.H5_URL + "/index.html#/rep/index?phone=13800000000", shadowOf(page(web)).getLastLoadedUrl());

        // A scan result under request code 1002 reaches the page as a javascript: URL calling
        // onScanPickup with the result string quoted.
        web.onActivityResult(1002, Activity.RESULT_OK, new Intent().putExtra("result", "SN1,SN2"));
        assertEquals("javascript:onScanPickup('SN1,SN2')", shadowOf(page(web)).getLastLoadedUrl());

        // A post on the "FINISH_PAY" tag closes the container; idling lets the posted handling
        // run.
        RxBus.get().post("FINISH_PAY", "paid");
        ShadowLooper.idleMainLooper();
        assertTrue(web.isFinishing());
    }

    @Test
    public void bridgeOpensNativeScreens() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PageUtil.gotoWebByRoute(caller, "ret/index");
        RsdWebActivity web = open(RsdWebActivity.class);
        // The container registers the bridge under the name "webkit".
        RsdWebBridge bridge = (RsdWebBridge) shadowOf(page(web)).getJavascriptInterface("webkit");

        // The count arrives from JavaScript as the string "2" and must become int extra 2, with
        // type "PICKUP", in a start for result.
        bridge.scanPickup("2");
        ShadowLooper.idleMainLooper();
        Intent scan = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("PICKUP", scan.getStringExtra("type"));
        assertEquals(2, scan.getIntExtra("count", 0));

        // goServiceBack opens the BACK_APPLY_STATE page.
        bridge.goServiceBack("x");
        Intent state = shadowOf(web).getNextStartedActivity();
        assertEquals(PageEnum.BACK_APPLY_STATE.getValue(), state.getIntExtra(BasePageUtil.BUNDLE_KEY_PAGE, 0));

        // The JSON fields name and type become BoxActivity extras; type stays an int, 2.
        bridge.getBoxCookie("{\"name\":\"box01\",\"password\":\"pw\",\"type\":2}");
        ShadowLooper.idleMainLooper();
        Intent box = shadowOf(web).getNextStartedActivity();
        assertEquals(BoxActivity.class.getName(), box.getComponent().getClassName());
        assertEquals("box01", box.getStringExtra("name"));
        assertEquals(2, box.getIntExtra("type", 0));

        // An app route opens its H5 page; action 1 closes this one.
        bridge.openApp("app://route/card/index", 1);
        ShadowLooper.idleMainLooper();
        Intent route = shadowOf(web).getNextStartedActivity();
        assertEquals(RsdWebNavActivity.class.getName(), route.getComponent().getClassName());
        assertEquals(Const.H5_URL + "/index.html#/card/index?phone=13800000000", route.getStringExtra("url"));
        assertTrue(web.isFinishing());
    }

    @Test
    public void toolbarPageShowsTitleAndSharesOrCloses() {
        PageUtil.gotoWebWithNav(caller, "办卡进度", "https://card.example/progress");
        RsdWebNavActivity plain = open(RsdWebNavActivity.class);
        assertEquals("https://card.example/progress", shadowOf(page(plain)).getLastLoadedUrl());
        assertEquals("办卡进度", ((TextView) plain.findViewById(R.id.toolbar_title)).getText().toString());
        // The toolbar's only menu item has an action view whose text is MENU_CLOSE; clicking it
        // finishes the page.
        TextView action = (TextView) shadowOf(plain).getOptionsMenu().getItem(0).getActionView();
        assertEquals(RsdWebNavActivity.MENU_CLOSE, action.getText().toString());
        action.performClick();
        assertTrue(plain.isFinishing());

        // A share page offers promotion for its module.
        PageUtil.gotoCreditShare(caller);
        RsdWebNavActivity share = open(RsdWebNavActivity.class);
        // The share page carries MODULE_CREDITS under ARG_MODULE, and its action reads MENU_SHARE
        // instead of MENU_CLOSE.
        assertEquals(Const.MODULE_CREDITS, share.getIntent().getIntExtra(RsdWebNavActivity.ARG_MODULE, -1));
        action = (TextView) shadowOf(share).getOptionsMenu().getItem(0).getActionView();
        assertEquals(RsdWebNavActivity.MENU_SHARE, action.getText().toString());

        // Links that are no web address open nothing.
        PageUtil.gotoWebWithNav(caller, "x", "tel:10086");
        // A tel: link starts nothing, so the caller has no next started intent.
        assertEquals(null, shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void weiMiPageAnswersOnBothBridgeNames() {
        Intent intent = new Intent(caller, WeiMiWebActivity.class).putExtra("url", "https://weimi.example/");
        WeiMiWebActivity web = Robolectric.buildActivity(WeiMiWebActivity.class, intent).setup().get();
        // The same bridge type is registered under both "__JSBridge__" and "webkit"; its exit()
        // finishes the page once the looper idles.
        Object jsBridge = shadowOf(page(web)).getJavascriptInterface("__JSBridge__");
        assertTrue(jsBridge instanceof RsdWebBridge);
        ((RsdWebBridge) jsBridge).exit();
        ShadowLooper.idleMainLooper();
        assertTrue(web.isFinishing());
        assertTrue(shadowOf(page(web)).getJavascriptInterface("webkit") instanceof RsdWebBridge);
    }
}

/*
 * Opens the web page for route "ret/index", calls the page's "webkit" bridge with scanPickup("2")
 * as the H5 code would, and builds ScanActivity from the request it starts.
 * QRCodeView.showToCamera feeds codes to the scanner. A repeated SN1 is ignored, and the second
 * distinct code finishes the scanner with RESULT_OK and "SN1,SN2". Handing that result back makes
 * the web page run onScanPickup with the joined codes.
 */
package com.selnevan.library;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.webview.RsdWebBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The code scanner, opened by the H5 page to sort SNs. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void scannerCollectsDistinctCodesUntilTheCountAndHandsThemBack() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PageUtil.gotoWebByRoute(caller, "ret/index");
        RsdWebActivity web = Robolectric.buildActivity(RsdWebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // mWebView wraps the platform WebView, and getView() reaches it so its shadow can be
        // queried.
        WebView page = (WebView) web.mWebView.getView();
        ((RsdWebBridge) shadowOf(page).getJavascriptInterface("webkit")).scanPickup("2");
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(web).getNextStartedActivityForResult();

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, request.intent).setup().get();
        assertEquals("分拣SN", ((android.widget.TextView) scan.findViewById(R.id.toolbar_title)).getText().toString());
        QRCodeView.showToCamera("SN1");
        // The repeated SN1 is not counted, so the scanner keeps running.
        QRCodeView.showToCamera("SN1");
        ShadowLooper.idleMainLooper();
        assertTrue(!scan.isFinishing());
        QRCodeView.showToCamera("SN2");
        ShadowLooper.idleMainLooper();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals("SN1,SN2", result.getStringExtra("result"));

        // The web activity passes the result into the page by loading a javascript: URL that
        // quotes the joined codes.
        shadowOf(web).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("javascript:onScanPickup('SN1,SN2')", shadowOf(page).getLastLoadedUrl());
    }
}

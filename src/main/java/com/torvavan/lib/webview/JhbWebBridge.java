package com.torvavan.lib.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.selnevan.base.webview.WebViewUtils;
import com.selnevan.library.webview.RsdWebBridge;

/**
 * The "webkit" object of the Jhb H5 pages: the library bridge, plus the page telling whether it
 * can be promoted ("1" shows the share menu).
 */
public class JhbWebBridge extends RsdWebBridge {

    public interface CheckListener {
        void onCheckListener(String shareFlag);
    }

    private final Activity activity;
    private CheckListener checkListener;

    public JhbWebBridge(WebViewUtils webViewUtils, Activity activity) {
        super(webViewUtils, activity);
        this.activity = activity;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @JavascriptInterface
    public void checkShare(String shareFlag) {
        if (checkListener != null) {
            activity.runOnUiThread(() -> checkListener.onCheckListener(shareFlag));
        }
    }
}

package com.selnevan.base.webview;

import com.tencent.smtt.sdk.WebView;

/**
 * Page load events that WebViewUtils hands to the screen showing the web view.
 */
public interface WebViewCallback {
    void onPageFinished(WebView view, String url);

    void onReceivedError();

    void onReceivedSslError();
}

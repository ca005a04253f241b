package com.selnevan.base.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelvenor.util.UriUtil;
import com.selnevan.base.widget.XWebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

/**
 * Settings, loading and file-chooser answers for the app's H5 pages. Load events go to the
 * screen's WebViewCallback.
 */
public class WebViewUtils {

    private final XWebView webView;
    private final WebViewCallback callback;
    private final String defaultUserAgent;

    public WebViewUtils(XWebView webView, WebViewCallback callback) {
        this.webView = webView;
        this.callback = callback;
        this.defaultUserAgent = webView.getSettings().getUserAgentString();
    }

    public void configSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                callback.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself counts, not of one of its resources.
                if (request == null || request.isForMainFrame()) {
                    callback.onReceivedError();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
                callback.onReceivedSslError();
            }
        });
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Runs a script in the page.
     */
    public void loadH5(String script) {
        webView.loadUrl("javascript:" + script);
    }

    /**
     * Marks the user agent with the page type the H5 side reads.
     */
    public void updateUserAgent(int status) {
        webView.getSettings().setUserAgentString(defaultUserAgent + " status/" + status);
    }

    /**
     * Answers a pending file chooser with the picked file's uri, or with null when the pick was
     * cancelled, so the page's file input is released either way.
     */
    public void processImagePicker(Uri uri, ValueCallback<Uri> uploadCallback, ValueCallback<Uri[]> uploadCallbackAboveFive) {
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(uri);
        }
        if (uploadCallbackAboveFive != null) {
            uploadCallbackAboveFive.onReceiveValue(uri == null ? null : new Uri[]{uri});
        }
    }

    /**
     * The photo picker hands back the chosen path under "default_select".
     */
    public void dealImagePick(Activity activity, Intent data, ValueCallback<Uri> uploadCallback, ValueCallback<Uri[]> uploadCallbackAboveFive) {
        String path = data == null ? null : data.getStringExtra("default_select");
        Uri uri = TextUtils.isEmpty(path) ? null : UriUtil.fromFile(new File(path));
        processImagePicker(uri, uploadCallback, uploadCallbackAboveFive);
    }

    public static void clearWebViewResource(XWebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * Writes the page's cookies through to storage so they outlive the page.
     */
    public static void syncCookie(WebView webView) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieSyncManager.createInstance(webView.getContext()).sync();
    }
}

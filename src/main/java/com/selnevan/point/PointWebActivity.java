/*
 * Shows a web page whose address arrives in the "url" intent extra, and finishes at once if that
 * extra is empty. initView configures the web view through WebViewUtils, exposes a PointWebBridge
 * to page scripts under the name "webkit", and shows a progress dialog until onPageFinished or
 * onReceivedError swaps between the web view and the empty layout. The chrome client stores the
 * page's file-chooser callback and opens an image picker. onActivityResult later hands the pick to
 * WebViewUtils, or forwards scan results to page JavaScript by request code, and clears the stored
 * callbacks. hasLoaded lets onResume call the page's onAppResume script only after a first load
 * has finished.
 */
package com.selnevan.point;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.selnevan.base.base.BaseRxActivity;

import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.StatusBarUtil;
import com.selnevan.base.webview.WebViewCallback;
import com.selnevan.base.webview.WebViewDialog;
import com.selnevan.base.webview.WebViewUtils;
import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.base.widget.XWebView;
import com.selnevan.point.ui.PageUtil;
import com.selnevan.point.webview.PointWebBridge;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Description: 网页
 */
public class PointWebActivity extends BaseRxActivity implements WebViewCallback {

    /**
     * Address taken from the intent. The empty layout's click listener reuses it to retry the
     * load.
     */
    protected String mUrl;

    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.webView)
    public XWebView mWebView;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    /**
     * Stays null if initView finishes early on an empty url, which is why both show and dismiss
     * check for null.
     */
    private MyProgressDialog dialog;

    /**
     * Built in initView. setUserAgent also creates it if it is still null.
     */
    WebViewUtils webViewUtils;

    /**
     * Set by onPageFinished and never cleared, so it records that at least one page has finished.
     */
    private boolean hasLoaded;
    /** 文件回调，低于Android 5.0 */
    private ValueCallback<Uri> mUploadCallback;
    /** 文件回调， 大于Android 5.0*/
    private ValueCallback<Uri[]> mUploadCallbackAboveFive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Set before super.onCreate. ADJUST_RESIZE shrinks the window when the keyboard opens so
        // page inputs stay reachable, and STATE_HIDDEN keeps the keyboard closed on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The views are looked up again by id here, so the private initView() can rely on them
        // being non-null.
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mWebView = (XWebView) findViewById(R.id.webView);
        emptyLayout = (EmptyLayout) findViewById(R.id.emptyLayout);
        initView();
        // On recreation the saved bundle is applied after initView has already started loading
        // mUrl.
        if(savedInstanceState != null){
            mWebView.restoreState(savedInstanceState);
        }
    }

    /**
     * 设置浏览器的userAgent
     */
    public void setUserAgent(int status) {
        if (webViewUtils == null) {
            webViewUtils = new WebViewUtils(mWebView, this);
        }
        // The status code is passed straight through; onResume passes 100 on every resume.
        webViewUtils.updateUserAgent(status);
    }

    @Override
    protected void dismissProgressDialog() {
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the web view's resources are cleared, and both happen before
        // the base class tears down.
        dismissProgressDialog();
        WebViewUtils.clearWebViewResource(mWebView);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web history. Only when there is nothing to go back to does the key
        // reach the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        // Hidden here; PointWebNavActivity makes it visible again after calling this.
        appbar.setVisibility(View.GONE);
        setActionBarWithBack(toolbar, R.string.title_error);

        // Tapping the error view retries the same address with the progress dialog shown.
        emptyLayout.setOnLayoutClickListener(v -> {
            showProgressDialog();
            mWebView.loadUrl(mUrl);
        });

        mWebView.setWebChromeClient(chromeClient);

        webViewUtils = new WebViewUtils(mWebView, this);
        webViewUtils.configSettings();

        // Page scripts reach the bridge through the global name "webkit".
        mWebView.addJavascriptInterface(new PointWebBridge(webViewUtils, this), "webkit");
        mUrl = getIntent().getStringExtra("url");
        // When the url is missing or empty, the activity finishes without creating the dialog or
        // loading anything. showProgressDialog then stays a no-op.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }

        dialog = new MyProgressDialog(this);
        dialog.setCancelable(true);
        // Cancelling only closes the dialog; the page keeps loading.
        dialog.setOnCancelListener(dialog -> {

        });

        showProgressDialog();
        webViewUtils.loadUrl(mUrl);
    }

    /**
     * Field initializers run at construction, so this client already exists when initView installs
     * it.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        /**
         * 处理多窗口
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The link under the touch point supplies the new window's URL. That URL opens in a
            // separate activity, and returning false reports that no window was created.
            WebView.HitTestResult result = view.getHitTestResult();
            String url = result.getExtra();
            if(!TextUtils.isEmpty(url)){
                //用前面获取到的URL去打开新页面
                CommonUtil.launchActivity(PointWebActivity.this, url);
            }
            return false;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true marks the alert as handled here; the JsResult is handed to the dialog
            // so it can release the waiting script.
            WebViewDialog.alert(view.getContext(), message, result);
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            // Stored until onActivityResult delivers a pick or null, then cleared.
            mUploadCallback = valueCallback;
            takePhoto();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true promises the callback will be answered later; onActivityResult
            // answers it, with null on cancel.
            mUploadCallbackAboveFive = filePathCallback;
            takePhoto();
            return true;
        }
    };

    private void takePhoto() {
        PageUtil.selectImageActivity(this, null);
    }

    /**
     * Opens a system chooser for openable image content under request code 233, which
     * onActivityResult routes to dealImagePick.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "选择文件"), 233);
    }

    /**
     * Same request as above, but wraps the target intent in a hand-built ACTION_CHOOSER carrying
     * EXTRA_INTENT and EXTRA_TITLE.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg){
        final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        final Intent finalIntent = i;
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, finalIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件");
        startActivityForResult(chooserIntent, 233);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        hasLoaded = true;
        dismissProgressDialog();
        // Cookies are synced after every finished page, not only the first.
        WebViewUtils.syncCookie(view);
        if(mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the empty layout's space in the layout while hiding it.
            emptyLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onReceivedError() {
        dismissProgressDialog();
        if (mWebView != null) {
            // GONE removes the web view from layout so the empty layout takes its place; the error
            // type value is passed as is.
            mWebView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void onReceivedSslError() {
        // SSL failures get the same error screen as any other load failure.
        onReceivedError();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page hook is called only once some page has finished loading; the user agent is
        // refreshed on every resume, the first one included.
        if(hasLoaded) {
            webViewUtils.loadUrl("javascript:onAppResume()");
        }
        setUserAgent(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the web view is gone or the result is not OK, the else branch passes null to
        // processImagePicker so a pending chooser callback is still answered, then drops both
        // callbacks.
        if(mWebView != null && Activity.RESULT_OK == resultCode) {
            if(data == null ){
                webViewUtils.processImagePicker(null, mUploadCallback, mUploadCallbackAboveFive);
                mUploadCallback = null;
                mUploadCallbackAboveFive = null;
                return;
            }
            // The scan value is escaped before it goes inside single quotes. For example, it's
            // becomes it\'s, giving onScanOrder('it\'s'). A missing extra stays null and
            // concatenates as the text null.
            String result = escapeJs(data.getStringExtra("result"));
            // Each scan request code maps to its own page function. Codes other than these four
            // leave the stored callbacks untouched.
            if (requestCode == 1000) {
                webViewUtils.loadUrl("javascript:onScanOrder('"+result+"')");
            } else if (requestCode == 1001) {
                webViewUtils.loadUrl("javascript:onScanDelivery('"+result+"')");
            } else if (requestCode == 1002) {
                webViewUtils.loadUrl("javascript:onScanPickup('"+result+"')");
            } else if (requestCode == 233) {
                // Both callbacks are cleared after hand-off so each one is answered at most once.
                webViewUtils.dealImagePick(this, data, mUploadCallback, mUploadCallbackAboveFive);
                mUploadCallback = null;
                mUploadCallbackAboveFive = null;
            }
        } else {
            webViewUtils.processImagePicker(null, mUploadCallback, mUploadCallbackAboveFive);
            mUploadCallback = null;
            mUploadCallbackAboveFive = null;
        }
    }

    /** 转义字符串，使其可安全放入JS单引号字符串中 */
    private static String escapeJs(String value) {
        // Null passes through unchanged and is left to the caller.
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled first, so the backslashes added for quotes and line breaks
        // are not doubled again. For example, a\'b becomes a\\'b and then a\\\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    private void showProgressDialog(){
        // Null until initView passes the url check.
        if(dialog == null){ return; }
        if(!dialog.isShowing()){
            dialog.show();
        }
    }
}

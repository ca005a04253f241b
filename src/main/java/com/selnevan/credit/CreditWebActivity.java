/*
 * Shows the WebView page named by the "url" extra, with a progress dialog while it loads and an
 * EmptyLayout in place of the page when loading fails; tapping that layout loads the same URL
 * again. Page events arrive through the WebViewCallback methods, alerts and file chooser requests
 * come through the chrome client, and page scripts call into the app through a CreditWebBridge
 * registered as webkit. Results from started activities are either written back into the page as
 * JavaScript calls or handed to the pending file chooser callbacks. After a page has finished
 * loading, every later resume calls the page's onAppResume function.
 */
package com.selnevan.credit;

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
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.core.Const;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.StatusBarUtil;
import com.selnevan.base.webview.WebViewCallback;
import com.selnevan.base.webview.WebViewDialog;
import com.selnevan.base.webview.WebViewUtils;
import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.base.widget.XWebView;
import com.selnevan.credit.webview.CreditWebBridge;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class CreditWebActivity extends BaseRxActivity implements WebViewCallback {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.appbar)
    public AppBarLayout appbar;

    @BindView(R.id.webView)
    public XWebView mWebView;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    /**
     * url
     */
    protected String mUrl;

    /**
     * Set by the first finished page and never cleared; it gates the onAppResume call.
     */
    private boolean hasLoaded;
    private MyProgressDialog dialog;

    /**
     * Pending file chooser callbacks: this one for the single-Uri openFileChooser path, the next
     * for the Uri[] onShowFileChooser path. onActivityResult answers both and clears them.
     */
    private ValueCallback<Uri> mUploadCallback;
    private ValueCallback<Uri[]> mUploadCallbackAboveFive;

    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // For a link, the hit test extra is its URL; it is opened through CommonUtil, and
            // returning false tells the WebView that no window was created.
            WebView.HitTestResult result = view.getHitTestResult();
            String data = result.getExtra();
            if (!TextUtils.isEmpty(data)) {
                CommonUtil.launchActivity(CreditWebActivity.this, data);
            }
            return false;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            WebViewDialog.alert(view.getContext(), message, result);
            // Returning true marks the alert as handled and leaves the JsResult to the dialog.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            mUploadCallback = uploadFile;
            takePhoto();
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mUploadCallbackAboveFive = filePathCallback;
            takePhoto();
            // Returning true keeps the callback with this activity, which must answer it later.
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The window format and soft input mode are set before the base class's onCreate runs; the
        // keyboard resizes the window and starts hidden.
        StatusBarUtil.setLightMode(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    WebViewUtils webViewUtils;

    @Override
    protected void initView(Bundle savedInstanceState) {
        appbar = findViewById(R.id.appbar);
        toolbar = findViewById(R.id.toolbar);
        mWebView = findViewById(R.id.webView);
        emptyLayout = findViewById(R.id.emptyLayout);
        initView();
        // Saved WebView state is restored after initView has already started loading mUrl.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        // The progress dialog is dismissed before the WebView resources are cleared and the
        // activity is torn down.
        WebViewUtils.clearWebViewResource(mWebView);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null) {
            // Back goes through the page history first and falls through to the default handling
            // only when there is no history left.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        appbar.setVisibility(View.GONE);
        setActionBarWithBack(toolbar, R.string.title_error);
        emptyLayout.setOnLayoutClickListener(v -> {
            showProgressDialog();
            mWebView.loadUrl(mUrl);
        });
        mWebView.setWebChromeClient(chromeClient);

        webViewUtils = new WebViewUtils(mWebView, this);
        webViewUtils.configSettings();
        mWebView.addJavascriptInterface(new CreditWebBridge(webViewUtils, this), "webkit");
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        // finish() does not stop this method, so it returns right after it.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }
        // The dialog is created only once a URL is known; until then the show and dismiss helpers
        // do nothing.
        dialog = new MyProgressDialog(CreditWebActivity.this);
        dialog.setCancelable(true);
        // Cancelling only closes the dialog; this listener does nothing to the load.
        dialog.setOnCancelListener(dialog -> {
        });
        showProgressDialog();
        webViewUtils.loadUrl(mUrl);
    }

    private void takePhoto() {
        BaseApp.toast("暂时无法选择图片");
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        hasLoaded = true;
        dismissProgressDialog();
        WebViewUtils.syncCookie(webView);
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onReceivedError() {
        dismissProgressDialog();
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // The EmptyLayout click handler set in initView shows the dialog and loads mUrl again.
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void onReceivedSslError() {
        onReceivedError();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume comes before any page has finished, so the call is skipped until a
        // page has loaded.
        if (hasLoaded) {
            webViewUtils.loadUrl("javascript:onAppResume()");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one with no intent, still answers the pending file chooser
        // callbacks with null, then drops them so they are not answered twice.
        if (mWebView == null || resultCode != Activity.RESULT_OK) {
            webViewUtils.processImagePicker(null, mUploadCallback, mUploadCallbackAboveFive);
            mUploadCallback = null;
            mUploadCallbackAboveFive = null;
            return;
        }
        if (data == null) {
            webViewUtils.processImagePicker(null, mUploadCallback, mUploadCallbackAboveFive);
            mUploadCallback = null;
            mUploadCallbackAboveFive = null;
            return;
        }
        // The result is escaped for a single-quoted JS literal; a null result turns into the text
        // null when concatenated.
        String result = escapeJs(data.getStringExtra("result"));
        // Each of the three scan codes sends the result to its own page function; code 233 instead
        // passes the intent to the file chooser callbacks, and any other code is ignored.
        if (requestCode == 1000) {
            webViewUtils.loadUrl("javascript:onScanOrder('" + result + "')");
        } else if (requestCode == 1001) {
            webViewUtils.loadUrl("javascript:onScanDelivery('" + result + "')");
        } else if (requestCode == 1002) {
            webViewUtils.loadUrl("javascript:onScanPickup('" + result + "')");
        } else if (requestCode == 233) {
            webViewUtils.dealImagePick(this, data, mUploadCallback, mUploadCallbackAboveFive);
            mUploadCallback = null;
            mUploadCallbackAboveFive = null;
        }

    }

    /**
     * 转义后放入单引号包裹的JS字符串
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added by the later replacements
        // are not doubled again; for example a'b becomes a\'b. U+2028 and U+2029 are escaped
        // because they end a line inside a JS string literal.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\r", "\\r")
                .replace("\n", "\\n")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    private void showProgressDialog() {
        if (dialog == null) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 取消进度框
     */
    @Override
    protected void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

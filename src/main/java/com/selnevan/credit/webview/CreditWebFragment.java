/*
 * Hosts a web page in an XWebView and wires it to native code. initView reads the url and menu
 * arguments, configures the view through WebViewUtils, registers CreditWebBridge under the
 * JavaScript name "webkit", and starts the load behind a progress dialog. WebViewUtils reports
 * back through the WebViewCallback methods, which hide the dialog and switch between the web view
 * and an error layout whose click reloads the page. The hasLoaded flag, set when a page finishes,
 * gates the onAppResume call made on each later resume. Results from other activities are
 * forwarded into the page as JavaScript calls, or used to settle pending file-chooser callbacks.
 */
package com.selnevan.credit.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.selnevan.base.core.BaseApp;

import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ShareHelper;
import com.selnevan.base.webview.BackHandledFragment;
import com.selnevan.base.webview.WebViewCallback;
import com.selnevan.base.webview.WebViewDialog;
import com.selnevan.base.webview.WebViewUtils;
import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.base.widget.XWebView;
import com.selnevan.credit.R;
import com.selnevan.credit.R2;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * @Description Js桥实现类
 */

public class CreditWebFragment extends BackHandledFragment implements WebViewCallback {

    public WebViewUtils webViewUtils;
    @BindView(R2.id.webView)
    public XWebView mWebView;
    @BindView(R2.id.emptyLayout)
    EmptyLayout emptyLayout;
    protected String mUrl;
    protected boolean hasLoaded;
    protected String mMenu;
    protected MyProgressDialog dialog;

    protected int showPicShare = 1;
    protected volatile int mModule = 2;
    private ValueCallback<Uri> mUploadCallback;
    private ValueCallback<Uri[]> mUploadCallbackAboveFive;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mUrl = getArguments().getString("url");
            mMenu = getArguments().getString("menu");
        }
        // Falls back to manual lookup when view binding has not filled the fields, so the rest of
        // initView can assume both views are set.
        if (mWebView == null) {
            mWebView = rootView.findViewById(R.id.webView);
            emptyLayout = rootView.findViewById(R.id.emptyLayout);
        }
        // The retry uses location.replace, so the failed attempt does not add an entry to the page
        // history.
        emptyLayout.setOnLayoutClickListener((view) -> {
            if (!TextUtils.isEmpty(mUrl)) {
                showProgressDialog();
                webViewUtils.loadUrl("javascript:location.replace('" + mUrl + "');");
            }
        });
        mWebView.setWebChromeClient(chromeClient);
        webViewUtils = new WebViewUtils(mWebView, this);
        webViewUtils.configSettings();
        // Page JavaScript reaches the bridge as window.webkit, for example webkit.copy('text').
        mWebView.addJavascriptInterface(new CreditWebBridge(webViewUtils, this), "webkit");
        dialog = new MyProgressDialog(getCtx());
        dialog.setCancelable(true);
        dialog.setOnCancelListener((dialogInterface) -> {
        });
        // An empty or missing url shows a toast and closes the screen instead of loading.
        if (!TextUtils.isEmpty(mUrl)) {
            showProgressDialog();
            webViewUtils.loadUrl(mUrl);
        } else {
            BaseApp.toast("url为空，无法加载!");
            finish();
        }

    }

    protected WebChromeClient chromeClient = new WebChromeClient() {
        // Rather than opening a new window, takes the hit-test extra (usually the touched link's
        // URL) and launches it natively; returning false tells the web view that no window was
        // created.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView.HitTestResult result = view.getHitTestResult();
            String data = result.getExtra();
            if (!TextUtils.isEmpty(data)) {
                CommonUtil.launchActivity(getCtx(), data);
            }
            return false;
        }

        // Returning true marks the alert as handled here, so WebViewDialog is responsible for
        // confirming the JsResult.
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            WebViewDialog.alert(view.getContext(), message, result);
            return true;
        }


        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mUploadCallback = valueCallback;
            takePhoto();
        }

        // Stores the callback for onActivityResult and returns true to keep the chooser request
        // open; takePhoto itself only shows a toast.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mUploadCallbackAboveFive = filePathCallback;
            takePhoto();
            return true;
        }
    };

    private void takePhoto() {
        BaseApp.toast("暂时不能选择图片");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        hasLoaded = true;
        dismissProgressDialog();
        // Syncs cookies after each finished page and shows the web view, hiding any error layout
        // left over from an earlier failure.
        WebViewUtils.syncCookie(view);
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedError() {
        dismissProgressDialog();
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void onReceivedSslError() {
        // SSL failures get the same error layout as any other load error.
        onReceivedError();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls onAppResume only after a page has finished loading, so the JavaScript function has
        // a page to run in.
        if (hasLoaded) {
            webViewUtils.loadUrl("javascript:onAppResume()");
        }

    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog before the web view's resources are released, so the dialog is not
        // left showing while the view is torn down.
        dismissProgressDialog();
        WebViewUtils.clearWebViewResource(mWebView);
        super.onDestroyView();
    }

    private void showProgressDialog() {
        if (dialog == null) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    protected void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when web history was used to go back; false lets the host handle back, for
        // example by closing the screen.
        if (mWebView != null && mWebView.canGoBack()) {
            //返回上一页面
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected int getMenuRes() {
        // A resource of 0 means no menu, so the share menu appears only when a non-empty menu
        // argument was passed.
        return !TextUtils.isEmpty(mMenu) ? R.menu.menu_credits_spread : 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_spread) {
            share();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void share() {
        ShareHelper helper = new ShareHelper(getCtx());
        // Passes the current web view with type showPicShare (1) and module mModule (2 by
        // default).
        helper.showShareDialog(showPicShare, mModule, mWebView);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing web view still hands null to processImagePicker so any
        // pending file-chooser callback gets an answer; both callbacks are then cleared.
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
        String ret = escapeJs(data.getStringExtra("result"));
        // Request codes 1000, 1001 and 1002 send the escaped result to the page functions
        // onScanOrder, onScanDelivery and onScanPickup; 233 is handled as an image pick.
        if (requestCode == 1000) {
            webViewUtils.loadUrl("javascript:onScanOrder('" + ret + "')");
        } else if (requestCode == 1001) {
            webViewUtils.loadUrl("javascript:onScanDelivery('" + ret + "')");
        } else if (requestCode == 1002) {
            webViewUtils.loadUrl("javascript:onScanPickup('" + ret + "')");
        } else if (requestCode == 233) {
            webViewUtils.dealImagePick(getCtx(), data, mUploadCallback, mUploadCallbackAboveFive);
            mUploadCallback = null;
            mUploadCallbackAboveFive = null;
        }

    }

    // Escapes a value for use inside a single-quoted JS string in a javascript: URL
    private static String escapeJs(String value) {
        // Backslashes are doubled first, so the backslashes added by later replacements are not
        // doubled again; for example a'b%c becomes a\x27b\x25c, and a null value becomes the text
        // null.
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("'", "\\x27")
                .replace("%", "\\x25")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }
}

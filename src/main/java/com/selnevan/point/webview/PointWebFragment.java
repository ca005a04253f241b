/*
 * Hosts a WebView page whose URL, share option and menu label come from fragment arguments.
 * initView wires the chrome client, WebViewUtils and the JavaScript bridge, then loads mUrl behind
 * a progress dialog. WebViewUtils reports back through the WebViewCallback methods, which switch
 * between showing the WebView and the error layout. The chrome client sends file-chooser requests
 * to an image picker and keeps the pending callback in a field until onActivityResult answers it.
 * Scan results are pushed back into the page by calling JavaScript functions.
 */
package com.selnevan.point.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.selnevan.base.core.BaseApp;
import com.selnevan.base.ui.BasePage;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ShareHelper;
import com.selnevan.base.webview.BackHandledFragment;
import com.selnevan.base.webview.WebViewCallback;
import com.selnevan.base.webview.WebViewDialog;
import com.selnevan.base.webview.WebViewUtils;
import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.base.widget.XWebView;
import com.selnevan.point.R;
import com.selnevan.point.ui.PageUtil;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/*
 * webview 基础页面
 */
public class PointWebFragment extends BackHandledFragment implements WebViewCallback {

    /**
     * These menu labels also serve as the mode keys compared against the menu argument.
     */
    public static final String MENU_MONEY = "收益查询";
    public static final String MENU_SHARE = "马上推广";
    @BindView(R.id.webView)
    public XWebView mWebView;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    protected String mUrl;
    protected MyProgressDialog dialog;
    /**
     * Set by the first finished page load; it gates the onAppResume JavaScript call.
     */
    protected boolean hasLoaded;
    protected String mMenu;
    protected PointWebBridge pointWebBridge;
    public WebViewUtils webViewUtils;

    protected int showPicShare = 1;  // 传给分享弹窗的图片分享选项
    /**
     * Module id passed to the share dialog; volatile so that share() sees a write made from
     * another thread.
     */
    protected volatile int mModule = 2; //分享Id
    /**
     * Pending file-chooser callbacks: the single-Uri one comes from openFileChooser and the array
     * one from onShowFileChooser. onActivityResult answers and clears them.
     */
    private ValueCallback<Uri> mUploadCallback;
    private ValueCallback<Uri[]> mUploadCallbackAboveFive;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // An mUrl set before initView, for example by a subclass, wins over the url argument.
            if (TextUtils.isEmpty(mUrl)) {
                mUrl = getArguments().getString("url");
            }
            // Defaults to 1 when the argument bundle has no share entry.
            showPicShare = getArguments().getInt("share", 1);
            mMenu = getArguments().getString("menu");
        }
        // Falls back to manual lookup when view binding has not filled the fields.
        if (mWebView == null) {
            mWebView = rootView.findViewById(R.id.webView);
            emptyLayout = rootView.findViewById(R.id.emptyLayout);
        }
        emptyLayout.setOnLayoutClickListener(v -> {
            if (!TextUtils.isEmpty(mUrl)) {
                showProgressDialog();
                // Retry reloads through location.replace, so the failed URL replaces the current
                // history entry instead of adding one. The URL is escaped so it stays inside the
                // single quotes.
                webViewUtils.loadUrl("javascript:location.replace('" + escapeJs(mUrl) + "');");
            }
        });
        mWebView.setWebChromeClient(chromeClient);
        // Reuses an instance that setUserAgent created earlier.
        if (webViewUtils == null) {
            webViewUtils = new WebViewUtils(mWebView, this);
        }
        webViewUtils.configSettings();
        pointWebBridge = new PointWebBridge(webViewUtils, this);
        // Page scripts reach the bridge as window.webkit.
        mWebView.addJavascriptInterface(pointWebBridge, "webkit");

        dialog = new MyProgressDialog(getCtx());
        dialog.setCancelable(true);
        dialog.setOnCancelListener(dialogInterface -> {

        });

        if (!TextUtils.isEmpty(mUrl)) {
            showProgressDialog();
            webViewUtils.loadUrl(mUrl);
        }
    }

    /**
     * 自定义UA
     *
     * @param ua UA类型
     */
    public void setUserAgent(int ua) {
        // Creates the helper on demand, so this works before initView has run as long as mWebView
        // is set.
        if (webViewUtils == null) {
            webViewUtils = new WebViewUtils(mWebView, this);
        }
        webViewUtils.updateUserAgent(ua);
    }

    private void takePhoto() {
        PageUtil.selectImage(this);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // From now on, onResume notifies the page.
        hasLoaded = true;
        dismissProgressDialog();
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
        onReceivedError();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasLoaded) {
            // Only after a page has finished loading, so the script that defines onAppResume has
            // had a chance to run.
            webViewUtils.loadUrl("javascript:onAppResume()");
        }
    }

    @Override
    public void onDestroyView() {
        WebViewUtils.clearWebViewResource(mWebView);
        super.onDestroyView();
    }

    private void showProgressDialog() {
        if (dialog == null) {
            return;
        }
        // In test mode the loading dialog is never shown; dismissProgressDialog still copes
        // because it checks isShowing.
        if (BaseApp.isTEST()) {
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
        // Returning true consumes the back press for in-page history; false leaves it to the host.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected int getMenuRes() {
        if (!TextUtils.isEmpty(mMenu)) {
            // Any non-empty menu argument enables the menu. onPrepareOptionsMenu decides which
            // single item appears.
            return R.menu.menu_credits_spread;
        }
        return 0;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        if (MENU_MONEY.equals(mMenu)) {
            menu.add(MENU_MONEY).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else {
            menu.add(MENU_SHARE).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only one item is ever added, so the tapped item is not inspected and mMenu decides the
        // action. Type 3 is passed to the wallet history page.
        if (MENU_MONEY.equals(mMenu)) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            PageUtil.gotoPage(getCtx(), BasePage.WALLET_HISTORY_LIST, bundle);
        } else {
            share();
        }
        return true;
    }

    public void share() {
        ShareHelper helper = new ShareHelper(getCtx());
        helper.showShareDialog(showPicShare, mModule, mWebView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mWebView != null && resultCode == Activity.RESULT_OK) {
            // An OK result without data still completes any pending upload callback with no file,
            // so the page's chooser is not left waiting.
            if (data == null) {
                webViewUtils.processImagePicker(null, mUploadCallback, mUploadCallbackAboveFive);
                mUploadCallback = null;
                mUploadCallbackAboveFive = null;
                return;
            }
            // Escaped once for every branch: a result of it's becomes it\'s and is sent as
            // onScanOrder('it\'s').
            String result = escapeJs(data.getStringExtra("result"));
            if (requestCode == 1000) {
                // 扫描订单码
                webViewUtils.loadUrl("javascript:onScanOrder('" + result + "')");
            } else if (requestCode == 1001) {
                // 扫描快递码
                webViewUtils.loadUrl("javascript:onScanDelivery('" + result + "')");
            } else if (requestCode == 1002) {
                // 扫描取货码
                webViewUtils.loadUrl("javascript:onScanPickup('" + result + "')");
            } else if (requestCode == 233) {
                // 上传图片
                webViewUtils.dealImagePick(getCtx(), data, mUploadCallback, mUploadCallbackAboveFive);
                mUploadCallback = null;
                mUploadCallbackAboveFive = null;
            }
        } else {
            // Cancelled or failed results also answer pending upload callbacks with nothing and
            // clear them.
            webViewUtils.processImagePicker(null, mUploadCallback, mUploadCallbackAboveFive);
            mUploadCallback = null;
            mUploadCallbackAboveFive = null;
        }
    }

    // 转义后可安全放入单引号包裹的js字符串
    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added before quotes and newlines are
        // not doubled again. For example, the input a'b\c becomes a\'b\\c.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Created with the instance, so it already exists when initView hands it to the WebView.
     */
    protected WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
            // The new-window target is read from the hit-test result and opened through
            // launchActivity. Returning false means no new WebView window is created.
            String url = view.getHitTestResult().getExtra();
            if (!TextUtils.isEmpty(url)) {
                CommonUtil.launchActivity(getCtx(), url);
            }
            return false;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true tells the WebView this alert is handled here, and WebViewDialog takes
            // over confirming result.
            WebViewDialog.alert(view.getContext(), message, result);
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Each chooser request replaces any earlier pending callback. The picked image comes
            // back through onActivityResult, which treats request code 233 as an image pick.
            mUploadCallback = uploadMsg;
            takePhoto();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            mUploadCallbackAboveFive = filePathCallback;
            takePhoto();
            return true;
        }
    };
}

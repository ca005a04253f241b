/*
 * Shows a web page taken from the launching intent. It loads the page through WebViewUtils with an
 * optional loading dialog and shows an error layout that retries on tap when loading fails. A
 * custom WebChromeClient turns page requests for new windows, alerts and file choosers into native
 * actions. onActivityResult sends the outcomes back: picked images or recorded face-verification
 * video go to the pending upload callback, and scan results go to page JavaScript functions. Bus
 * events close the screen after payment or load a member home page, and a JavaScript bridge named
 * webkit is exposed to the page.
 */
package com.selnevan.library;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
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
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.webview.RsdWebBridge;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class RsdWebActivity extends BaseRxActivity implements WebViewCallback {

    /**
     * 视频录制请求标识
     */
    private static final int VIDEO_REQUEST = 0x0011;

    @BindView(R2.id.appbar)
    public AppBarLayout appbar;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R2.id.webView)
    public XWebView mWebView;

    /**
     * Created in initView; onActivityResult, onResume and the bus handlers all call into it.
     */
    public WebViewUtils webViewUtils;
    private MyProgressDialog dialog;

    protected String mUrl;//链接
    /**
     * Read from the showDialog intent extra, default true; when false, showProgressDialog never
     * displays the dialog.
     */
    private boolean showDialog = true;//是否显示加载框
    /**
     * Set when a page finishes loading and not cleared anywhere here, so onResume notifies the
     * page only once loading has finished.
     */
    private boolean hasLoaded;//是否已加载


    /**
     * Pending file-chooser callback in the single-Uri form from openFileChooser; the array field
     * below comes from onShowFileChooser. Both are set by the chrome client and answered in
     * onActivityResult.
     */
    private ValueCallback<Uri> mUploadCallback;
    private ValueCallback<Uri[]> mUploadCallbackAboveFive;

    /**
     * webChrome
     */
    private WebChromeClient webChromeClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Built ahead of super.onCreate because initView passes this field to setWebChromeClient,
        // and it must not be null by then.
        webChromeClient = new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // A request for a new window instead launches the link taken from the hit test in
                // another activity; returning false tells the WebView no window was created.
                WebView.HitTestResult result = view.getHitTestResult();
                String data = result.getExtra();
                if (!TextUtils.isEmpty(data)) {
                    CommonUtil.launchActivity(RsdWebActivity.this, data);
                }
                return false;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true means the page's alert is handled here; WebViewDialog receives
                // the JsResult to answer it.
                WebViewDialog.alert(view.getContext(), message, result);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Stores the callback and starts image selection; the result is answered later in
                // onActivityResult.
                mUploadCallback = uploadMsg;
                takePhoto();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                mUploadCallbackAboveFive = filePathCallback;
                Log.d("faceVerify", "accept is " + fileChooserParams.getAcceptTypes()[0] + "---url---" + webView.getUrl());
                // Face-verification pages, recognised by their first accepted type or by the
                // page's host, get a recorded video under VIDEO_REQUEST; every other chooser goes
                // to image selection. Returning true keeps the callback pending until
                // onActivityResult answers it.
                if ("video/webank".equals(fileChooserParams.getAcceptTypes()[0])
                        || webView.getUrl().startsWith("https://ida.webank.com/")) {
                    //是人脸验证的Video
                    PageUtil.recordVideo(RsdWebActivity.this, VIDEO_REQUEST);
                } else {
                    takePhoto();
                }
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Passes each title on to onReceivedTitleSub, an empty hook that a subclass can
                // override.
                onReceivedTitleSub(webView, s);
            }

        };
        // Window format and soft-input mode are set before super.onCreate; the input mode keeps
        // the keyboard hidden at start and resizes the page when the keyboard opens.
        StatusBarUtil.setLightMode(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initView below relies on these four fields, so they are filled first.
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mWebView = (XWebView) findViewById(R.id.webView);
        emptyLayout = (EmptyLayout) findViewById(R.id.emptyLayout);
        initView();

        // On recreation, the saved WebView state is restored into the freshly configured view.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity's window goes away, then WebView resources
        // are released before the base class tears down.
        dismissProgressDialog();
        WebViewUtils.clearWebViewResource(mWebView);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page's history; the default handling runs only when there
        // is nothing to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        appbar.setVisibility(View.GONE);
        // Tapping the error layout retries the same URL and shows the loading dialog again.
        emptyLayout.setOnLayoutClickListener(view -> {
            showProgressDialog();
            if (webViewUtils != null) {
                webViewUtils.loadUrl(mUrl);
            } else {
                mWebView.loadUrl(mUrl);
            }
        });

        mWebView.setWebChromeClient(webChromeClient);
        // WebViewUtils receives this activity as its WebViewCallback, and the page reaches native
        // code through a RsdWebBridge registered under the name webkit.
        webViewUtils = new WebViewUtils(mWebView, this);
        webViewUtils.configSettings();
        mWebView.getSettings().setSupportZoom(false);
        //设置js通信接口
        mWebView.addJavascriptInterface(new RsdWebBridge(webViewUtils, this), "webkit");

        Intent intent = getIntent();
        if (intent != null) {
            //是否显示加载dialog
            showDialog = intent.getBooleanExtra("showDialog", true);
            mUrl = intent.getStringExtra("url");
        }
        // Without a URL the screen finishes before the dialog is created, so dialog stays null and
        // the show and dismiss helpers do nothing.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }
        dialog = new MyProgressDialog(this);
        dialog.setCancelable(true);
        // Cancelling only closes the dialog; the empty listener leaves the page load running.
        dialog.setOnCancelListener(dialogInterface -> {
        });
        //开始加载，先显示加载对话框
        showProgressDialog();
        webViewUtils.loadUrl(mUrl);
    }


    /**
     * 支付成功后关闭
     */
    @Subscribe(tags = {@Tag("FINISH_PAY")})
    public void onFinish(String flag) {
        // Any non-empty flag on the FINISH_PAY bus event closes the screen; an empty or null flag
        // is ignored.
        if (!TextUtils.isEmpty(flag)) {
            finish();
        }
    }

    /**
     * 会员成功后加载会员首页并清除历史
     */
    @Subscribe(tags = {@Tag("MEM_SUCCESS")})
    public void onMemSuccess(String flag) {
        // For example, with phone P the page becomes H5_URL_HX followed by
        // /hx/index.html#/?phone=P. History is cleared a second later rather than at once, so the
        // new load starts first; after that, back no longer returns to the earlier pages.
        String url = String.format("%s/hx/index.html#/?phone=%s", Const.H5_URL_HX, BaseApp.getPhone());
        webViewUtils.loadUrl(url);
        mWebView.postDelayed(() -> {
            mWebView.clearHistory();
        }, 1000);
    }


    public void onReceivedTitleSub(WebView webView, String s) {

    }

    /**
     * 上传照片
     */
    private void takePhoto() {
        // Opens the app's image picker with no extra options; the pending upload callback stays
        // set until onActivityResult answers it.
        PageUtil.selectImageActivity(this, null);
    }

    /**
     * 5.0以下平台打开文件选择器
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        // Uses request code 233, the code onActivityResult hands to dealImagePick along with the
        // pending callbacks.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        RsdWebActivity.this.startActivityForResult(
                Intent.createChooser(i, "选择文件"),
                233);
    }

    /**
     * 5.0平台以上打开文件选择器
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件");
        RsdWebActivity.this.startActivityForResult(chooserIntent, 233);
    }

/***************************webView override***************************************/

    @Override
    public void onPageFinished(WebView view, String url) {
        // hasLoaded enables the onAppResume call in onResume; cookies are synced and the page
        // replaces the error layout.
        hasLoaded = true;
        dismissProgressDialog();
        WebViewUtils.syncCookie(view);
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
            // Error type 1 is passed to the empty layout, which retries the load when tapped.
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void onReceivedSslError() {
        // SSL errors get the same error screen as any other load failure.
        onReceivedError();
    }


    /***************************webView override***************************************/

    @Override
    protected void onResume() {
        super.onResume();
        // onAppResume is a function the page defines, so it is called only once a page has
        // finished loading.
        if (hasLoaded) {//页面加载完毕后的rsd自定义接口
            webViewUtils.loadUrl("javascript:onAppResume()");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //人脸识别结果返回
        if (receiveH5FaceVerifyResult(requestCode, resultCode, intent)) {
            return;
        } else if (mWebView != null && resultCode == RESULT_OK) {
            // An OK result without data answers any pending upload with null and clears both
            // callbacks, so the next chooser starts fresh.
            if (intent == null) {
                webViewUtils.processImagePicker(null, mUploadCallback, mUploadCallbackAboveFive);
                mUploadCallback = null;
                mUploadCallbackAboveFive = null;
                return;
            }
            // The scan text is escaped before it goes inside single quotes in the javascript: URL;
            // request codes 1000, 1001 and 1002 decide which page function receives it.
            String result = escapeJs(intent.getStringExtra("result"));
            if (requestCode == 1000) {//扫码
                webViewUtils.loadUrl("javascript:onScanOrder('" + result + "')");
            } else if (requestCode == 1001) {
                webViewUtils.loadUrl("javascript:onScanDelivery('" + result + "')");
            } else if (requestCode == 1002) {
                webViewUtils.loadUrl("javascript:onScanPickup('" + result + "')");
            } else if (requestCode == 233) { //相机
                // The picked image data goes to the pending callback, which is then cleared.
                webViewUtils.dealImagePick(RsdWebActivity.this, intent, mUploadCallback, mUploadCallbackAboveFive);
                mUploadCallback = null;
                mUploadCallbackAboveFive = null;
            }
        } else {
            webViewUtils.processImagePicker(null, mUploadCallback, mUploadCallbackAboveFive);
            mUploadCallback = null;
            mUploadCallbackAboveFive = null;
        }
    }

    /**
     * 转义后放入js单引号字符串
     */
    private static String escapeJs(String s) {
        if (s == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not doubled again. For example, a\b'c becomes a\\b\'c, and a line break becomes the two
        // characters \n; a null input returns null.
        return s.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }


    /**
     * 人脸识别结果返回
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent intent) {
        // Returns true for VIDEO_REQUEST whether or not a callback is pending, so onActivityResult
        // stops there. A cancelled result, or one without an intent, delivers null, which tells
        // the page nothing was chosen; otherwise the intent's data Uri is delivered as a
        // one-element array.
        if (requestCode == VIDEO_REQUEST) {//人脸识别H5界面回调
            if (mUploadCallbackAboveFive == null) {
                return true;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            Uri[] uris = null;
            if (result != null) {
                uris = new Uri[]{result};
            }
            if (mUploadCallbackAboveFive != null) {
                mUploadCallbackAboveFive.onReceiveValue(uris);
            }
            return true;
        } else {
            return false;
        }
    }


/**************************************为webView加载url时添加的dialog*************************************/

    /**
     * 显示加载dialog
     */
    private void showProgressDialog() {
        // Shows only when the dialog exists, the showDialog extra allowed it and it is not already
        // showing, so repeated calls do not stack.
        if (dialog != null && showDialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 隐藏加载dialog
     */
    @Override
    protected void dismissProgressDialog() {
        // Overrides the base class version, so onDestroy and page events close this activity's own
        // dialog; it does nothing when the dialog is absent or hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}

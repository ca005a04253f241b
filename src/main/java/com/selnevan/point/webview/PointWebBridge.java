/*
 * Exposes native actions to page JavaScript, and PointWebFragment registers an instance under the
 * name webkit. JavaScript calls arrive off the UI thread, so most methods move to the activity's
 * UI thread before finishing, copying, sharing or launching pages. saveImg chains a
 * storage-permission request, a progress dialog and a main-looper Handler that receives the
 * download outcome. Every method acts through mActivity, which both constructors set.
 */
package com.selnevan.point.webview;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.webkit.JavascriptInterface;

import com.selnevan.base.core.BaseApp;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ShareHelper;
import com.selnevan.base.util.joor.Reflect;
import com.selnevan.base.webview.WebViewUtils;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.point.ui.PageUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * webview js交互
 */
public class PointWebBridge {
    private WebViewUtils webViewUtils;
    private Activity mActivity;
    private Fragment mFragment;
    private RxPermissions rxPermissions;
    private MyProgressDialog dialog;

    public PointWebBridge(WebViewUtils webViewUtils, Activity activity) {
        this.mActivity = activity;
        this.webViewUtils = webViewUtils;
        this.rxPermissions = new RxPermissions(this.mActivity);
        // This progress dialog is separate from the fragment's own, and every saveImg call reuses
        // it.
        dialog = new MyProgressDialog(this.mActivity);
        dialog.setCancelable(true);
    }

    public PointWebBridge(WebViewUtils webViewUtils, Fragment fragment) {
        // Uses fragment.getActivity(), so the fragment must already be attached for mActivity to
        // be non-null.
        this(webViewUtils, fragment.getActivity());
        this.mFragment = fragment;
    }

    @JavascriptInterface
    public void goHome() {
        // goHome and backUp both finish the hosting activity, and neither navigates web history.
        mActivity.runOnUiThread(() -> {
            mActivity.finish();
        });
    }

    @JavascriptInterface
    public void backUp() {
        mActivity.runOnUiThread(() -> mActivity.finish());
    }

    @JavascriptInterface
    public void copy(String string) {
        mActivity.runOnUiThread(() -> {
            BaseApp.copyAddress(string);
        });
    }

    @JavascriptInterface
    public void share(String jsonStr) {
        mActivity.runOnUiThread(() -> {
            ShareHelper helper = new ShareHelper(mActivity);
            helper.share(jsonStr);
        });
    }

    @JavascriptInterface
    public void saveImg(String imgUrl) {
        // Bound to the main looper, so the download outcome is handled on the UI thread where the
        // dialog and toasts can be touched. what 0 means success and 1 means failure.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        dialog.dismiss();
                        BaseApp.toast("保存成功");
                        break;
                    case 1:
                        dialog.dismiss();
                        BaseApp.toast("保存失败");
                        break;
                }
            }
        };
        // Read and write storage must both be granted before downloading; a denial only shows a
        // toast.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        mActivity.runOnUiThread(() -> {
                            dialog.setMessage("图片保存中...");
                            // Not cancellable while saving, so the dialog stays up until the
                            // handler dismisses it.
                            dialog.setCancelable(false);
                            dialog.show();
                            ImageUtil.download(mActivity, imgUrl, handler);
                        });
                    } else {
                        BaseApp.toast("请允许读写手机存储");
                    }
                });
    }

    @JavascriptInterface
    public void openWebsite(String jsonStr) {
        try {
            // optString turns missing title or url keys into empty strings. Malformed JSON is only
            // printed, and the call then does nothing.
            JSONObject jsonObject = new JSONObject(jsonStr);
            String title = jsonObject.optString("title");
            String url = jsonObject.optString("url");
            // Runs on the JavaScript calling thread, unlike most methods here.
            PageUtil.gotoWebWithNav(mActivity, title, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openWechat(String id) {
        try {
            mActivity.runOnUiThread(() -> CommonUtil.launchWeChat(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @deprecated 跳转页面
     * @see #openByRoute(String)
     */
    @Deprecated
    @JavascriptInterface
    public void openApp(String id) {
        try {
            // Makes the same call as openByRoute, which replaces this entry point.
            mActivity.runOnUiThread(() -> CommonUtil.openApp(mActivity, id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转页面
     */
    @JavascriptInterface
    public void openByRoute(String id) {
        try {
            mActivity.runOnUiThread(() -> CommonUtil.openApp(mActivity, id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onGetPoster(String json) {
        mActivity.runOnUiThread(() -> {
            ShareHelper helper = new ShareHelper(mActivity);
            helper.shareImage(json, 1);
        });
    }

    @JavascriptInterface
    public void shareModule(int module) {
        mActivity.runOnUiThread(() -> {
            ShareHelper helper = new ShareHelper(mActivity);
            // Passes no WebView, unlike the fragment's own share(), and fixes the picture-share
            // option at 1.
            helper.showShareDialog(1, module, null);
        });
    }

    @JavascriptInterface
    public void openChat(String token) {
        mActivity.runOnUiThread(() -> {
            // The helper class is looked up by name at runtime through reflection, and openChat is
            // invoked on the class with the activity and token.
            Reflect.on("com.selnevan.library.util.KFUtil").call("openChat", mActivity,token).get();
        });
    }
}

/*
 * Exposes native actions to page JavaScript. Each public method marked @JavascriptInterface can be
 * called from the web page. Each hands its work to the activity's UI thread through runOnUiThread,
 * because bridge calls are not guaranteed to arrive on that thread; saveImg does so only after
 * permission is granted. The bridge keeps the host activity, a permission requester and a progress
 * dialog, all set up once in the constructor. saveImg is the method that uses the requester and
 * the dialog: it asks for storage access, shows the dialog and waits on a main-looper handler for
 * the download outcome.
 */
package com.selnevan.credit.webview;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.selnevan.base.webview.WebViewUtils;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.credit.ui.PageUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description Js桥代理类
 */

public class CreditWebBridge {

    private Activity mActivity;
    private WebViewUtils webViewUtils;
    private RxPermissions rxPermissions;
    private MyProgressDialog dialog;
    private Fragment mFragment;

    /**
     * Builds the permission requester and the progress dialog against the activity, so the
     * activity must be non-null here; the dialog starts out cancelable.
     */
    public CreditWebBridge(WebViewUtils webViewUtils, Activity activity) {
        this.mActivity = activity;
        this.webViewUtils = webViewUtils;
        rxPermissions = new RxPermissions(this.mActivity);
        dialog = new MyProgressDialog(this.mActivity);
        dialog.setCancelable(true);
    }

    /**
     * Delegates to the activity constructor with the fragment's current activity, so the fragment
     * must already be attached when this runs.
     */
    public CreditWebBridge(WebViewUtils webViewUtils, Fragment fragment) {
        this(webViewUtils, fragment.getActivity());
        this.mFragment = fragment;
    }


    /**
     * goHome and backUp both just finish the host activity; neither navigates inside the web view.
     */
    @JavascriptInterface
    public void goHome() {
        mActivity.runOnUiThread(() -> mActivity.finish());
    }

    @JavascriptInterface
    public void backUp() {
        mActivity.runOnUiThread(() -> mActivity.finish());
    }

    @JavascriptInterface
    public void copy(String text) {
        mActivity.runOnUiThread(() -> BaseApp.copyAddress(text));
    }

    @JavascriptInterface
    public void share(String url) {
        mActivity.runOnUiThread(() -> {
            ShareHelper helper = new ShareHelper(mActivity);
            helper.share(url);
        });
    }


    @JavascriptInterface
    public void saveImg(String imgUrl) {
        // Bound to the main looper so the toast and the dialog dismissal run on the UI thread;
        // message 0 means saved, 1 means failed, and any other code is ignored and leaves the
        // dialog showing.
        @SuppressLint("HandlerLeak")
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
                    default:
                        break;
                }
            }
        };

        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                            if (granted) {
                                mActivity.runOnUiThread(() -> {
                                    dialog.setMessage("图片保存中...");
                                    // The dialog is made non-cancelable for the save, and nothing
                                    // here sets it back, so it stays non-cancelable for later use
                                    // by this bridge.
                                    dialog.setCancelable(false);
                                    dialog.show();
                                    ImageUtil.download(mActivity, imgUrl, handler);
                                });
                            } else {
                                BaseApp.toast("请允许读写手机存储");
                            }
                        }
                );
    }

    @JavascriptInterface
    public void openWebsite(String data) {
        mActivity.runOnUiThread(() -> {
            try {
                // Expects a JSON object such as {"title":"T","url":"u"}; optString yields an empty
                // string for a missing key, while malformed JSON is only logged and nothing opens.
                JSONObject jObjData = new JSONObject(data);
                String title = jObjData.optString("title");
                String url = jObjData.optString("url");
                PageUtil.gotoWebWithNav(mActivity, title, url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    public void openWechat(String data) {
        // The data argument is not read; WeChat is launched whatever the page passes.
        try {
            mActivity.runOnUiThread(() -> CommonUtil.launchWeChat(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onGetPoster(String imgUrl) {
        mActivity.runOnUiThread(() -> {
            ShareHelper helper = new ShareHelper(mActivity);
            helper.shareImage(imgUrl, 1);
        });
    }

    @JavascriptInterface
    public void shareModule(int module) {
        mActivity.runOnUiThread(() -> {
            ShareHelper helper = new ShareHelper(mActivity);
            // Shows the share dialog with type 1 and the module supplied by the page, passing null
            // where the fragment passes its web view.
            helper.showShareDialog(1, module, null);
        });
    }


    @JavascriptInterface
    public void openByRoute(String route) {
        try {
            mActivity.runOnUiThread(() -> CommonUtil.openApp(mActivity, route));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

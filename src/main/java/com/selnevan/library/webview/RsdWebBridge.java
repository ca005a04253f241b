/*
 * Receives calls from page JavaScript in a WebView and turns them into native actions: closing the
 * screen, opening pages through PageUtil, starting QR scans, sharing, saving images and paying.
 * Bridge methods run on a WebView background thread, so most of them post to the UI thread with
 * runOnUiThread before touching views. Arguments arrive as strings, usually JSON parsed with
 * JSONObject or Gson. Results go back to the page as script run through WebViewUtils. Each bridge
 * is bound to one Activity, and optionally a Fragment. Across calls it shares a permission helper,
 * a progress dialog and the last live-payment order id.
 */
package com.selnevan.library.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.http.entity.ShareEntity;
import com.selnevan.base.http.resp.LiveResp;
import com.selnevan.base.http.resp.LiveUrlResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ShareHelper;
import com.selnevan.base.webview.WebViewUtils;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.library.BoxActivity;
import com.selnevan.library.ExpressActivity;
import com.selnevan.library.ScanActivity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.sh.entity.PosInfo;
import com.selnevan.library.util.AppUtil;
import com.selnevan.library.util.PayUtil;
import com.selnevan.point.http.PointClient;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class RsdWebBridge {

    private Activity mActivity;
    /**
     * Set only by the Fragment constructor. When it is set, scan results go to the fragment
     * instead of the activity.
     */
    private Fragment mFragment;
    private RxPermissions rxPermissions;
    /**
     * Dialog used by saveImg. It is made cancelable here, and saveImg makes it non-cancelable
     * while a download runs.
     */
    private MyProgressDialog dialog;

    private WebViewUtils webViewUtils;
    public RsdWebBridge(WebViewUtils webViewUtils, Activity activity) {
        mActivity = activity;
        this.webViewUtils = webViewUtils;
        rxPermissions = new RxPermissions(mActivity);
        dialog = new MyProgressDialog(mActivity);
        dialog.setCancelable(true);
    }

    /**
     * Delegates to the Activity constructor first, so the fragment must already be attached when
     * the bridge is built, or getActivity() gives nothing to bind to.
     */
    public RsdWebBridge(WebViewUtils webViewUtils, Fragment fragment) {
        this(webViewUtils, fragment.getActivity());
        mFragment = fragment;
    }

    /**
     * goHome, exit and backUp all just finish the hosting activity on the UI thread; the page
     * picks the name, but the effect is the same.
     */
    @JavascriptInterface
    public void goHome() {
        mActivity.runOnUiThread(() ->  mActivity.finish());
    }

    @JavascriptInterface
    public void exit() {
        mActivity.runOnUiThread(() -> mActivity.finish());
    }

    @JavascriptInterface
    public void backUp() {
        mActivity.runOnUiThread(() ->   mActivity.finish());
    }

    @JavascriptInterface
    public void goNotice() {
        mActivity.runOnUiThread(() -> PageUtil.gotoNotice(mActivity));
    }

    @JavascriptInterface
    public void payWechat(String data) throws JSONException {
        JSONObject dataJson = new JSONObject(data);
        int orderId = dataJson.optInt("orderId");
        String url = dataJson.optString("url");

        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        bundle.putString("url", url);
        bundle.putString("type", dataJson.optString("type"));
        bundle.putInt("payType", 1);
        PageUtil.gotoPage(mActivity, PageEnum.PAY_CHECK, bundle);
    }


    @JavascriptInterface
    public void payAlipay(String data) throws JSONException {
        JSONObject dataJson = new JSONObject(data);
        int orderId = dataJson.optInt("orderId");
        String url = dataJson.optString("url");
        String type = dataJson.optString("type");

        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        bundle.putString("url", url);
        bundle.putString("type", type);
        PageUtil.gotoPage(mActivity, PageEnum.PAY_CHECK, bundle);
    }

    @JavascriptInterface
    public void lookExpress(String url) {
        Intent intent = new Intent(mActivity, ExpressActivity.class);
        intent.putExtra("url", url);
        mActivity.startActivity(intent);
    }

    @JavascriptInterface
    public void copy(String address) {
        mActivity.runOnUiThread(() -> BaseApp.copyAddress(address));
    }

    @JavascriptInterface
    public void goServiceBack(String data) {
        if ("x".equalsIgnoreCase(data)) {
            PageUtil.gotoPage(mActivity, PageEnum.BACK_APPLY_STATE);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("data", data);
            PageUtil.gotoPage(mActivity, PageEnum.BACK_APPLY, bundle);
        }
    }

    @JavascriptInterface
    public void scanOrder() {
        mActivity.runOnUiThread(() -> startScan(1000, "ORDER", 1));
    }

    @JavascriptInterface
    public void scanDelivery() {
        mActivity.runOnUiThread(() -> startScan(1001, "LOGISTICS", 1));
    }

    @JavascriptInterface
    public void scanPickup(String count) {
        mActivity.runOnUiThread(() -> startScan(1002, "PICKUP", Integer.valueOf(count)));
    }

    /**
     * Requests the camera permission and starts ScanActivity only when it is granted; otherwise a
     * toast asks the user to enable it. When a fragment is set, it receives the result under the
     * same request code.
     */
    public void startScan(int requestCode, String type, int count){
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(mActivity, ScanActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("count", count);
                if (mFragment != null) {
                    mFragment.startActivityForResult(intent, requestCode);
                } else {
                    mActivity.startActivityForResult(intent, requestCode);
                }
            } else {
                BaseApp.toast("请开启照相机权限");
            }
        });
    }

    @JavascriptInterface
    public void share(String data) {
       mActivity.runOnUiThread(() -> new ShareHelper(mActivity).share(data));

    }

    @JavascriptInterface
    public void shareBanKa(String shareBanKa) {
        Log.e("JhbWebBridge", "RSD shareBanKa" + shareBanKa);


        // Type 2 with a usable imgUrl shares only the image. An empty imgUrl, or the literal text
        // null, falls through to a link share. For link shares, type 1 selects timeline, and type
        // 0 or any other value keeps wx.
        mActivity.runOnUiThread(() -> {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(shareBanKa);
                String imgUrl =  jsonObject.optString("imgUrl");
                String type = jsonObject.optString("type");
                if("2".equals(type) && !TextUtils.isEmpty(imgUrl) && !"null".equals(imgUrl)){
                    new ShareHelper(mActivity).shareImage(imgUrl, 1);
                    return;
                }
                ShareEntity shareEntity = new ShareEntity();

                // Reads the keys tittle, desc, cover_url and register_page_url, and missing ones
                // become empty strings. The entity is then serialised with Gson into the JSON that
                // ShareHelper.share takes.
                shareEntity.setTitle(jsonObject.optString("tittle"));
                shareEntity.setDesc(jsonObject.optString("desc"));
                shareEntity.setImage(jsonObject.optString("cover_url"));
                shareEntity.setLink(jsonObject.optString("register_page_url"));

//                wx：好友
//                timeline：朋友圈
                shareEntity.setType("wx");
                if("1".equals(type)){
                    shareEntity.setType("timeline");
                }
                if("0".equals(type)){
                    shareEntity.setType("wx");
                }
                Gson gson = new Gson();
                String getShareJson = gson.toJson(shareEntity);
                new ShareHelper(mActivity).share(getShareJson);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        );

    }

    @JavascriptInterface
    public void saveImg(String data) {
        // The handler lives on the main looper, so ImageUtil.download may report from any thread.
        // A message with what 0 means saved and 1 means failed, and both close the dialog. Any
        // other code leaves the dialog showing.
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
        // Both storage permissions must be granted. The dialog is made non-cancelable and shown
        // before the download starts, so the user cannot dismiss it mid-save.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        mActivity.runOnUiThread(() -> {
                            dialog.setMessage("图片保存中...");
                            dialog.setCancelable(false);
                            dialog.show();
                            ImageUtil.download(mActivity, data, handler);
                        });
                    } else {
                        BaseApp.toast("请允许读写手机存储");
                    }
                });

    }

    @JavascriptInterface
    public void openWebsite(String data) {
        mActivity.runOnUiThread(() -> {
            try {
                    JSONObject urlJson = new JSONObject(data);
                    String title = urlJson.optString("title");
                    String url = urlJson.optString("url");
                    PageUtil.gotoWebWithNav(mActivity, title, url);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });

    }

    @JavascriptInterface
    public void openWechat(String data) {
        // The try covers only posting the runnable. An exception inside the lambda is thrown later
        // on the UI thread, outside this catch. The same holds for posTransfer, posAward,
        // addMember, openApp and openByRoute.
        try {
            mActivity.runOnUiThread(() -> CommonUtil.launchWeChat(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void posTransfer() {
        try {
            mActivity.runOnUiThread(() ->   PageUtil.gotoPage(mActivity, PageEnum.TRANSFER_MAIN));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void posAward(String module) {
        try {
            mActivity.runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putInt("id", 2);
                bundle.putString("module", module);
                PageUtil.gotoWhiteMemPage(mActivity, PageEnum.MEM_WALLET,bundle);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void addMember() {
        try {
            mActivity.runOnUiThread(() -> {
                PageUtil.gotoPage(mActivity, PageEnum.AGENT_BOX_ADD, null);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getBoxCookie(String data) {
        mActivity.runOnUiThread(() -> {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String name = jsonObject.optString("name");
                String password = jsonObject.optString("password");
                int type = jsonObject.optInt("type");
                Intent intent = new Intent(mActivity,  BoxActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("password", password);
                intent.putExtra("type", type);
                mActivity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        );

    }

    @JavascriptInterface
    public void openContact(String data) {
        mActivity.runOnUiThread(() ->   {
            PosInfo posInfo = new Gson().fromJson(data, PosInfo.class);
            if (posInfo != null){
                Bundle bundle = new Bundle();
                bundle.putParcelable("pos", posInfo);
                PageUtil.gotoWhiteMemPage(mActivity, PageEnum.SH_HOME, bundle);
            }

        });
    }

    @JavascriptInterface
    public void openMerchant() {
       mActivity.runOnUiThread(() ->   PageUtil.gotoBox(mActivity));
    }


    @JavascriptInterface
    public void openApp(String appName, int action) {
        try {
            mActivity.runOnUiThread(() -> {
                AppUtil.openAPP(mActivity, appName, "");
                if (action == 1)
                    mActivity.finish();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openByRoute(String route) {
        try {
            mActivity.runOnUiThread(() -> {
                AppUtil.openAPP(mActivity, route, "");
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onGetPoster(String imageUrl) {
        mActivity.runOnUiThread(() -> new ShareHelper(mActivity).shareImage(imageUrl, 1));
    }

    @JavascriptInterface
    public void getPoster(String type) {
        mActivity.runOnUiThread(() -> new ShareHelper(mActivity).showShareDialog(null, type, true));
    }

    @JavascriptInterface
    public void shareModule(int id) {
        mActivity.runOnUiThread(() -> new ShareHelper(mActivity).showShareDialog(1, id, null));
    }

    public static final String PAY_ALIAY_TEST = "{\"orderId\":\"\",\"url\":\"alipay://alipay_sdk=alipay-sdk-php-20161101&app_id=YOUR_ALIPAY_APP_ID&biz_content=%7B%22body%22%3A%22%E5%B7%A5%E7%89%8C%22%2C%22subject%22%3A+%22%E5%B7%A5%E7%89%8C%E5%88%B6%E4%BD%9C%22%2C%22out_trade_no%22%3A+%22RSD_CARD_ALI_531%22%2C%22timeout_express%22%3A+%2230m%22%2C%22total_amount%22%3A+%2210.00%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%7D&charset=UTF-8&format=json&method=alipay.trade.app.pay&notify_url=https%3A%2F%2Fpay.example%2Fcallback%2Falipay_card_notify.php&sign_type=RSA2&timestamp=2018-09-26+14%3A56%3A22&version=1.0&sign=YOUR_SIGNATURE\"}";


    @JavascriptInterface
    public void payWithLive(String data) {
        LiveResp liveResp = new Gson().fromJson(data, LiveResp.class);
        orderId = liveResp.orderId;
        PayUtil.pay(mActivity, liveResp.url, () -> {
            if (!TextUtils.isEmpty(orderId)) {
                requestLiveUrl();
            }
        });
    }

    /**
     * Order id of the latest payWithLive call. A second payment started before the first returns
     * overwrites it.
     */
    private String orderId;
    /**
     * Asks the credits service's zhibo_check method for the live URL of orderId, through the
     * host's request helper. This cast means the host must be a BaseRxActivity.
     */
    private void requestLiveUrl() {
        Map<String, Object> bizMap = new ArrayMap<>();
        bizMap.put("order_id", orderId);
        Map<String, Object> params = HttpUtil.getCreditsMap("zhibo_check", bizMap);
        Observable<LiveUrlResp> observable = PointClient.getCreditService().getLiveUrl(params);
        ((BaseRxActivity)mActivity).request(observable, new RestSubscriberListener<LiveUrlResp>() {
            @Override
            public void onSuccess(LiveUrlResp results) {
                String target = JSONObject.quote(results.url).replace("%", "\\u0025");
                webViewUtils.loadUrl("javascript:location.replace(" + target + ");");
            }
        });
    }

}

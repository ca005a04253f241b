package com.selnevan.library.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.webview.WebViewUtils;
import com.selnevan.point.core.AppContext;

import java.util.Map;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PayUtil {

    private static final String SDK_NOT_INSTALLED = "支付宝SDK未配置, 暂时不能支付";

    public static void pay(Activity activity, String url, PayListener mListener) {
        if (url.startsWith("alipay://")) {
            alipayBySDK(activity, url.substring("alipay://".length()), mListener);
        } else {
            CommonUtil.openBrowser(activity, url);
        }
    }

    public static void alipayBySDK(Activity activity, String orderInfo, PayListener listener) {
        if (!CommonUtil.isAlipaySdkInstalled()) {
            BaseApp.toast(SDK_NOT_INSTALLED);
            return;
        }

        // The emitter sends exactly one result map and then completes. BUFFER backpressure holds
        // that map until the main-thread subscriber takes it.
        Observable.create(new Action1<Emitter<Map<String, String>>>() {
            @Override
            public void call(Emitter<Map<String, String>> emitter) {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                emitter.onNext(result);
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> map) {
                        // TextUtils.equals accepts a missing resultStatus, which is null and lands
                        // in the failure branch. The listener is called only on success.
                        if (TextUtils.equals(map.get("resultStatus"), "9000")) {
                            // 支付成功
                            AppContext.toast("支付成功");
                            if (listener != null) {
                                listener.onPaySuccess();
                            }
                        } else {
                            // 支付失败
                            AppContext.toast("支付失败");
                        }
                    }
                });
    }

    /**
     * 支付宝h5
     */
    public static void alipayBySDK2(Activity activity, String orderInfo, WebViewUtils webViewUtils) {
        if (!CommonUtil.isAlipaySdkInstalled()) {
            BaseApp.toast(SDK_NOT_INSTALLED);
            return;
        }

        Observable.create(new Action1<Emitter<Map<String, String>>>() {
            @Override
            public void call(Emitter<Map<String, String>> emitter) {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                emitter.onNext(result);
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> map) {
                        Log.e("seeing", map.toString());

                        // The page's paymentResult handler only ever receives '1' for status 9000
                        // or '0' for every other outcome.
                        if (TextUtils.equals(map.get("resultStatus"), "9000")) {
                            // 支付成功
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("seeing", "支付成功");
                                    webViewUtils.loadH5("window.$callH5Bridge.paymentResult('1')");
                                }
                            });
                        } else {
                            // 支付失败
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("seeing", "支付失败");
                                    webViewUtils.loadH5("window.$callH5Bridge.paymentResult('0')");
                                }
                            });

                        }
                    }
                });
    }


    /**
     * Callback run on the main thread after an SDK payment returns status 9000.
     */
    public interface PayListener {
        void onPaySuccess();
    }

    public interface PayListener2 {
        void onPaySuccess2(String url);
    }

}

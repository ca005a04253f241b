package com.torvavan.lib.utils;

import android.app.Activity;

import com.selnevan.base.core.BaseApp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay for the Flutter "wxpay" call: the app registers with WeChat under its WeChat key and
 * hands the user over to WeChat, where the payment is made.
 */
public class WxPayUtil {
    private final Activity activity;
    private final IWXAPI wxAPI;

    public WxPayUtil(Activity activity) {
        this.activity = activity;
        this.wxAPI = WXAPIFactory.createWXAPI(activity, BaseApp.getKeyWechat(), true);
    }

    public void wxPay() {
        if (!wxAPI.isWXAppInstalled()) {
            BaseApp.toast("请先安装微信");
            return;
        }
        wxAPI.registerApp(BaseApp.getKeyWechat());
        wxAPI.openWXApp();
    }
}

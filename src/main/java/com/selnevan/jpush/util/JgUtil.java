/*
 * Turns push delivery on or off through the JPush UPS manager and records the outcome in AppCache.
 * Both entry points share one callback factory, whose flag picks how a result is stored, and a
 * null result changes nothing.
 */
package com.selnevan.jpush.util;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.UPSTurnCallBack;

import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.util.Logger;

public class JgUtil {
    private static final String TAG="PushMessageReceiver";


    private static UPSTurnCallBack callback(boolean unregister) {
        return result -> {
            if (result != null) {
                // A return code of 0 counts as success; when turning off, any other code leaves
                // the cache unchanged.
                if (result.getReturnCode() == 0) {
                    if (unregister){
                        AppCache.getInstance().put("noti_status_xg", "1");
                    }else{
                        // 获取token成功
                        String registrationID = JPushInterface.getRegistrationID(BaseApp.getInstance());
                        // An empty ID keeps whatever "cid" was cached before instead of
                        // overwriting it.
                        if (!TextUtils.isEmpty(registrationID)) {
                            AppCache.getInstance().put("cid", registrationID);
                        }

                        Logger.e(TAG, "turnOnPush------registrationID=" + registrationID);
                    }
                } else {
                    // 返回码非0，操作未成功
                    if (!unregister) {
                        // After a failed turn-on, no earlier registration ID stays cached.
                        AppCache.getInstance().removeKey("cid");
                    }
                }
            }
        };
    }

    public static void register() {
        JPushUPSManager.turnOnPush(BaseApp.getInstance(), callback(false));
    }

    public static void unRegister() {
        JPushUPSManager.turnOffPush(BaseApp.getInstance(), callback(true));
    }
}

package com.selnevan.jpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selnevan.base.util.Logger;
import com.selnevan.base.util.joor.Reflect;
import com.selnevan.jpush.entity.NotifyInfo;

/**
 * Tap on a notification from NotifyManager: opens what its NotifyInfo names through the app's
 * page util, which sits above this module and is reached by reflection.
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    private static final String JHB_UTIL = "com.torvavan.lib.ui.JhbPageUtil";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"notification_clicked".equals(intent.getAction())) {
            return;
        }
        NotifyInfo info = (NotifyInfo) intent.getSerializableExtra("notifyInfo");
        try {
            Reflect.on(JHB_UTIL).call("gotoNotifArticle", context, info.articleId, info.messageId, info.parameters);
        } catch (Exception e) {
            Logger.e("NotificationClick", "gotoNotifArticle: " + e);
        }
    }
}

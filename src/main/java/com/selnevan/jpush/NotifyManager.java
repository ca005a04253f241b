/*
 * Posts notifications whose tap is delivered as a broadcast to NotificationClickReceiver, carrying
 * a NotifyInfo extra. getInstance hands out one shared manager. notifySend fetches the system
 * NotificationManager on first use, registers the channel on Android O and later, and posts with
 * an id from getNotifyId. cancelNotify removes a notification by that id and does nothing before
 * the first send, because the system manager is only fetched there.
 */
package com.selnevan.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.selnevan.base.util.ResUtil;
import com.selnevan.jpush.entity.NotifyInfo;
import com.selnevan.jpush.receiver.NotificationClickReceiver;

public class NotifyManager {

    private static final String TAG = "NotifiManager";

    /**
     * Used for both channel registration and the builder; on Android O and later a notification
     * only posts to a registered channel.
     */
    private final String CHANNEL_ID = "channel_id_1";
    private final String CHANNEL_NAME = "channel_id_1";

    private static NotifyManager mInstance;
    /**
     * Static and set on the first send, so it is shared by all callers.
     */
    private static NotificationManager mManager;

    private NotifyManager() {
    }

    public static NotifyManager getInstance() {
        if (mInstance == null) {
            mInstance = new NotifyManager();
        }
        return mInstance;
    }

    public void notifySend(Context context, String title, String text, NotifyInfo ext) { //发送通知
        if (mManager == null) {
            mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Explicit intent to NotificationClickReceiver; ext travels as the "notifyInfo" extra.
        Intent click = new Intent(context, NotificationClickReceiver.class);
        click.putExtra("notifyInfo", ext);
        click.setAction("notification_clicked");
        // Current time in seconds, e.g. 1,700,000,000,123 ms gives 1,700,000,000. It serves as
        // both notification id and request code. A send in the same second as an earlier one
        // takes the next free number, so each keeps its own notification and extras.
        int notifyId = getNotifyId();
        // The channel is created on every send; creating an existing id again does not reset the
        // user's changes to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            mManager.createNotificationChannel(channel);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifyId, click, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setSmallIcon(ResUtil.getMipmapId("ic_launcher"));
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), ResUtil.getMipmapId("ic_launcher")));
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.getNotification();
        // Default sound, vibration and lights are added on top of the builder's settings, and
        // auto-cancel removes the notification once it is tapped.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        mManager.notify(notifyId, notification);
    }

    public void cancelNotify(int notifyId) {
        if (mManager != null) {
            mManager.cancel(notifyId);
        }
    }

    /**
     * Last id handed out, shared across instances and guarded by the class lock in getNotifyId.
     */
    private static int mLastNotifyId;

    private int getNotifyId() {
        synchronized (NotifyManager.class) {
            int id = (int) (System.currentTimeMillis() / 1000);
            // Keeps ids strictly increasing: two sends at second 1,700,000,000 get 1,700,000,000
            // and 1,700,000,001, so a send in the next second also moves up, to 1,700,000,002.
            if (id <= mLastNotifyId) {
                id = mLastNotifyId + 1;
            }
            mLastNotifyId = id;
            return id;
        }
    }
}

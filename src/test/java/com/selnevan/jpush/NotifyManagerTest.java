/*
 * Checks what NotifyManager.notifySend posts. The notification's PendingIntent holds an intent for
 * NotificationClickReceiver with action "notification_clicked" and the NotifyInfo under
 * "notifyInfo". Handing that intent to the receiver starts RsdWebNavActivity in a new task. Two
 * sends in a row must leave two notifications, so the ids notifySend picks must differ between
 * calls, and each PendingIntent must keep its own extras rather than share them.
 */
package com.selnevan.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.selnevan.jpush.entity.NotifyInfo;
import com.selnevan.jpush.receiver.NotificationClickReceiver;
import com.selnevan.library.RsdWebNavActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A local notification whose tap is broadcast to NotificationClickReceiver with its NotifyInfo and opens its article. */
@RunWith(RobolectricTestRunner.class)
public class NotifyManagerTest {

    @Test
    public void notificationCarriesItsInfoToTheClickReceiver() {
        Context context = RuntimeEnvironment.getApplication();
        NotifyInfo info = new NotifyInfo();
        info.articleId = "88";
        info.messageId = "12";
        NotifyManager.getInstance().notifySend(context, "新消息", "您有一条新消息", info);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新消息", shadowOf(notification).getContentTitle());
        assertEquals("您有一条新消息", shadowOf(notification).getContentText());

        // getSavedIntent reads the intent inside the PendingIntent without firing it.
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationClickReceiver.class.getName(), click.getComponent().getClassName());
        assertEquals("notification_clicked", click.getAction());
        assertEquals("88", ((NotifyInfo) click.getSerializableExtra("notifyInfo")).articleId);
        // The tap opens the article in a new task: the receiver's context is no activity.
        new NotificationClickReceiver().onReceive(context, click);
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RsdWebNavActivity.class.getName(), article.getComponent().getClassName());
        // Masking keeps only the NEW_TASK bit, so other flags on the intent don't matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, article.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void twoMessagesInOneSecondKeepTheirOwnNotifications() {
        Context context = RuntimeEnvironment.getApplication();
        for (String articleId : new String[]{"1", "2"}) {
            NotifyInfo info = new NotifyInfo();
            info.articleId = articleId;
            NotifyManager.getInstance().notifySend(context, "新消息", "您有一条新消息", info);
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // Both notifications must survive, and comparing sets checks that each kept its own
        // article id, in any order.
        assertEquals(2, notifications.size());
        Set<String> articles = new HashSet<>();
        for (Notification notification : notifications) {
            Intent click = shadowOf(notification.contentIntent).getSavedIntent();
            articles.add(((NotifyInfo) click.getSerializableExtra("notifyInfo")).articleId);
        }
        assertEquals(new HashSet<>(Arrays.asList("1", "2")), articles);
    }
}

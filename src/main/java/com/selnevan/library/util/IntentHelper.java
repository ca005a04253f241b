package com.selnevan.library.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.selnevan.library.core.AppContext;

/**
 * Intents to other apps: the dialer and the clipboard.
 */
public class IntentHelper {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void dial(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Puts the text on the clipboard; a null context uses the application.
     */
    public static void copy(Context context, String text) {
        Context ctx = context == null ? AppContext.getInstance() : context;
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(ctx.getPackageName(), text));
        AppContext.toast("复制成功");
    }
}

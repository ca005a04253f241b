package com.selnevan.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The library's dialogs: point's message dialogs plus confirmations without a title and the
 * update prompt.
 */
public class DialogUtil extends com.selnevan.point.util.DialogUtil {

    public static void confirm(Context context, CharSequence msg, DialogInterface.OnClickListener listener) {
        confirm(context, msg, "确定", "取消", listener);
    }

    public static void confirm(Context context, CharSequence msg, String positiveText, String negativeText, DialogInterface.OnClickListener listener) {
        confirm(context, "提示", msg, positiveText, negativeText, listener);
    }

    /**
     * Offers a new version. A forced update has no way to decline; otherwise "以后再说" calls
     * the cancel listener.
     */
    public static void update(Activity activity, boolean force, String desc, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        builder.setTitle("发现新版本");
        builder.setMessage(desc);
        builder.setPositiveButton("立即更新", ok);
        if (!force) {
            builder.setNegativeButton("以后再说", cancel);
        }
        builder.setCancelable(false);
        builder.show();
    }
}

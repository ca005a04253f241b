/*
 * Builds and shows AlertDialogs that can't be cancelled. The shorter show overloads fill in a
 * default title and a null listener and pass the call on to the four-argument show. confirm and
 * confirmReverse add a second button.
 */
package com.selnevan.point.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtil {

    public static void show(Context context, String msg) {
        // A null listener still gives an OK button, and tapping it only dismisses the dialog.
        show(context, msg, null);
    }

    public static void show(Context context, CharSequence msg, DialogInterface.OnClickListener listener) {
        show(context, "提示", msg, listener);
    }

    public static void show(Context context, String title, CharSequence msg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", listener);
        // Back presses and outside taps do not close the dialog, so it ends only through a button.
        builder.setCancelable(false);
        builder.show();
    }

    public static void confirm(Context context, String title, CharSequence msg, String positiveText, String negativeText, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setNegativeButton(negativeText, null);
        builder.setPositiveButton(positiveText, listener);
        builder.setCancelable(false);
        builder.show();
    }

    public static void confirmReverse(Context context, String title, CharSequence msg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        // Unlike confirm, the listener is on the negative button and the positive button only
        // dismisses. The callback therefore fires when the user picks the close option.
        builder.setPositiveButton("不关闭", null);
        builder.setNegativeButton("关闭", listener);
        builder.setCancelable(false);
        builder.show();
    }

}

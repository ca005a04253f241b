package com.selnevan.base.webview;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.tencent.smtt.export.external.interfaces.JsResult;

/**
 * Shows a page's JavaScript alert as a native dialog.
 */
public class WebViewDialog {

    public static void alert(Context context, String message, JsResult result) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .show();
    }
}

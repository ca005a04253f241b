// Stand-in for the 7moor customer-service UI module (com.m7.imkfsdk), which no registry serves:
// short toasts, through the context KfStartHelper gives.
package com.m7.imkfsdk.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void showShort(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}

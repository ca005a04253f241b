/*
 * Shows short or long Android toasts, plus a fixed short network-error message. Each toast is
 * built on the application context rather than on the caller's context.
 */
package com.torderel.openmerchantsdk.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void toastShort(Context context, String message){
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toastLong(Context context, String message){
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void toastByNetWork(Context context){
        toastShort(context, "网络访问异常");
    }
}

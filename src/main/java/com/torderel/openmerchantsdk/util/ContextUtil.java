/*
 * Resolves string resources through the SDK's application context, returning null and logging when
 * that context is missing.
 */
package com.torderel.openmerchantsdk.util;

import android.content.Context;

import com.torderel.openmerchantsdk.application.SdkApplication;

public class ContextUtil {
    public static Context getContext() {
        return SdkApplication.getApplication();
    }

    public static String getString(int resId) {
        try {
            Context context = getContext();
            return context.getString(resId);
        } catch (NullPointerException e) {
            Logger.e("context为空");
            return null;
        }
    }
}

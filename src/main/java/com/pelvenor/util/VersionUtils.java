/*
 * Reports whether the device runs API level 29 (Android Q) or newer.
 */
package com.pelvenor.util;

import android.os.Build;

public class VersionUtils {

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}

/*
 * Reads this app's versionName from PackageManager, returning an empty string when it is null,
 * empty or the lookup fails.
 */
package com.torderel.openmerchantsdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * A model the APK package-related info.
 *
 */
public class PackageUtils {

    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            // The exception is logged and versionName keeps its initial empty string, because
            // every call that can fail runs before the assignment.
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

}

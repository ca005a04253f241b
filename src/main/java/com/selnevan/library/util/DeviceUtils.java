package com.selnevan.library.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identity.
 */
public class DeviceUtils {

    /**
     * The device's Android id (IMEI is not readable by apps on current Android).
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

package com.selnevan.library.util;

import android.os.Build;

import java.util.Locale;

/**
 * The phone's maker, sent at login as the device type.
 */
public class RomUtil {

    public static String getDeviceType() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String rom : new String[]{"huawei", "honor", "xiaomi", "oppo", "vivo", "meizu", "samsung"}) {
            if (maker.contains(rom)) {
                return rom;
            }
        }
        return "android";
    }
}

// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves:
// debug logging, on while sLogSwitch is set.
package com.moor.imkf.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

public class LogUtils {
    public static boolean sLogSwitch;

    public static void aTag(String tag, Object... contents) {
        if (sLogSwitch) {
            Log.d(tag, TextUtils.join(" ", Arrays.asList(contents)));
        }
    }
}

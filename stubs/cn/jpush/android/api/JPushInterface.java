// Stand-in for the JPush SDK's JPushInterface (cn.jpush.android), which no registry serves.
// There is no push server here: the registration id it would assign is the one the run hands in
// as the system property "jpush.registration.id"; before init, or without that property, the
// device has none ("").
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static String getRegistrationID(Context context) {
        return initialized ? System.getProperty("jpush.registration.id", "") : "";
    }
}

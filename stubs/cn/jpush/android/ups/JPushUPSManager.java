// Stand-in for the JPush SDK's JPushUPSManager (cn.jpush.android.ups): turns push on or off and
// answers through the callback. It succeeds (code 0) only when the SDK was initialised and the run
// handed in a registration id (see JPushInterface); otherwise it answers code 1 (not registered).
package cn.jpush.android.ups;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {
    private static boolean pushOn;

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        turn(context, true, callBack);
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        turn(context, false, callBack);
    }

    /** Whether push delivery is on (the state the last successful turn left). */
    public static boolean isPushOn() {
        return pushOn;
    }

    private static void turn(Context context, boolean on, UPSTurnCallBack callBack) {
        String token = JPushInterface.getRegistrationID(context);
        int code = token.isEmpty() ? 1 : 0;
        if (code == 0) {
            pushOn = on;
        }
        if (callBack != null) {
            callBack.onChange(new TokenResult(token, code));
        }
    }
}

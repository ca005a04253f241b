/*
 * Reads and writes string values in one private SharedPreferences file used by the whole SDK; a
 * null context makes writes a no-op and reads return null.
 */
package com.torderel.openmerchantsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {

    public static final String PREFERENCES_NAME = "torderel_merchant_sdk_preferences";

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存配置参数
     * @param context    上下文
     * @param key 	  key值
     * @param value  保存的值
     */
    public static void putPreferences(Context context, String key,  String value) {
        if(null==context)
            return;
        SharedPreferences sharedPreferences = get(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply() updates the in-memory values at once and writes to disk in the background
        // without reporting failure, so a following getPreferences already sees the value.
        editor.apply();
    }

    /**
     * 取配置参数
     * @param context       上下文
     * @param key        key值
     * @return preferences的值
     */
    public static String getPreferences(Context context, String key){
        if(null==context){
            return null;
        }
        SharedPreferences sharedPreferences = get(context);
        if(null==sharedPreferences){
            return null;
        }
        // Null is returned both for a missing key and for a null context, so callers cannot tell
        // them apart.
        return sharedPreferences.getString(key, null);
    }


}

/*
 * Stores the user token in preferences after encrypting it with DESUtil. It also caches the
 * decrypted value in Consts.USER_SYSTEM_ID, and getToken checks that cache before it reads
 * storage.
 */
package com.torderel.openmerchantsdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.base.Consts;

public class TokenUtil {

    private static Context sContext;

    /**
     * Preference key under which saveToken writes the encrypted token and getToken reads it back.
     */
    private static String key = "fecbb6e8b4699053";

    public static String getToken() {
        // A non-empty cached value is returned directly, so storage and decryption are skipped
        // after the first successful read or after Consts.USER_SYSTEM_ID is assigned elsewhere.
        if (!TextUtils.isEmpty(Consts.USER_SYSTEM_ID)) {
            return Consts.USER_SYSTEM_ID;
        }
        String token = PreferencesUtil.getPreferences(SdkApplication.getApplication(), key);
        if (token != null) {
            try {
                DESUtil desUtil = new DESUtil();
                Consts.USER_SYSTEM_ID = desUtil.decrypt(token);
                return Consts.USER_SYSTEM_ID;
            } catch (Exception e) {
                Logger.e("token解密失败");
            }
        }
        return null;
    }

    public static boolean saveToken(String token, Context context) {
        sContext = context.getApplicationContext();
        boolean success = false;
        try {
            DESUtil desUtil = new DESUtil();
            token = desUtil.encrypt(token);
            PreferencesUtil.putPreferences(sContext, key, token);
            success = true;
        } catch (Exception e) {
            Logger.e("token加密失败");
        }
        return success;
    }
}

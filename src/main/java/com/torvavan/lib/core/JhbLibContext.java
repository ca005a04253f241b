/*
 * Extends JgApp to set the test flag from FlutterConsts and register page enums with BasePageUtil
 * before onCreate, then starts Flutter initialization in onCreate. The static helpers read the
 * login state from AppCache: the token stored under "auth_cookie", which JhbHeaderInterceptor
 * keeps up to date, and the user JSON under "user_info". That JSON is parsed again with Gson on
 * every call, so each getter below does a full parse.
 */
package com.torvavan.lib.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torvavan.lib.ui.JhbPage;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.ui.BasePage;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.credit.ui.CreditPage;
import com.selnevan.flutter.FlutterConsts;
import com.selnevan.jpush.core.JgApp;
import com.selnevan.library.http.entity.JhbUserEntity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.point.ui.PointPage;

import io.flutter.view.FlutterMain;

public class JhbLibContext extends JgApp {

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs earlier than onCreate, so the test flag and the page registry are
        // in place before any onCreate code runs.
        super.attachBaseContext(base);
        setTEST(FlutterConsts.INSTANCE.getTEST());
        BasePageUtil.register(BasePage.values());
        BasePageUtil.register(JhbPage.values());
        BasePageUtil.register(PageEnum.values());
        BasePageUtil.register(PointPage.values());
        BasePageUtil.register(CreditPage.values());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FlutterMain.startInitialization(this);
    }

    public static String getAuthToken() {
        String token = AppCache.getInstance().getString("auth_cookie");
        // Both an empty and a missing token come back as null, so callers test only for null.
        return TextUtils.isEmpty(token)? null:token;
    }

    public static JhbUserEntity getUserInfo() {
        String userInfo = AppCache.getInstance().getString("user_info");
        if (TextUtils.isEmpty(userInfo)) return null;
        // Malformed JSON makes Gson throw here, and that exception reaches every getter below.
        return new Gson().fromJson(userInfo, JhbUserEntity.class);
    }

    public static String getUid() {
        JhbUserEntity userInfo = getUserInfo();
        // With no stored user the result is "" rather than null, but a stored user whose id is
        // missing still yields null; the next three getters follow the same rule.
        if (userInfo == null) return "";
        return userInfo.id;
    }

    public static String getOrg_Id() {
        JhbUserEntity userInfo = getUserInfo();
        if (userInfo == null) return "";
        return userInfo.org_id;
    }

    public static String getPhone() {
        JhbUserEntity userInfo = getUserInfo();
        if (userInfo == null) return "";
        return userInfo.phone;
    }

    public static String getRecCode() {
        JhbUserEntity userInfo = getUserInfo();
        if (userInfo == null) return "";
        return userInfo.rec_code;
    }

    public static boolean getAuth() {
        JhbUserEntity userInfo = getUserInfo();
        if (userInfo == null) return false;
        // Only the exact string "true" counts as certified; "TRUE", "1" or a null is_cert all give
        // false.
        return "true".equals(userInfo.is_cert);
    }
}

/*
 * Lazily created singleton over the application's default SharedPreferences, taken from BaseApp on
 * first use. Every write opens its own editor and commits synchronously, so each put, remove or
 * clear is stored before it returns. Reads return fixed defaults when a key is missing: false, an
 * empty string or zero. The string constants are the key names that callers share.
 */
package com.selnevan.base.core;

import android.content.SharedPreferences;

public class AppCache {

    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static AppCache app = null;

    private final SharedPreferences preferences;

    public static AppCache getInstance() {

        if (null == app) {
            app = new AppCache();
        }
        return app;
    }

    private AppCache() {
        // BaseApp.getInstance is only set in attachBaseContext, so the cache cannot be created
        // before the application attaches.
        preferences = BaseApp.getInstance().getSharedPreferences();
    }

    public void clear() {
        // Removes every key in the default preferences file, not only the keys named in this
        // class.
        preferences.edit().clear().commit();
    }

    public void put(String name, int value) {
        // commit writes on the calling thread and its boolean result is not used.
        preferences.edit().putInt(name, value).commit();
    }

    public void put(String name, long value) {
        preferences.edit().putLong(name, value).commit();
    }

    public void put(String name, String value) {
        preferences.edit().putString(name, value).commit();
    }

    public void put(String name, boolean value) {
        preferences.edit().putBoolean(name, value).commit();
    }

    public boolean getBoolean(String name) {
        // A missing key reads as false; the two-argument form takes another default, such as
        // NOTI_DEFAULT or LOCK_DEFAULT.
        return preferences.getBoolean(name, false);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return preferences.getBoolean(name, defaultValue);
    }

    public String getString(String name) {
        // A missing key returns an empty string rather than null.
        return preferences.getString(name, "");
    }

    public int getInt(String name) {
        return preferences.getInt(name, 0);
    }

    public long getLong(String name) {

        return preferences.getLong(name, 0L);
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).commit();
    }

    //回执机构名称
    public static final String CLIENT_ID = "client_id";
    // 用户姓名
    public static final String NAME = "name";
    // 用户ID
    public static final String UID = "uid";
    // 手机号码
    public static final String PHONE = "phone";
    //个推ID
    public static final String APNS = "cid";
    // 保护密码
    public static final String PASSWORD = "password";
    // 用户头像
    public static final String AVATAR = "user_avatar";
    // 镇长
    public static final String CAPTAIN = "captain";

    //    全流程验证码
    public static final String AUTH = "auth";
    //是否已保护密码
    public static final String LOCK = "lock";
    //是否锁屏
    public static final String IS_LOCK = "isLock";
    //是否打开通知
    public static final String IS_NOTI = "isNoti";
    /**
     * These two are boolean values, not key names, for passing as the default to getBoolean(name,
     * defaultValue).
     */
    public static final boolean NOTI_DEFAULT = true;
    public static final boolean LOCK_DEFAULT = true;
    //设备标记
    public static final String UUID_DEVICEID = "deviceid";
    //订单ID
    public static final String ORDER_ID = "order_id";
    //接口请求cookie
    public static final String AUTH_COOKIE = "auth_cookie";
    //audit_code
    public static final String CODE_ID = "code_id";
    //用户打开的数量
    public static final String CLOSE_COUNT = "count_count";
    // 时间戳
    public static final String CLOSE_TIME = "close_time";
    //    央行身份证验证通过、未通过（如果通过，下次进入APP不需要再验证）
    public static final String YH_AUTH = "yh_auth";
    //    全流程返回的user_no
    public static final String USER_NO = "user_no";
    //    全流程返回的user_level
    public static final String USER_LEVEL = "user_level";
    //    全流程风控验证通过
    public static final String HX_AUTH = "hx_auth";
    //    防闪动风控验证间隔
    public static final String TIME_QR = "time_qr";
    //        用户信息
    public static final String USER_INFO = "user_info";
    //        是否显示金额
    public static final String SHOW_MONEY = "show_money";
    //    授信协议已阅读
    public static final String PROTOCOL_POINT = "protocol_point";
    // 忽略验证
    public static final String AUTH_IGNORE = "ignore_auth";

    //    版本号
    public static final String VERSION_CODE = "version_code";
    //    通知提醒打开状态
    public static final String NOTI_STATUS = "noti_status_xg";
}

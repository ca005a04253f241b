/*
 * Application class that holds process-wide configuration and helpers in static fields.
 * attachBaseContext runs first. It records the instance, starts a background thread that reads the
 * org id from manifest meta-data, and copies service addresses and keys from string resources.
 * onCreate then sets up the file Uri helper, the X5 web engine through QbSdk, and a lifecycle
 * callback that remembers the latest created AppCompatActivity. The static getters return those
 * values and user details read from AppCache, and toast shows messages in a custom layout; most of
 * them depend on the instance, so they work only after attachBaseContext.
 */
package com.selnevan.base.core;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvenor.util.UriUtil;
import com.selnevan.base.R;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ResUtil;
import com.tencent.smtt.sdk.QbSdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BaseApp extends Application {

    /**
     * Name of the manifest meta-data entry that holds the org id; only the metadata thread reads
     * it.
     */
    private static final String KEY_ORG_ID = "RSD_ORG_ID";
    private static String ORG_ID; //机构ID
    /**
     * Set in attachBaseContext and joined by getOrgId; volatile so a caller on another thread sees
     * the started thread.
     */
    private static volatile Thread sMetaDataThread;
    /**
     * Replaced on each AppCompatActivity creation and never cleared, so it can refer to an
     * activity that has already finished.
     */
    private static AppCompatActivity sActivity;
    /**
     * Stays at this default until setVersionCode or setVersionName is called.
     */
    private static int VERSION_CODE = 1;
    private static String VERSION_NAME = "1.0.0";
    /**
     * The metadata thread reads this once, so the test org id applies only if setTEST runs before
     * that thread checks it; the thread starts in attachBaseContext.
     */
    private static boolean TEST;
    private static String KEY_WECHAT; //微信ID
    private static String URL_CREDITS; //征信报告
    private static String SHARE_CARD_URL; //名片分享页
    private static String BUGLY_KEY;
    private static String KF5_ID;
    private static String BASE_API;
    private static String BASE_API_TEST;
    private static String H5;
    private static String H5_TEST;
    private static String API_HX;
    private static String API_HX_TEST;
    private static String H5_HX;
    private static String H5_HX_TEST;
    private static Toast sToast;

    public static String getBuglyKey() {
        return BUGLY_KEY;
    }

    public static String getShareCardUrl() {
        return SHARE_CARD_URL;
    }

    public static String getUrlCredits() {
        return URL_CREDITS;
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }

    public static void setVersionName(String versionName) {
        VERSION_NAME = versionName;
    }

    public static int getVersionCode() {
        return VERSION_CODE;
    }

    public static void setVersionCode(int versionCode) {
        VERSION_CODE = versionCode;
    }

    public static String getKf5Id() {
        return KF5_ID;
    }

    public static boolean isTEST() {
        return TEST;
    }

    public static void setTEST(boolean TEST) {
        BaseApp.TEST = TEST;
    }

    public static String getKeyWechat() {
        return KEY_WECHAT;
    }

    /**
     * On an empty value this shows a toast but still returns the empty or null value. ORG_ID is
     * filled on a background thread; this waits for that thread to finish first.
     */
    public static String getOrgId() {
        Thread metaDataThread = sMetaDataThread;
        if (metaDataThread != null) {
            try {
                // Blocks the caller, possibly the main thread, until the meta-data read ends; join
                // also makes the thread's write to ORG_ID visible here. After an interrupt the
                // flag is restored and the current ORG_ID, possibly still null, is returned.
                metaDataThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (TextUtils.isEmpty(ORG_ID)) {
            toast("机构ID未配置!");
        }
        return ORG_ID;
    }

    /**
     * Both user fields come from the preference cache and are empty strings when never stored.
     */
    public static String getUserNo() {
        return AppCache.getInstance().getString(AppCache.USER_NO);
    }

    public static String getUserLevel() {
        return AppCache.getInstance().getString(AppCache.USER_LEVEL);
    }

    public static String getBaseApi() {
        return BASE_API;
    }

    public static String getBaseApiTest() {
        return BASE_API_TEST;
    }

    public static String getH5() {
        return H5;
    }

    public static String getH5Test() {
        return H5_TEST;
    }

    public static void setH5(String h5) {
        H5 = h5;
    }

    public static void setH5Test(String h5Test) {
        H5_TEST = h5Test;
    }

    public static String getApiHx() {
        return API_HX;
    }

    public static String getApiHxTest() {
        return API_HX_TEST;
    }

    public static String getH5Hx() {
        return H5_HX;
    }

    public static String getH5HxTest() {
        return H5_HX_TEST;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //适配Android 7.0及以上的文件Uri暴露限制
        if (Build.VERSION.SDK_INT >= 24) {
            final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

        UriUtil.init(this, ".fileprovider"); //一次注册，后面自动使用

        if (CheckUtil.isAndroid10()) {
            // When CheckUtil reports Android 10, QbSdk is told to use the system WebView instead
            // of its X5 kernel.
            QbSdk.forceSysWebView();
        }

        // The callback only logs the end of view setup, and onCoreInitFinished does nothing.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d("x5", "InitFinished");
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Activities that are not AppCompatActivity leave the previous value in place.
                if (activity instanceof AppCompatActivity) {
                    sActivity = (AppCompatActivity) activity;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Null until attachBaseContext runs; toast, getResColor, copyAddress and AppCache all use it.
     */
    private static BaseApp _context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The thread receives this context as an argument, so it does not need _context to be set
        // before it starts.
        getMetaData(this);
        _context = this;
        // Resource values are copied once here; setH5 and setH5Test can replace two of them later.
        URL_CREDITS = getBaseContext().getString(R.string.url_credits);
        KEY_WECHAT = getBaseContext().getString(R.string.key_wechat);
        SHARE_CARD_URL = getBaseContext().getString(R.string.url_card_share);
        BUGLY_KEY = getBaseContext().getString(R.string.key_bugly);
        KF5_ID = getBaseContext().getString(R.string.id_kf5);
        BASE_API = getBaseContext().getString(R.string.base_api);
        BASE_API_TEST = getBaseContext().getString(R.string.base_api_test);
        H5 = getBaseContext().getString(R.string.h5);
        H5_TEST = getBaseContext().getString(R.string.h5_test);
        API_HX = getBaseContext().getString(R.string.api_hx);
        API_HX_TEST = getBaseContext().getString(R.string.api_hx_test);
        H5_HX = getBaseContext().getString(R.string.h5_hx);
        H5_HX_TEST = getBaseContext().getString(R.string.h5_hx_test);
    }

    public static BaseApp getInstance() {
        return _context;
    }

    public static AppCompatActivity getCurrentActivity() {
        return sActivity;
    }

    public SharedPreferences getSharedPreferences() {
        // Each call fetches the package's default preferences file; AppCache keeps the instance it
        // gets on creation.
        return PreferenceManager
                .getDefaultSharedPreferences(this);
    }

    public static void toast(int resid) {
        // Resolves the text through ResUtil, then follows the same rules as the string form.
        toast(ResUtil.getString(resid));
    }

    public static void toast(String msg) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(msg))
            return;
        // A long toast whose view is the widget_toast layout with the text in txtMsg; the vertical
        // margin of 0.6 is a fraction of the container height and offsets the toast from its
        // default position.
        Toast toast = Toast.makeText(_context, msg, Toast.LENGTH_LONG);
        View v = ResUtil.inflate(R.layout.widget_toast);
        TextView txtMsg = v.findViewById(R.id.txtMsg);
        txtMsg.setText(msg);
        toast.setView(v);
        toast.setMargin(0, 0.6f);
        toast.show();
    }

    public static int getResColor(int resId) {
        return ContextCompat.getColor(_context, resId);
    }

    public static String getClientId(String defaultClientId) {
        // The push client id is cached under the key "cid"; a missing or empty entry falls back to
        // the caller's default.
        String clientId = AppCache.getInstance().getString(AppCache.APNS);
        if (TextUtils.isEmpty(clientId))
            return defaultClientId;
        return clientId;
    }

    /**
     * The library's own login keeps the phone under "phone"; the Flutter sign-in keeps it in
     * user_info only.
     */
    public static String getPhone() {
        String phone = AppCache.getInstance().getString(AppCache.PHONE);
        if (!TextUtils.isEmpty(phone))
            return phone;
        try {
            // user_info holds JSON, and optString gives an empty string when it has no phone
            // field. If user_info is missing or does not parse, the empty cached phone is
            // returned.
            return new JSONObject(AppCache.getInstance().getString(AppCache.USER_INFO)).optString("phone");
        } catch (JSONException e) {
            return phone;
        }
    }

    public static String getAvatar() {
        return AppCache.getInstance().getString(AppCache.AVATAR);
    }

    public static String getName() {

        String name = AppCache.getInstance().getString(AppCache.NAME);
        // An empty name is replaced by the name_none string resource.
        if (TextUtils.isEmpty(name))
            return BaseApp.getInstance().getResources().getString(R.string.name_none);
        return name;
    }

    public static String getUid() {
        return AppCache.getInstance().getString(AppCache.UID);
    }

    public static String getVersion() {
        return getVersionName();
    }

    public static void copyAddress(String address) {
        ClipboardManager cm = (ClipboardManager) _context.getSystemService(CLIPBOARD_SERVICE);
        // Copies the text as a plain-text clip with a fixed label, then confirms with a toast;
        // _context must already be set.
        ClipData mClipData = ClipData.newPlainText("快递地址", address);
        cm.setPrimaryClip(mClipData);
        toast("复制成功");
    }


    /**
     * Returns 0 to count-1 in order, so 3 gives [0, 1, 2]; a count of zero or less gives an empty
     * list.
     */
    public static List<Integer> getMockList(int count) {
        List<Integer> mockList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            mockList.add(i);
        }
        return mockList;
    }

    private void getMetaData(final Context context) {
        // Meta-data is read off the calling thread. ORG_ID is written here without a lock, and
        // getOrgId's join is what makes the value visible to readers.
        sMetaDataThread = new Thread(() -> {
            PackageManager packageManager = context.getPackageManager();
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // Bundle.getString returns null when the entry is missing, and getOrgId then
                    // reports that with a toast.
                    ORG_ID = applicationInfo.metaData.getString(KEY_ORG_ID);
                    // Logs the manifest value before any test override.
                    if (isTEST()) Log.w("app", "KEY_ORG_ID: " + ORG_ID);
                    // 测试环境下使用固定的机构ID
                    if (isTEST()) {
                        // In test mode the manifest id is replaced by a fixed id chosen by the app
                        // checks; when neither check matches, the manifest value is kept.
                        if (CommonUtil.isRsdApp())
                            ORG_ID = "YOUR_RSD_TEST_ORG_ID";
                        else if (CommonUtil.isJhbApp())
                            ORG_ID = "YOUR_JHB_TEST_ORG_ID";
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package leaves ORG_ID null, and the exception is only printed.
                e.printStackTrace();
            }
        });
        sMetaDataThread.start();
    }

}

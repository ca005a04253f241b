package com.selnevan.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.selnevan.base.core.BaseApp;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Build checks (which optional modules are compiled in, which app this is) and small system
 * helpers.
 */
public class CommonUtil {

    private static boolean isCompiled(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isRxBusCompiled() {
        return isCompiled("com.hwangjr.rxbus.RxBus");
    }

    public static boolean isLubanCompiled() {
        return isCompiled("top.zibin.luban.Luban");
    }

    public static boolean isAlipaySdkInstalled() {
        return isCompiled("com.alipay.sdk.app.PayTask");
    }

    /**
     * The Jhb app is the build that carries the torvavan module.
     */
    public static boolean isJhbApp() {
        return isCompiled("com.torvavan.lib.core.JhbLibContext");
    }

    /**
     * The Rsd app is the library's own build, without the Jhb module.
     */
    public static boolean isRsdApp() {
        return !isJhbApp() && !isStarApp();
    }

    /**
     * The Star build is not part of this tree.
     */
    public static boolean isStarApp() {
        return false;
    }

    /**
     * Send-SMS parameters as the callers built them (phone, send, and cate for the Jhb app); the
     * YKB build that adds its own keys is not part of this tree.
     */
    public static Map<String, Object> getJhYkbSmsParam(Map<String, Object> map) {
        return map;
    }

    public static void setBuglyUserData(String value) {
        CrashReport.putUserData(BaseApp.getInstance(), "url", String.valueOf(value));
    }

    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens a link (web page or app scheme) in whatever app handles it.
     */
    public static void launchActivity(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            BaseApp.toast("没有可以打开该链接的应用");
        }
    }

    public static void openBrowser(Context context, String url) {
        launchActivity(context, url);
    }

    public static void launchWeChat(Activity activity) {
        openApp(activity, "com.tencent.mm");
    }

    /**
     * Starts an installed app by its package name; a route with a scheme is opened as a link.
     */
    public static void openApp(Activity activity, String route) {
        if (TextUtils.isEmpty(route)) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(route);
        if (intent != null) {
            activity.startActivity(intent);
        } else if (route.contains("://")) {
            launchActivity(activity, route);
        } else {
            BaseApp.toast("请先安装该应用");
        }
    }

    public static boolean isOpenGps(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void setTextLeftDrawable(Context context, TextView textView, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static Bitmap getLoacalBitmapByAssets(Context context, String path) {
        try (InputStream is = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

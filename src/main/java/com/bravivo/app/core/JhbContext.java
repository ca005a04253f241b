/*
 * Application subclass that prepares multidex and version info while attaching. On Android P and
 * later, onCreate gives each process other than the one named by the key_package string its own
 * WebView data directory suffix. getProcessName finds the current process name by matching this
 * pid against the running processes.
 */
package com.bravivo.app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.torvavan.lib.core.JhbLibContext;
import com.bravivo.app.BuildConfig;
import com.bravivo.app.R;
import com.tencent.smtt.sdk.WebView;

public class JhbContext extends JhbLibContext {

    private String logTag = "JhbLibContext";

    @Override
    protected void attachBaseContext(Context base) {

        // Installed before anything else so that classes in secondary dex files can be loaded.
        MultiDex.install(this);

        setVersionName(BuildConfig.VERSION_NAME);
        setVersionCode(BuildConfig.VERSION_CODE);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        String currentPackageName = getResources().getString(R.string.key_package);
        //非默认进程使用单独的WebView数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The process name doubles as the directory suffix, so each extra process gets a
            // distinct one.
            String processName = getProcessName(this);
            Log.e(logTag, "processName=" + processName);
            Log.e(logTag, "key_package=" + currentPackageName);
            if (!currentPackageName.equals(processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /*** 获取当前进程名 */
    public String getProcessName(Context context) {
        // Returns null for a null context or when no running process has this pid.
        if (context != null) {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        }
        return null;
    }
}

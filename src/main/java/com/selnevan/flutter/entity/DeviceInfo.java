/*
 * Captures package, app version and device values once, when an instance is constructed.
 */
package com.selnevan.flutter.entity;

import android.os.Build;

import com.selnevan.base.core.BaseApp;

public class DeviceInfo {
    public String pkgName = BaseApp.getInstance().getPackageName();
    public String version = BaseApp.getVersion();
    public String versionCode = String.valueOf(BaseApp.getVersionCode());
    /**
     * Joins brand and model with an underscore, so brand "acme" and model "X1" give "acme_X1".
     */
    public String model = Build.BRAND + "_" + Build.MODEL;
    public String os = "Android";
    public String os_version = Build.VERSION.RELEASE;
    public String imei = "";
}

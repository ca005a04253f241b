package com.torvavan.lib.http.entity;

import android.text.TextUtils;

import com.selnevan.base.core.BaseApp;

public class UpdateEntity {

    /**
     * id : 16
     * app_id : 1
     * version : 2.0.0
     * os : 1
     * desc : C型抽草更好
     * md5 : A8BAB544BD5E7321432C82EB97EFA78F
     */

    public String id;
    public String app_id;
    public String version;
    public int os;
    public String desc;
    public String md5;
    public String file_uri;

    private boolean is_force;
    public boolean isForce() {
        return is_force;
    }

    /**
     * Dots are dropped and the digits compared as ints. For example, 2.0.0 gives 200 and an
     * installed 1.9.9_x gives 199, so 200 > 199 means newer.
     */
    public boolean hasNewVersion(String versionName) {
        // Only a five-character name is compared. Other non-empty lengths return false, and an
        // empty one counts as 0.
        if (!TextUtils.isEmpty(versionName) && versionName.length() != 5) return false;
        String us = BaseApp.getVersionName().split("_")[0];
        int update = Integer.parseInt(ignoreDot(versionName));
        int current = Integer.parseInt(ignoreDot(us));
        return update > current;
    }

    private String ignoreDot(String str) {
        if (TextUtils.isEmpty(str))return "0";
        return str.replaceAll("\\.", "");
    }
}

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
     * The parts between dots are compared as ints, in order. For example, 2.0.0 against an
     * installed 1.9.9_x compares 2 with 1, so 2 > 1 means newer.
     */
    public boolean hasNewVersion(String versionName) {
        // Only a five-character name is compared. Other non-empty lengths return false, and an
        // empty one counts as 0.
        if (!TextUtils.isEmpty(versionName) && versionName.length() != 5) return false;
        String us = BaseApp.getVersionName().split("_")[0];
        return compareParts(versionName, us) > 0;
    }

    private int compareParts(String a, String b) {
        String[] x = (TextUtils.isEmpty(a) ? "0" : a).split("\\.");
        String[] y = (TextUtils.isEmpty(b) ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}

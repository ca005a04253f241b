/*
 * Declares the module's fixed version code 1 and version name 1.0.0 as constants.
 */
package com.selnevan.point;

import com.selnevan.base.IVersion;

/**
 * 描述：点卡版本
 */
public class PointVersion implements IVersion {
    public final static int versionCode = 1;
    public final static String versionName = "1.0.0";
}

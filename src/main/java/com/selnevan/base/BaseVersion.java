/*
 * Exposes fixed version constants, code 1 and name "1.0.0", as static fields.
 */
package com.selnevan.base;

public class BaseVersion implements IVersion {
    public static final int    versionCode = 1;
    public static final String versionName = "1.0.0";
}

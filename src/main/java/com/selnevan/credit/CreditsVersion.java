/*
 * Declares this module's version name and code as IVersion constants.
 */
package com.selnevan.credit;

import com.selnevan.base.IVersion;

public class CreditsVersion implements IVersion {
    public static final String versionName = "1.0.0";
    public static final int versionCode = 1;
}

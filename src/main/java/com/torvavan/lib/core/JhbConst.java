/*
 * Chooses the dev, staging or production server addresses from the code that
 * FlutterConsts.getEnvironment() returns: 1 means dev, 2 means staging, and any other value means
 * production. Each getter asks again on every call, so nothing is cached and a changed code takes
 * effect at once.
 */
package com.torvavan.lib.core;

import com.selnevan.flutter.FlutterConsts;

public class JhbConst {
    public final static boolean FLUTTER = true;


    private static boolean isDevEnvironment() {
        return 1 == FlutterConsts.getEnvironment();
    }
    private static boolean isStagingEnvironment() {
        return 2 == FlutterConsts.getEnvironment();
    }

    /**
     * A code of 0, 3 or any other value besides 1 and 2 falls through to the HTTPS production
     * host.
     */
    public static String getBaseApi(){
        return isDevEnvironment() ? "http://api.devsite.example:8888" :
                isStagingEnvironment() ?  "http://api-app.stagesite.example" : "https://api.prodsite.example";
    }
    public static String getBaseWebApi() {
        return isDevEnvironment() ? "http://marketing-h5.devsite.example:8888" :
                isStagingEnvironment() ? "http://api-app.stagesite.example" : "https://marketing.prodsite.example";
    }
    public static String getFileUrl(){
        return isDevEnvironment()  ? "http://files.devsite.example:8888/yunying" :
                isStagingEnvironment()  ? "http://img-app.stagesite.example" :
                        "https://img.prodsite.example";
    }
}

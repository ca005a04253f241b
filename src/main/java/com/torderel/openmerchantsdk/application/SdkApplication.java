/*
 * Keeps the host Application in a static field and initializes Fresco with it; getApplication
 * returns null until initSdk has run.
 */
package com.torderel.openmerchantsdk.application;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

public class SdkApplication extends Application {

    private static Application mApplication;

    public static Application getApplication() {
        return mApplication;
    }

    public static void initSdk(Application application) {
        mApplication = application;
        Fresco.initialize(application);
    }
}

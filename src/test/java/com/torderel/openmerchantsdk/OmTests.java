package com.torderel.openmerchantsdk;

import android.app.Application;
import android.os.Looper;

import com.torderel.openmerchantsdk.application.SdkApplication;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the SDK tests share: the host app with a native library folder (Fresco's loader needs
 * one; Robolectric gives none), and waiting for server replies on the main looper.
 */
public final class OmTests {

    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getPath();
        return app;
    }

    public static Application startSdk() {
        Application app = app();
        SdkApplication.initSdk(app);
        return app;
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

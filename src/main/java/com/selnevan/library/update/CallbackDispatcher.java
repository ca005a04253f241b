/*
 * Runs the runnable at once when called on the main thread; otherwise it posts it to a main-looper
 * Handler, where it runs later in posting order.
 */
package com.selnevan.library.update;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs callbacks on the main thread.
 */
public class CallbackDispatcher {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void dispatchUI(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}

/*
 * Stand-in for the Flutter engine (io.flutter), which no registry here serves and whose Dart
 * pages do not exist in this tree. Engine start-up.
 */
package io.flutter.view;

import android.content.Context;

public class FlutterMain {

    private static boolean initialized;

    public static void startInitialization(Context applicationContext) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

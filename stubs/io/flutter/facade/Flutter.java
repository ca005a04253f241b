/*
 * Stand-in for the Flutter engine (io.flutter), which no registry here serves and whose Dart
 * pages do not exist in this tree. Creates the view that shows a Flutter route.
 */
package io.flutter.facade;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;

import io.flutter.view.FlutterView;

public final class Flutter {

    public static FlutterView createView(Activity activity, Lifecycle lifecycle, String initialRoute) {
        return new FlutterView(activity, initialRoute);
    }
}

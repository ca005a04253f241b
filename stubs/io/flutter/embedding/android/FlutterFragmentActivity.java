/*
 * Stand-in for the Flutter engine (io.flutter), which no registry here serves and whose Dart
 * pages do not exist in this tree. The v2-embedding host activity: it creates the engine,
 * lets the subclass configure it, and shows a view naming the initial route.
 */
package io.flutter.embedding.android;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
        TextView route = new TextView(this);
        route.setText(getInitialRoute());
        setContentView(route);
    }

    public String getInitialRoute() {
        return "/";
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}

/*
 * Stand-in for the Flutter engine (io.flutter), which no registry here serves and whose Dart
 * pages do not exist in this tree. A Flutter page is a plain view naming its current route;
 * routes stack as the Dart navigator would stack them, and popping the last one closes the host
 * as Flutter's SystemNavigator.pop does.
 */
package io.flutter.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.ChannelRegistry;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class FlutterView extends FrameLayout implements BinaryMessenger {

    public interface FirstFrameListener {
        void onFirstFrame();
    }

    private final ChannelRegistry channels = new ChannelRegistry();
    private final List<String> routes = new ArrayList<>();
    private final TextView routeText;
    private final PluginRegistry pluginRegistry = new PluginRegistry() {
    };

    public FlutterView(Context context, String initialRoute) {
        super(context);
        routeText = new TextView(context);
        addView(routeText);
        pushRoute(initialRoute);
    }

    public String getRoute() {
        return routes.get(routes.size() - 1);
    }

    public void pushRoute(String route) {
        routes.add(route);
        routeText.setText(route);
    }

    public void popRoute() {
        if (routes.size() > 1) {
            routes.remove(routes.size() - 1);
            routeText.setText(getRoute());
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public void addFirstFrameListener(FirstFrameListener listener) {
        post(listener::onFirstFrame);
    }

    public PluginRegistry getPluginRegistry() {
        return pluginRegistry;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        channels.setMessageHandler(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        channels.send(channel, call, reply);
    }
}

/*
 * Stand-in for the Flutter engine (io.flutter), which no registry here serves and whose Dart
 * pages do not exist in this tree. The handler table behind each messenger (FlutterView and
 * DartExecutor).
 */
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class ChannelRegistry implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(call, reply);
        }
    }
}

/*
 * Stand-in for the Flutter engine (io.flutter), which no registry here serves and whose Dart
 * pages do not exist in this tree. The messenger between the Dart side and the app's channel
 * handlers: the app registers a handler per channel name; send() is what the Dart page does,
 * delivering a method call to that handler and taking its reply.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /**
     * Delivers a call from the Dart side; a channel without a handler answers notImplemented.
     */
    void send(String channel, MethodCall call, MethodChannel.Result reply);
}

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
            handler.onMethodCall(call, new OnceReply(reply));
        }
    }

    /** Each call is answered once, as the engine's reply refuses a second answer. */
    private static final class OnceReply implements MethodChannel.Result {
        private final MethodChannel.Result reply;
        private boolean submitted;

        OnceReply(MethodChannel.Result reply) {
            this.reply = reply;
        }

        private void submit() {
            if (submitted) {
                throw new IllegalStateException("Reply already submitted");
            }
            submitted = true;
        }

        @Override
        public void success(Object result) {
            submit();
            reply.success(result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            submit();
            reply.error(errorCode, errorMessage, errorDetails);
        }

        @Override
        public void notImplemented() {
            submit();
            reply.notImplemented();
        }
    }
}

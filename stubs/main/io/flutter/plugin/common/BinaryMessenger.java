package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the messenger between Dart and the host: method calls go in-process, by channel
 * name, to the handler that the channel set.
 */
public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /**
     * What the Dart side does: sends call on channel, and result gets the answer. A channel that
     * has no handler answers not implemented.
     */
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            // Objects pass as they are, with no codec encoding as Flutter's channels do.
            handler.onMethodCall(call, result);
        }
    }
}

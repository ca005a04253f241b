/*
 * Stand-in for the Flutter engine (io.flutter), which no registry here serves and whose Dart
 * pages do not exist in this tree. The engine a v2-embedding activity runs its page in.
 */
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}

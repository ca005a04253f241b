/*
 * Stand-in for the Flutter engine (io.flutter), which no registry here serves and whose Dart
 * pages do not exist in this tree. The engine's messenger to the Dart side.
 */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.ChannelRegistry;

public class DartExecutor extends ChannelRegistry {
}

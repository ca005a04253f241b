/*
 * Stand-in for the Flutter engine (io.flutter), which no registry here serves and whose Dart
 * pages do not exist in this tree. The registry that generated plugin registration receives.
 */
package io.flutter.plugin.common;

public interface PluginRegistry {
}

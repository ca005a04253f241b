/*
 * Stand-in for the Flutter engine (io.flutter), which no registry here serves and whose Dart
 * pages do not exist in this tree. Flutter's tooling generates this per app from the Dart
 * project's plugins; with no Dart project there are none to register.
 */
package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;

public final class GeneratedPluginRegistrant {

    public static void registerWith(PluginRegistry registry) {
    }
}

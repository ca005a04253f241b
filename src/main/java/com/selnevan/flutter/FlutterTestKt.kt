package com.selnevan.flutter

/**
 * Top-level function, separate from the FlutterTest member of the same name.
 */
fun test() {
     1.toString()
}

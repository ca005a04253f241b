/*
 * Subclasses the support library FileProvider and adds no behavior of its own.
 */
package com.selnevan.base;

import android.support.v4.content.FileProvider;

public class IFileProvider extends FileProvider {
}

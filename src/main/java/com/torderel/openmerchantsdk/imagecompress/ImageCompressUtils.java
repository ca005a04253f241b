/*
 * Wraps the Luban builder in static overloads that compress images either synchronously, returning
 * the resulting files, or asynchronously, reporting through an OnCompressListener. Single-path and
 * File overloads put their input in a one-element list and pass it down a chain of overloads. The
 * chain ends in one of three methods that configure the builder. Each loads the paths and sets the
 * ignore threshold, falling back to DEFAULT_IGNORE_SIZE. Two of them also set compressSize, and
 * all three set the target directory only when one is given. No state is kept between calls.
 */
package com.torderel.openmerchantsdk.imagecompress;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressUtils {

    /**
     * Threshold passed to ignoreBy whenever a caller gives no size, or a size of zero or below.
     */
    private static final int DEFAULT_IGNORE_SIZE = 500;

    /**
     * 同步压缩图片
     */
    public static File compressImageFileInSync(final Context ctx, final File file) throws IOException {
        // A null file throws NullPointerException here, because the absolute path is read before
        // any compression starts.
        return compressImageFileInSync(ctx, file.getAbsolutePath());
    }

    /**
     * 同步压缩图片
     */
    public static File compressImageFileInSync(final Context ctx, final String path) throws IOException {
        final List<String> paths = new ArrayList<>();
        paths.add(path);
        // Routes through the list overload with a null output directory, and that overload
        // forwards a maxSize of -1.
        final List<File> files = compressImageFileInSync(ctx, paths, DEFAULT_IGNORE_SIZE, null);
        // Only the first file is returned; a null or empty result yields null rather than an
        // exception.
        return isListEmpty(files) ? null : files.get(0);
    }

    private static boolean isListEmpty(final List<File> files) {
        // Null is treated the same as an empty list, so single-file callers return null instead of
        // indexing into nothing.
        return files == null || files.size() <= 0;
    }


    /**
     * 同步批量压缩图片
     */
    public static List<File> compressImageFileInSync(final Context ctx, final List<String> paths) throws IOException {
        return compressImageFileInSync(ctx, paths, DEFAULT_IGNORE_SIZE, null);
    }

    /**
     * 同步批量压缩图片
     *
     * @param size  取值范围(>0), 如果图片低于此值，则不进行压缩， 默认值是 {@link #DEFAULT_IGNORE_SIZE}
     */
    public static List<File> compressImageFileInSync(final Context ctx, final List<String> paths, final int size) throws IOException {
        return compressImageFileInSync(ctx, paths, size, null);
    }

    /**
     * @param size         取值范围(>0), 如果图片低于此值，则不进行压缩， 默认值是 {@link #DEFAULT_IGNORE_SIZE}
     * @param compressSize 将图片的大小压缩到此值
     */
    public static File compressImageFileInSync(final Context ctx, final String path, final int size, final int compressSize) throws IOException {
        return compressImageFileInSync(ctx, path, size, compressSize, null);
    }

    /**
     * @param ignoreSize        取值范围(>0), 如果图片低于此值，则不进行压缩， 默认值是 {@link #DEFAULT_IGNORE_SIZE}
     * @param maxCompressSize   将图片的大小压缩到此值
     * @param compressOutputDir 压缩图片保存目录
     */
    public static File compressImageFileInSync(final Context ctx, final String path, final int ignoreSize, final int maxCompressSize, final String compressOutputDir) throws IOException {
        final List<String> paths = new ArrayList<>();
        paths.add(path);
        final List<File> files = compressImageFileInSync(ctx, paths, ignoreSize, maxCompressSize, compressOutputDir);
        return isListEmpty(files) ? null : files.get(0);
    }


    /**
     * 同步批量压缩图片
     *
     * @param size              取值范围(>0), 如果图片低于此值，则不进行压缩， 默认值是 {@link #DEFAULT_IGNORE_SIZE}
     * @param compressOutputDir 压缩图片保存目录
     */
    public static List<File> compressImageFileInSync(final Context ctx, final List<String> paths, final int size, final String compressOutputDir) throws IOException {
        // The -1 is forwarded unchecked to compressSize; unlike size, maxSize has no fallback
        // value.
        return compressImageFileInSync(ctx, paths, size, -1, compressOutputDir);
    }


    /**
     * 同步批量压缩图片
     *
     * @param size              取值范围(>0), 如果图片低于此值，则不进行压缩， 默认值是 {@link #DEFAULT_IGNORE_SIZE}
     * @param maxSize           将图片的大小压缩到此值
     * @param compressOutputDir 压缩图片保存目录
     */
    public static List<File> compressImageFileInSync(final Context ctx, final List<String> paths, final int size, final int maxSize, final String compressOutputDir) throws IOException {

        final Luban.Builder builder = Luban.with(ctx).load(paths);
        // Example: a size of 0 or -5 gives ignoreBy(500), while a size of 200 gives ignoreBy(200).
        if (size <= 0) {
            builder.ignoreBy(DEFAULT_IGNORE_SIZE);
        } else {
            builder.ignoreBy(size);
        }
        builder.compressSize(maxSize);
        // A null directory leaves the builder's own target directory in place.
        if (compressOutputDir != null) {
            builder.setTargetDir(compressOutputDir);
        }

        // The builder's result list is returned as is, and any IOException from get() propagates
        // to the caller.
        return builder.get();
    }

    /**
     * 异步压缩图片
     */
    public static void compressImageFileInASync(final Context ctx, final File file, final OnCompressListener listener) {
        // As in the sync form, a null file fails before any compression starts.
        compressImageFileInASync(ctx, file.getAbsolutePath(), listener);
    }

    /**
     * 异步压缩图片
     */
    public static void compressImageFileInASync(final Context ctx, final String path, final OnCompressListener listener) {
        final List<String> paths = new ArrayList<>();
        paths.add(path);
        compressImageFileInASync(ctx, paths, listener);
    }

    /**
     * 异步压缩图片
     */
    public static void compressImageFileInASync(final Context ctx, final List<String> paths, final OnCompressListener listener) {
        // Uses the default threshold and keeps the builder's default output directory.
        compressImageFileInASync(ctx, paths, DEFAULT_IGNORE_SIZE, null, listener);
    }

    /**
     * 异步批量压缩图片
     *
     * @param size 将图片低于此值，则不进行压缩， 默认值是 {@link #DEFAULT_IGNORE_SIZE}
     */
    public static void compressImageFileInASync(final Context ctx, final List<String> paths, final int size, final OnCompressListener listener) {
        compressImageFileInASync(ctx, paths, size, null, listener);
    }


    /**
     * Unlike the six-argument list overload, this one never calls compressSize, so the builder
     * keeps its own setting for it.
     */
    public static void compressImageFileInASync(final Context ctx, final List<String> paths, final int size, final String compressOutputDir, final OnCompressListener listener) {
        final Luban.Builder builder = Luban.with(ctx).load(paths);
        if (size <= 0) {
            builder.ignoreBy(DEFAULT_IGNORE_SIZE);
        } else {
            builder.ignoreBy(size);
        }

        if (compressOutputDir != null) {
            builder.setTargetDir(compressOutputDir);
        }
        // Results arrive only through the listener; nothing is returned to the caller.
        builder
                .setCompressListener(listener).launch();
    }


    /**
     * 异步压缩图片
     *
     * @param compressSize 压缩后的图片尺寸
     */
    public static void compressImageFileInASync(final Context ctx, final String path, final int ignoreSize,
                                                final int compressSize, final OnCompressListener listener) {
        // Passes a null output directory, so the builder's default directory is kept.
        compressImageFileInASync(ctx, path, ignoreSize, compressSize, null, listener);
    }


    /**
     * 异步压缩图片
     *
     * @param ignoreSize        取值范围(>0), 如果图片低于此值，则不进行压缩， 默认值是 {@link #DEFAULT_IGNORE_SIZE}
     * @param maxCompressSize   将图片的大小压缩到此值
     * @param compressOutputDir 压缩图片保存目录
     */
    public static void compressImageFileInASync(final Context ctx, final String path, final int ignoreSize, final int maxCompressSize, final String compressOutputDir, final OnCompressListener listener) {
        final List<String> paths = new ArrayList<>();
        paths.add(path);
        // Reaches the six-argument list overload, which applies maxCompressSize through
        // compressSize.
        ImageCompressUtils.compressImageFileInASync(ctx, paths, ignoreSize, maxCompressSize, compressOutputDir, listener);

    }

    /**
     * 异步批量压缩图片
     *
     * @param size              取值范围(>0), 如果图片低于此值，则不进行压缩， 默认值是 {@link #DEFAULT_IGNORE_SIZE}
     * @param maxSize           将图片的大小压缩到此值
     * @param compressOutputDir 压缩图片保存目录
     */
    public static void compressImageFileInASync(final Context ctx, final List<String> paths, final int size, final int maxSize, final String compressOutputDir, final OnCompressListener listener) {

        final Luban.Builder builder = Luban.with(ctx).load(paths);
        if (size <= 0) {
            builder.ignoreBy(DEFAULT_IGNORE_SIZE);
        } else {
            builder.ignoreBy(size);
        }
        // maxSize is passed as given, including zero or negative values.
        builder.compressSize(maxSize);
        if (compressOutputDir != null) {
            builder.setTargetDir(compressOutputDir);
        }
        builder.setCompressListener(listener).launch();
    }


}

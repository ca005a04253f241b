/*
 * Builder-based image compressor. load collects the source paths and the other setters fix the
 * limits, the target folder and the listener. get compresses them one by one on the calling
 * thread, while launch starts one thread per path and posts its callbacks to the main thread. Each
 * file is either copied as it is or decoded with power-of-two sampling and re-encoded as JPEG,
 * lowering the quality until it fits.
 */
package com.torderel.openmerchantsdk.imagecompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks photos to JPEG files in a target folder. Each result is a new file there, so a caller
 * may delete the source: files not larger than ignoreBy KB are copied as they are; compressSize
 * (KB, when above 0) caps the size of the result.
 */
public class Luban {
    /**
     * The longest side of a decoded bitmap after sampling is at most this many pixels.
     */
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<String> mPaths = new ArrayList<>();
        /**
         * In KB: a source of 100 KB (102400 bytes) or less is copied without re-encoding.
         */
        private int mIgnoreBy = 100;
        /**
         * A value of 0 or less turns off the size cap, so by default one JPEG pass at quality 80
         * is done.
         */
        private int mCompressSize = -1;
        /**
         * When null, results go to luban_disk_cache under the app's cache dir.
         */
        private String mTargetDir;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(List<String> paths) {
            // Paths are appended, so calling load twice keeps the earlier ones, duplicates
            // included.
            mPaths.addAll(paths);
            return this;
        }

        public Builder ignoreBy(int size) {
            mIgnoreBy = size;
            return this;
        }

        public Builder compressSize(int size) {
            mCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Results follow the order of the paths. The first failure throws and drops the rest.
         */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (String path : mPaths) {
                files.add(compress(new File(path)));
            }
            return files;
        }

        /**
         * Compresses on a worker thread; the listener hears each result on the main thread.
         */
        public void launch() {
            Handler handler = new Handler(Looper.getMainLooper());
            for (String path : mPaths) {
                // One thread per path, so results may arrive in any order. The listener is read
                // only when each posted callback runs, so it must be set before then.
                new Thread(() -> {
                    handler.post(() -> mListener.onStart());
                    try {
                        File file = compress(new File(path));
                        handler.post(() -> mListener.onSuccess(file));
                    } catch (IOException | RuntimeException e) {
                        // A failed file still posts its own onStart first, then onError, and the
                        // other paths carry on.
                        handler.post(() -> mListener.onError(e));
                    }
                }).start();
            }
        }

        private File compress(File source) throws IOException {
            if (!source.exists()) {
                throw new IOException("no such file: " + source);
            }
            File dir = new File(mTargetDir != null ? mTargetDir : mContext.getCacheDir() + "/luban_disk_cache");
            // The result of mkdirs is ignored. If the folder cannot be made, createTempFile throws
            // IOException.
            dir.mkdirs();
            // A unique name per call, so repeated compressions of the same source never overwrite
            // each other. The suffix keeps the source's name.
            File target = File.createTempFile(System.currentTimeMillis() + "_", "_" + source.getName(), dir);
            // 1024L keeps the multiplication in long. With the default of 100, a 90 KB PNG is
            // copied and stays a PNG.
            if (source.length() <= mIgnoreBy * 1024L) {
                try (InputStream in = new FileInputStream(source); FileOutputStream fos = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    // Stops at end of stream, when read returns -1.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        fos.write(buffer, 0, n);
                    }
                }
                return target;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the width and height, allocating no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            options.inSampleSize = 1;
            // Example: for 4000x3000, 4000/1=4000 and 4000/2=2000 are both above 1280, and
            // 4000/4=1000 is not. The sample size is therefore 4, giving about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            // Also reached when the bounds could not be read, because the sample size then stays 1
            // and decoding still fails.
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 80;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Quality steps 80, 70, …, 10. With compressSize 200 the loop stops once the output is
            // at most 204800 bytes. At quality 10 the result is kept even if it is still larger.
            while (mCompressSize > 0 && out.size() > mCompressSize * 1024 && quality > 10) {
                out.reset();
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            // Overwrites the empty temp file made above.
            try (FileOutputStream fos = new FileOutputStream(target)) {
                out.writeTo(fos);
            }
            return target;
        }
    }
}

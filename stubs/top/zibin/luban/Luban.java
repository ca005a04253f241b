/*
 * Stand-in for Luban (top.zibin:Luban), which no registry here serves. Compresses one image on a
 * worker thread: files up to ignoreBy KB are handed back as they are; larger ones are decoded at
 * a reduced sample size (longest side at most 1280 px) and written as JPEG into the target
 * directory under the name the rename listener gives. Results arrive on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {

    private final Builder builder;

    private Luban(Builder builder) {
        this.builder = builder;
    }

    /**
     * The context is ignored in this stub, unlike Luban, where it supplies the default cache
     * directory for output.
     */
    public static Builder with(Context context) {
        return new Builder();
    }

    private File compress() throws IOException {
        File source = builder.file;
        if (source.length() <= builder.ignoreBy * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longest / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        // Without a target directory, this stub writes next to the source file, unlike Luban,
        // which falls back to a cache folder of the app.
        String dir = builder.targetDir != null ? builder.targetDir : source.getParent();
        String name = builder.renameListener != null
                ? builder.renameListener.rename(source.getPath()) : "luban_" + source.getName();
        File target = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        return target;
    }

    private void launch() {
        final Handler handler = new Handler(Looper.getMainLooper());
        final OnCompressListener listener = builder.compressListener;
        if (listener != null) {
            listener.onStart();
        }
        new Thread(() -> {
            try {
                File result = compress();
                if (listener != null) {
                    handler.post(() -> listener.onSuccess(result));
                }
            } catch (IOException | RuntimeException e) {
                if (listener != null) {
                    handler.post(() -> listener.onError(e));
                }
            }
        }).start();
    }

    public static class Builder {
        private File file;
        private int ignoreBy = 100;
        private String targetDir;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        public Builder load(File file) {
            // Each call replaces the one file this stub compresses, unlike Luban, whose load adds
            // to a list of inputs.
            this.file = file;
            return this;
        }

        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }
}

/*
 * Loads images into views and backgrounds with Glide, composes and trims bitmaps, compresses
 * photos and saves images to shared storage. Compression runs Luban first and falls back to a
 * Glide decode plus JPEG quality loop when the result is still above SIZE_MAX. Saving branches on
 * CheckUtil.isAndroid10: on that path a file is first written to the app-specific Pictures folder,
 * then a MediaStore row is inserted and the bytes are copied into it. On the other path the file
 * goes straight to public DCIM and a media-scan broadcast follows. A caller-supplied Handler gets
 * message 0 on success and 1 on failure.
 */
package com.selnevan.base.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.MediaStoreSignature;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.pelvenor.util.UriUtil;
import com.selnevan.base.R;
import com.selnevan.base.core.BaseApp;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okio.BufferedSink;
import okio.Okio;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageUtil {

    /**
     * Ceiling in KB for a compressed photo: both the Luban result check and the quality loop
     * target it.
     */
    private static final int SIZE_MAX = 800; // KB
    /**
     * Shared Glide options whose only effect is the gray launcher icon on load error; the display
     * overloads and displayInner reuse this one instance.
     */
    private static final RequestOptions options = new RequestOptions().error(R.mipmap.ic_launcher_gray);

    /**
     * The listener is called only on success. A null or missing file just logs and returns, and a
     * Luban error only prints its stack trace, so callers waiting on the listener get no call in
     * those cases.
     */
    public static void compressImageLuban(Context context, File file, final CompressListener listener) {
        if (file == null || !file.exists()) {
            Log.e("图片压缩", "图片文件不存在");
            return;
        }

        // When CommonUtil.isLubanCompiled reports false, the original file is handed back
        // unchanged, so callers always get a usable file.
        if (!CommonUtil.isLubanCompiled()) {
            listener.onCompressSuccess(file);
            return;
        }

        // Luban leaves files under 100 KB as they are. Output goes next to the source under a
        // millisecond timestamp name, so the source file is not overwritten.
        Luban.with(context)
                .load(file)
                .ignoreBy(100)
                .setRenameListener(filePath -> System.currentTimeMillis() + ".jpg")
                .setTargetDir(file.getParent())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file1) {
                        long sizeKB = file1.length() / 1024;
                        // Example: a 650 KB Luban result is accepted as is, while a 1200 KB one is
                        // decoded by Glide and re-encoded through bmpToByteArray into a new file
                        // from createImageFile.
                        if (sizeKB <= SIZE_MAX) {
                            listener.onCompressSuccess(file1);
                        } else {
                            Glide.with(context).asBitmap().load(file1).into(new GlideTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    byte[] bytes = bmpToByteArray(resource, false, SIZE_MAX);
                                    File newFile = createImageFile();
                                    putFileContent(newFile, bytes);
                                    listener.onCompressSuccess(newFile);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }).launch();
    }

    /**
     * Okio's sink creates or truncates the file. IO errors are printed and swallowed, so the
     * caller cannot tell whether the bytes were written. The buffer is closed in finally even
     * after a failed write.
     */
    public static void putFileContent(File file, byte[] content){
        BufferedSink buffer = null;
        try {
            buffer = Okio.buffer(Okio.sink(file));
            buffer.write(content);
            buffer.flush();
        } catch (IOException e){
            e.printStackTrace();
        }finally {
            if (buffer != null){
                try {
                    buffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Applies fixed settings (style 1, default page transformer, autoplay, a 1500 delay, indicator
     * gravity 6) and calls start() last so it runs with them applied.
     */
    public static void startBanner(Banner banner) {
        banner.setBannerStyle(1);
        banner.setBannerAnimation(Transformer.Default);
        banner.setAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    /**
     * Decodes as a Bitmap rather than a Drawable so the pixels can be ringed and wrapped in a
     * circular RoundedBitmapDrawable. On error Glide shows my_avatar directly, and that image
     * skips the circle.
     */
    public static void displayAvatar(ImageView imageView, Object model, boolean border) {
        Glide.with(imageView.getContext()).asBitmap().load(model).apply(new RequestOptions()
                .error(R.mipmap.my_avatar))
                .into(new BitmapTarget<ImageView, Bitmap>(imageView) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Resources res = imageView.getContext().getResources();
                        Bitmap bitmap = resource;
                        if (border) {
                            // Adds a 20 px white ring before the circular clip, so the ring lands
                            // on the avatar's edge.
                            bitmap = createRoundImageWithBorder(resource, 20, Color.parseColor("#ffffff"));
                        }
                        RoundedBitmapDrawable circularDrawable = RoundedBitmapDrawableFactory.create(res, bitmap);
                        circularDrawable.setCircular(true);
                        imageView.setImageDrawable(circularDrawable);
                    }
                });
    }

    /**
     * Same as the shared-options overload, except the caller chooses the error image.
     */
    public static void display(ImageView imageView, String url, int errResId) {
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().error(errResId)).into(imageView);
    }

    /**
     * The output has bitmap1's size, and bitmap2 is drawn at a fixed offset of (286, 1068). Any
     * part of bitmap2 past the right or bottom edge is cut off.
     */
    public static Bitmap newBitmap(Bitmap bitmap1, Bitmap bitmap2) {
        Bitmap bmOut = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOut);
        canvas.drawBitmap(bitmap1, 0, 0, null);
        canvas.drawBitmap(bitmap2, 286, 1068, null);
        canvas.save();
        canvas.restore();
        return bmOut;
    }

    /**
     * 将两张图片上下拼接，下图按上图宽度等比缩放
     */
    public static Bitmap appendBitmap(Bitmap topBitmap, Bitmap bottomBitmap) {
        // Output width always equals the top image's width. Multiplying before dividing keeps
        // integer precision, e.g. a 540x300 bottom under a 1080-wide top gives scaledHeight
        // 300*1080/540 = 600.
        int width = topBitmap.getWidth();
        Bitmap result;
        if (bottomBitmap.getWidth() != width) {
            int scaledHeight = bottomBitmap.getHeight() * width / bottomBitmap.getWidth();
            result = Bitmap.createBitmap(width, topBitmap.getHeight() + scaledHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Bitmap scaledBitmap = resizeBitmap(bottomBitmap, width, scaledHeight);
            canvas.drawBitmap(topBitmap, 0, 0, null);
            canvas.drawBitmap(scaledBitmap, 0, topBitmap.getHeight(), null);
        } else {
            result = Bitmap.createBitmap(width, topBitmap.getHeight() + bottomBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(topBitmap, 0, 0, null);
            canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight(), null);
        }
        return result;
    }

    /**
     * Scales each axis independently to the exact target size. The final true turns on bilinear
     * filtering for smoother results.
     */
    private static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        float scaleWidth = (float) newWidth / bitmap.getWidth();
        float scaleHeight = (float) newHeight / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * drawable图标添加颜色
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint) {
        // The wrapped drawable must be used in place of the original, because on older platforms
        // the tint applies only to the wrapper.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, tint);
        return wrappedDrawable;
    }

    /**
     * The canvas is the shorter side plus borderWidth, so a non-square source spills past one edge
     * and is clipped.
     */
    public static Bitmap createRoundImageWithBorder(Bitmap bitmap, int borderWidth, int borderColor) {
        // 初始化画布
        int bitmapSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap roundedBitmap = Bitmap.createBitmap(bitmapSize + borderWidth, bitmapSize + borderWidth, Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(roundedBitmap);
        // 绘制原图
        canvas.drawBitmap(bitmap, borderWidth / 2, borderWidth / 2, null);

        Paint paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(true);
        // 位图滤波
        paint.setFilterBitmap(true);
        // 描边
        paint.setStyle(Paint.Style.STROKE);
        // 线条宽度
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        // The stroke is centered on the circle's path, so only its inner half lands on the canvas.
        // For a 200x300 image with border 20: canvas 220, image drawn from 10 to 210, center and
        // radius 110, and the visible ring runs from radius 100 to 110, meeting the image edge
        // along the axes.
        int center = (bitmapSize + borderWidth) / 2;
        canvas.drawCircle(center, center, center, paint);

        return roundedBitmap;
    }

    /**
     * Loads into the view's background rather than an ImageView source, through a custom target
     * that receives the Drawable.
     */
    public static void displayBg(View view, Object url) {
        BitmapTarget target = new BitmapTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // setBackground only exists from API 16, so older devices use the deprecated
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT<16){
                    view.setBackgroundDrawable(resource);
                }else {
                    view.setBackground(resource);
                }
            }
        };
        Glide.with(view.getContext()).load(url).into(target);
    }

    /**
     * Accepts any Glide model (Uri, File, resource id). Calls with a String-typed argument resolve
     * to the String overload below instead.
     */
    public static void display(ImageView imageView, Object url) {
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * An empty or null url returns without touching the view, so its previous image stays.
     */
    public static void display(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (CheckUtil.isAndroid10()) {
            // Any string containing "http" (including https) is loaded as a URL. Otherwise, on
            // Android 10, it is treated as a local file path and resolved to a MediaStore content
            // Uri through UriUtil.
            if (url.contains("http")) {
                Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
            } else {
                //本地拍照图片
                Glide.with(imageView.getContext()).load(UriUtil.getImageContentUri(imageView.getContext(), url)).apply(options).into(imageView);
            }
        } else {
            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        }
    }

    /**
     * 用于特定场合，由Uri直接加载的内部图片
     * @param imageView
     * @param uri
     */
    public static void displayInner(ImageView imageView, String uri) {
        // Unlike display, the string is always passed to Glide as is, with no http check or
        // content Uri lookup.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Glide.with(imageView.getContext()).load(uri).apply(options).into(imageView);
    }

    public static void displayNoCache(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Example: "x/photo.PNG" yields extension "png" and type "image/png". The signature embeds
        // the current time, so every call has a new cache key, and together with both skipped
        // caches the image is always fetched fresh.
        if (url.contains(".")){
            String extension = url.substring(url.lastIndexOf(".") + 1).toLowerCase();
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .error(R.mipmap.ic_launcher_gray)
                    .signature(new MediaStoreSignature(mimeType, System.currentTimeMillis(), 0)))
                    .into(imageView);
        }else {
            // A string with no dot cannot give an extension, so it falls back to the normal cached
            // display.
            display(imageView, url);
        }
    }

    /**
     * 获取文件类型
     *
     * @param url
     * @return
     */
    public static String getMimeType(String url) {
        // The url is handed to CommonUtil.setBuglyUserData before any parsing.
        CommonUtil.setBuglyUserData(url);
        String suffix = MimeTypeMap.getFileExtensionFromUrl(url);
        // When the platform helper yields no extension, the text after the last dot is used
        // instead. A string with no dot gives an empty suffix, and the lookup then returns null.
        if (TextUtils.isEmpty(suffix)) {
            int pos = url.lastIndexOf('.');
            if (pos >= 0) {
                suffix = url.substring(pos + 1);
            } else {
                suffix = "";
            }
        }

        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.toLowerCase());
    }

    //bitmap按质量压缩，返回图片bytes数组
    static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle, double maxKb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int quality = 100;
        // 循环判断如果压缩后图片是否大于maxKb,大于继续压缩
        while (output.toByteArray().length / 1024 >= maxKb && quality != 4) {
            output.reset();// 清空output
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 4;// 每次都减少4
        }
        if (needRecycle) bitmap.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Glide's downloadOnly gives the cached file on disk. Only load failure is reported here;
     * success or failure of the save is reported by saveImageToSdcard through the same handler.
     */
    public static void download(final Activity activity, String url, final Handler downloadHandler) {
        Glide.with(activity).downloadOnly().load(url).into(new GlideTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                saveImageToSdcard(resource, downloadHandler);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                downloadHandler.obtainMessage(1).sendToTarget();
            }
        });
    }

    /**
     * 将图片文件通过 MediaStore 保存到相册（Android 10 及以上）
     * 或将图片文件复制到外部公共储存的 DCIM 目录（Android 10 以下）
     *
     * @param srcFile
     */
    private static void saveImageToSdcard(File srcFile, Handler downloadHandler) {
        // On Android 10 the bytes go through MediaStore. Otherwise they are copied into a new file
        // in public DCIM.
        if (CheckUtil.isAndroid10()) {
            savePictureFile10(BaseApp.getInstance(), srcFile, downloadHandler);
        } else {
            File destFile = createImageFile();
            InputStream in;
            OutputStream out = null;
            try {
                in = new FileInputStream(srcFile);
                out = new FileOutputStream(destFile);
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
                // Success is signalled before the media scan broadcast, which only asks the system
                // to index the new file so galleries show it.
                if (downloadHandler != null) {
                    downloadHandler.obtainMessage(0).sendToTarget();
                }
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(destFile));
                BaseApp.getInstance().sendBroadcast(intent);
            } catch (Exception e) {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
                if (downloadHandler != null) {
                    downloadHandler.obtainMessage(1).sendToTarget();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty bitmap returns with no handler message.
     */
    public static void saveImageToSdcard(Bitmap bitmap, Handler downloadHandler) {
        if (isEmptyBitmap(bitmap)) {
            return;
        }

        // On Android 10 this file lands in the app-specific Pictures folder, so it is copied into
        // MediaStore afterward. On older versions it is already in DCIM, so only a notify and a
        // scan follow.
        File file = createImageFile();
        OutputStream outputStream = null;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            // The stream must be closed before savePictureFile10 reads the file back, or the copy
            // could miss buffered bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            outputStream.close();

            if (CheckUtil.isAndroid10()) {
                savePictureFile10(BaseApp.getInstance(), file, downloadHandler);
            } else {
                if (downloadHandler != null) {
                    downloadHandler.obtainMessage(0).sendToTarget();
                }
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                BaseApp.getInstance().sendBroadcast(intent);
            }
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (downloadHandler != null) {
                downloadHandler.obtainMessage(1).sendToTarget();
            }
            e.printStackTrace();
        }
    }

    /**
     * Writes a JPEG at quality 80 into the caller's file. The listener runs only on success, and
     * failures are silent.
     */
    public static void saveImageTemp(Bitmap bitmap, File file, SaveSuccessListener successListener) {
        if (isEmptyBitmap(bitmap)) {
            return;
        }

        OutputStream outputStream = null;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.flush();
            outputStream.close();
            if (successListener != null) {
                successListener.onSuccess();
            }
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static boolean isEmptyBitmap(Bitmap bitmap){
        return bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0;
    }

    /**
     * Returns the app-specific external folder for the given type. This folder needs no storage
     * permission on Android 10.
     */
    public static File getFile10(Context context, String type) {
        return context.getExternalFilesDir(type);
    }

    /**
     * 创建用于保存图片的文件
     */
    public static File createImageFile() {
        File firstDir;
        if (CheckUtil.isAndroid10()) {
            firstDir = ImageUtil.getFile10(BaseApp.getInstance(), Environment.DIRECTORY_PICTURES);
        } else {
            firstDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
        }

        if (!firstDir.exists()) {
            firstDir.mkdirs();
        }
        String filename = getNewFileName();
        return new File(firstDir, filename);
    }

    public static String getNewFileName() {
        return System.currentTimeMillis() + ".jpg";
    }

    /**
     * Height is the sum of the children's heights, so it fits a vertically stacked group, e.g.
     * children of 300 and 500 give an 800-tall bitmap. It must run after layout, because
     * Bitmap.createBitmap rejects a zero width or height.
     */
    public static Bitmap getBitmapFromViewGroup(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }
        int height = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            height += viewGroup.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(viewGroup.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);// 画布的宽高和 View 的宽高一致
        canvas.drawRGB(255, 255, 255); // 设置 Canvas 的背景色，不设置的话，背景是透明色，JPEG没有 Alpha 通道
        viewGroup.draw(canvas);
        return bitmap;
    }

    /**
     * The source is read through its MediaStore content Uri (isGlide true), not as a raw file. No
     * handler is passed, so nothing is reported.
     */
    public static void copyFileToSanbox10(Context context, File srcFile, File destFile) {
        if (srcFile == null || destFile == null) {
            Log.e("imageutil", "src or dest file is null");
            return;
        }

        saveFile10(context, srcFile, UriUtil.fromFile(destFile), null, true);
    }

    /**
     * Inserts a new image row first, then writes the source bytes into it. A null srcFile returns
     * false without any handler message.
     */
    public static boolean savePictureFile10(Context context, File srcFile, Handler downloadHandler) {
        if (srcFile == null) {
            return false;
        }
        Uri destUrl = insertFileIntoMediaStore(context, srcFile, true);
        return saveFile10(context, srcFile, destUrl, downloadHandler, false);
    }

    /**
     * Returns false on a null Uri, a null descriptor or any exception. The handler gets 1 on a
     * null Uri or an exception, and copy sends 0 after a full copy.
     */
    private static boolean saveFile10(Context context, File srcFile, Uri destUrl, Handler downloadHandler, boolean isGlide) {
        boolean result = true;
        OutputStream os = null;
        InputStream is = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            if (destUrl == null) {
                Log.e("imageutil", "url is null");
                if (downloadHandler != null) {
                    downloadHandler.obtainMessage(1).sendToTarget();
                }
                result = false;
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                // Mode "w" opens the MediaStore item for writing through its file descriptor.
                parcelFileDescriptor = contentResolver.openFileDescriptor(destUrl, "w");
                if (parcelFileDescriptor == null) {
                    Log.e("imageutil", "parcelFileDescriptor is null");
                    result = false;
                } else {
                    os = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                    if (isGlide) {
                        is = contentResolver.openInputStream(UriUtil.getImageContentUri(context, srcFile.getPath()));
                    } else {
                        is = new FileInputStream(srcFile);
                    }
                    copy(is, os, downloadHandler);
                }
            }
        } catch (Exception e) {
            result = false;
            Log.e("imageutil", e.toString());
            if (downloadHandler != null) {
                downloadHandler.obtainMessage(1).sendToTarget();
            }
        } finally {
            // All three resources are closed in finally, whether the copy succeeded or not. The
            // descriptor is closed last, after the stream built on it.
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
            } catch (IOException e) {
                Log.e("imageutil", e.toString());
            }
        }

        return result;
    }

    /**
     * Success is posted only after every byte is written and flushed. A read or write error
     * propagates, and saveFile10 turns it into message 1.
     */
    private static void copy(InputStream is, OutputStream os, Handler downloadHandler) throws IOException {
        int len;
        byte[] buffer = new byte[1024];
        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
        os.flush();
        if (downloadHandler != null) {
            downloadHandler.obtainMessage(0).sendToTarget();
        }
    }

    /**
     * 插入文件数据到MediaStore,并返回文件对应的Uri
     *
     * @param context
     * @param file
     * @param isPicture 是否是图片
     * @return
     */
    private static Uri insertFileIntoMediaStore(Context context, File file, boolean isPicture) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, getNewFileName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, isPicture ? "image/jpeg" : "video/mp4");
        if (CheckUtil.isAndroid10()) {
            // DATE_TAKEN copies the source file's modification time, so galleries sort the saved
            // copy by when that file was written.
            values.put(MediaStore.MediaColumns.DATE_TAKEN, file.lastModified());
        }
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(isPicture ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Callback for saveImageTemp, called only once the file is fully written.
     */
    public interface SaveSuccessListener {
        void onSuccess();
    }

    /**
     * Marked functional so compressImageLuban callers can pass a lambda that receives the final
     * file.
     */
    @FunctionalInterface
    public interface CompressListener {
        void onCompressSuccess(File file);
    }
}

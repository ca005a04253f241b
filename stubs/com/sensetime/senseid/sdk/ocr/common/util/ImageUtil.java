// Stand-in for the SenseTime SenseID OCR SDK (com.sensetime.senseid.sdk.ocr), which no registry here serves.
package com.sensetime.senseid.sdk.ocr.common.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

public class ImageUtil {

    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }
}

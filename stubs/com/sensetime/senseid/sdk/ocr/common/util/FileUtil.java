// Stand-in for the SenseTime SenseID OCR SDK (com.sensetime.senseid.sdk.ocr), which no registry here serves.
package com.sensetime.senseid.sdk.ocr.common.util;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Copies an asset to a file; false when the asset is missing or the file can't be written.
     */
    public static boolean copyAssetsToFile(Context context, String assetName, String path) {
        try (InputStream in = context.getAssets().open(assetName); OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

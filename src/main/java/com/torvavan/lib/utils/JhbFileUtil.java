package com.torvavan.lib.utils;

import android.text.TextUtils;

import com.torvavan.lib.core.JhbConst;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files of the Jhb server: full address of a stored file, and reading a download whole.
 */
public class JhbFileUtil {

    /**
     * A stored path such as "apk/jhb.apk" lies under the file host; a full address stays as it is.
     */
    public static String filePath(String fileUri) {
        if (TextUtils.isEmpty(fileUri) || fileUri.startsWith("http")) {
            return fileUri;
        }
        return JhbConst.getFileUrl() + (fileUri.startsWith("/") ? "" : "/") + fileUri;
    }

    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
        }
        return output.toByteArray();
    }
}

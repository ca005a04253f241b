package com.selnevan.library.core;

import android.content.Context;

import java.io.File;

/**
 * Library constants.
 */
public class RsdConst {

    /**
     * Folder of the merchant drafts (one file per org). Its path must hold no "_", since
     * ShPreview reads the org id as the second "_" piece of a draft's path.
     */
    public static String getShTmpDir(Context context) {
        File dir = new File(context.getFilesDir(), "shdraft");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }
}

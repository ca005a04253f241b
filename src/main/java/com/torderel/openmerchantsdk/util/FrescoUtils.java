package com.torderel.openmerchantsdk.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The Uris that SimpleDraweeView loads: a server path, a local file or a resource.
 */
public class FrescoUtils {

    public static Uri getNetUri(String url) {
        return Uri.parse(url);
    }

    public static Uri getFileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    public static Uri getResUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }
}

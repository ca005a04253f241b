/*
 * Renders a string as a QR code bitmap through the QREncode builder. It offers a default branded
 * size or caller-chosen dimensions.
 */
package com.selnevan.library.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selnevan.library.R;
import com.zxing.encode.QREncode;

public class QRCodeUtil {

    /**
     * The default variant uses size 500, margin 2 and the logo_qr mipmap drawn over the code. The
     * logo is decoded from resources on every call.
     */
    public static Bitmap encode(Activity activity, String content) {
        Bitmap logoBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo_qr);
        QREncode.Builder builder = new QREncode.Builder(activity);
        QREncode qrEncode = builder.setContents(content).setMargin(2).setSize(500).
                setLogoBitmap(logoBitmap).build();
        return qrEncode.encodeAsBitmap();
    }

    /**
     * The caller picks margin and size, and no logo is drawn.
     */
    public static Bitmap encode(Activity activity, String content, int margin, int size) {
        QREncode.Builder builder = new QREncode.Builder(activity);
        QREncode qrEncode = builder.setContents(content).setMargin(margin).setSize(size).build();
        return qrEncode.encodeAsBitmap();
    }

}

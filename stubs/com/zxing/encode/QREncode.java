// Stand-in for the QREncode helper (com.zxing.encode), which no registry serves: encodes the
// contents as a QR code with com.google.zxing:core and draws it into a square bitmap, with the
// logo, when given, in the middle (a fifth of the side; error correction H keeps it readable).
package com.zxing.encode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QREncode {
    private final String contents;
    private final int margin;
    private final int size;
    private final Bitmap logo;

    private QREncode(Builder builder) {
        contents = builder.contents;
        margin = builder.margin;
        size = builder.size;
        logo = builder.logo;
    }

    /** The QR code, or null when the contents can't be encoded. */
    public Bitmap encodeAsBitmap() {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            int side = width / 5;
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        }
        return bitmap;
    }

    public static class Builder {
        private String contents;
        private int margin = 1;
        private int size = 400;
        private Bitmap logo;

        public Builder(Context context) {
        }

        public Builder setContents(String contents) {
            this.contents = contents;
            return this;
        }

        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setLogoBitmap(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        public QREncode build() {
            return new QREncode(this);
        }
    }
}

// Stand-in for the SenseTime SenseID OCR SDK (com.sensetime.senseid.sdk.ocr), which no registry here serves.
package com.sensetime.senseid.sdk.ocr.id;

import android.graphics.Rect;
import android.util.Size;

import com.sensetime.senseid.sdk.ocr.common.util.CardFrame;

import org.json.JSONObject;

/**
 * Scans ID cards from preview frames; a frame showing the requested side (setScanOptions) is
 * reported once.
 */
public class IdCardApi {
    private static OnIdCardScanListener sListener;
    private static int sSide;

    public static void init(String licensePath, String modelPath, String hackModelPath, OnIdCardScanListener listener) {
        sListener = listener;
    }

    public static void setMaxLossPercentage(int percentage) {
    }

    public static void setScanOptions(int mode, int side, int keyRequires) {
        sSide = side;
    }

    public static void start() {
    }

    public static void stop() {
    }

    public static void release() {
        sListener = null;
    }

    public static void inputScanImage(byte[] frame, Size previewSize, Rect roi, int rotation) {
        JSONObject card = CardFrame.read(frame);
        if (sListener == null || card == null || (sSide != 0 && card.optInt("side") != sSide)) {
            return;
        }
        OnIdCardScanListener listener = sListener;
        sListener = null;
        listener.onSuccess(new IdCardInfo(card));
    }
}

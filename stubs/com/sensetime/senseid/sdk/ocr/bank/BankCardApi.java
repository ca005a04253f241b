// Stand-in for the SenseTime SenseID OCR SDK (com.sensetime.senseid.sdk.ocr), which no registry here serves.
package com.sensetime.senseid.sdk.ocr.bank;

import android.graphics.Rect;
import android.util.Size;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.util.CardFrame;

import org.json.JSONObject;

/**
 * Scans bank cards from preview frames between start() and stop(); the first frame that holds
 * a card number is reported once.
 */
public class BankCardApi {
    private static OnBankCardScanListener sListener;
    private static boolean sRunning;

    public static void init(String licensePath, String modelPath, OnBankCardScanListener listener) {
        sListener = listener;
    }

    public static void setMaxLossPercentage(int percentage) {
    }

    public static void start() {
        sRunning = true;
    }

    public static void stop() {
        sRunning = false;
    }

    public static void release() {
        sListener = null;
    }

    public static void inputScanImage(byte[] frame, Size previewSize, Rect roi, int rotation) {
        if (!sRunning || sListener == null) {
            if (sListener != null) {
                sListener.onError(ResultCode.WRONG_STATE);
            }
            return;
        }
        JSONObject card = CardFrame.read(frame);
        if (card != null && card.optString("cardNumber").length() > 0) {
            sRunning = false;
            sListener.onSuccess(new BankCardInfo(card));
        }
    }
}

// Stand-in for the SenseTime SenseID OCR SDK (com.sensetime.senseid.sdk.ocr), which no registry here serves.
package com.sensetime.senseid.sdk.ocr.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The stand-in's reading of a frame: the camera input carries the card's printed fields as a
 * JSON text, and its picture as the path of an image file ("image"); a frame that isn't one
 * holds no readable card.
 */
public class CardFrame {

    public static JSONObject read(byte[] frame) {
        try {
            return new JSONObject(new String(frame, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /** The card's picture in the frame, or null when the frame names no readable image. */
    public static Bitmap image(JSONObject card) {
        return BitmapFactory.decodeFile(card.optString("image"));
    }
}

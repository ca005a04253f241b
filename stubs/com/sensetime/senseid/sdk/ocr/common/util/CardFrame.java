// Stand-in for the SenseTime SenseID OCR SDK (com.sensetime.senseid.sdk.ocr), which no registry here serves.
package com.sensetime.senseid.sdk.ocr.common.util;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The stand-in's reading of a frame: the camera input carries the card's printed fields as a
 * JSON text; a frame that isn't one holds no readable card.
 */
public class CardFrame {

    public static JSONObject read(byte[] frame) {
        try {
            return new JSONObject(new String(frame, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}

// Stand-in for the SenseTime SenseID OCR SDK (com.sensetime.senseid.sdk.ocr), which no registry here serves.
package com.sensetime.senseid.sdk.ocr.id;

import android.graphics.Bitmap;

import com.sensetime.senseid.sdk.ocr.common.util.CardFrame;

import org.json.JSONObject;

/**
 * Side 1 is the front (portrait), 2 the back (issuing authority), 0 both; the frame's picture is
 * the image of the side (or sides) it shows.
 */
public class IdCardInfo {
    private final JSONObject fields;

    IdCardInfo(JSONObject fields) {
        this.fields = fields;
    }

    public int getSide() {
        return fields.optInt("side");
    }

    public String getName() {
        return fields.optString("name");
    }

    public String getNumber() {
        return fields.optString("number");
    }

    public String getGender() {
        return fields.optString("gender");
    }

    public String getAddress() {
        return fields.optString("address");
    }

    public String getNation() {
        return fields.optString("nation");
    }

    public String getBirthdayYear() {
        return fields.optString("birthdayYear");
    }

    public String getBirthdayMonth() {
        return fields.optString("birthdayMonth");
    }

    public String getBirthdayDay() {
        return fields.optString("birthdayDay");
    }

    public String getTimeLimit() {
        return fields.optString("timeLimit");
    }

    public String getAuthority() {
        return fields.optString("authority");
    }

    public Bitmap getFrontImage() {
        return getSide() == 2 ? null : CardFrame.image(fields);
    }

    public Bitmap getBackImage() {
        return getSide() == 1 ? null : CardFrame.image(fields);
    }
}

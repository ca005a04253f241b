// Stand-in for the SenseTime SenseID OCR SDK (com.sensetime.senseid.sdk.ocr), which no registry here serves.
package com.sensetime.senseid.sdk.ocr.bank;

import android.graphics.Bitmap;

import com.sensetime.senseid.sdk.ocr.common.util.CardFrame;

import org.json.JSONObject;

public class BankCardInfo {
    private final JSONObject fields;

    BankCardInfo(JSONObject fields) {
        this.fields = fields;
    }

    public String getCardNumber() {
        return fields.optString("cardNumber");
    }

    public String getBankName() {
        return fields.optString("bankName");
    }

    public String getBankId() {
        return fields.optString("bankId");
    }

    public String getCardName() {
        return fields.optString("cardName");
    }

    public String getCardType() {
        return fields.optString("cardType");
    }

    public Bitmap getResultImage() {
        return CardFrame.image(fields);
    }
}

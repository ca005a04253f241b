// Stand-in for the WeBank OCR SDK's bank-card result (com.webank.mbank.ocr.net): the fields the app reads.
package com.webank.mbank.ocr.net;

import android.graphics.Bitmap;

public class EXBankCardResult {
    public String orderNo;
    public String bankcardNo;
    /** Path of the captured card photo. */
    public String bankcardFullPhoto;
    /** The card photo, as the SDK hands back the part with the number. */
    public Bitmap bankcardNoPhoto;

    @Override
    public String toString() {
        return "EXBankCardResult{orderNo=" + orderNo + ", bankcardNo=" + bankcardNo + '}';
    }
}

/*
 * One switch maps SDK ResultCode values to fixed integers; the numbers skip some values, so they
 * are not consecutive.
 */
package com.torderel.openmerchantsdk.thirdpart.ocr;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

/**
 * Turns an OCR SDK error into the result code of the scan screen.
 */
public class ActivityUtils {

    public static int convertResultCode(ResultCode code) {
        // A null code throws NullPointerException here, since a Java switch on an enum reads its
        // ordinal.
        switch (code) {
            case CANCELED: return 0;
            case CAMERA_ERROR: return 2;
            case LICENSE_FILE_NOT_FOUND: return 4;
            case WRONG_STATE: return 5;
            case LICENSE_EXPIRE: return 6;
            case PACKAGE_NAME_MISMATCH: return 7;
            case LICENSE_INVALID: return 8;
            case TIMEOUT: return 9;
            case MODEL_FAIL: return 10;
            case MODEL_FILE_NOT_FOUND: return 11;
            case API_KEY_INVALID: return 12;
            case MODEL_EXPIRE: return 13;
            case SERVER_ERROR: return 14;
            case NETWORK_TIMEOUT: return 20;
            case INVALID_ARGUMENTS: return 21;
            // Any ResultCode not listed above yields -1.
            default: return -1;
        }
    }
}

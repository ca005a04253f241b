// Stand-in for the SenseTime SenseID OCR SDK (com.sensetime.senseid.sdk.ocr), which no registry here serves.
package com.sensetime.senseid.sdk.ocr.common.type;

public enum ResultCode {
    OK, CANCELED, CAMERA_ERROR, LICENSE_FILE_NOT_FOUND, WRONG_STATE, LICENSE_EXPIRE, PACKAGE_NAME_MISMATCH,
    LICENSE_INVALID, TIMEOUT, MODEL_FAIL, MODEL_FILE_NOT_FOUND, API_KEY_INVALID, MODEL_EXPIRE, SERVER_ERROR,
    NETWORK_TIMEOUT, INVALID_ARGUMENTS
}

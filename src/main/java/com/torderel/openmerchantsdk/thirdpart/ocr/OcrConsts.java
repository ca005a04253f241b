/*
 * Constants shared by the OCR screen and its callers: the two navigate tags that initIntent
 * matches to pick a card side, two result codes, and intent extra keys.
 */
package com.torderel.openmerchantsdk.thirdpart.ocr;

public class OcrConsts {

    public static final String PHOTO_IDCARD_PRE = "IDCARDPRE";
    public static final String PHOTO_IDCARD_BAK = "IDCARDBAK";
    /**
     * -100 and -101 are distinct from RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA = -100;
    public static final int RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA_CALLERY = -101;
    public static final String CONTENT_PATH = "com.iboxchain.openmerchant.fileprovider";
    public static final String KEY_IS_NEED_JUMP_OPENMERCHANT_CAMERA = "is_need_jump_openmerchant_camera";
    public static final String KEY_IS_NEED_JUMP_OPENMERCHANT_CAMERA_CALLERY = "is_need_jump_openmerchant_camera_callery";
}

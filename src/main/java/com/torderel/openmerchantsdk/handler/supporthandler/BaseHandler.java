/*
 * Holds the string keys and result codes that the dispatch handlers share, and declares onReceive,
 * the single entry point each handler implements to take caller parameters and report back through
 * a callback.
 */
package com.torderel.openmerchantsdk.handler.supporthandler;

public abstract class BaseHandler {

    public static final String MODULE_NAME = "openMerchant.ocrBank";

    public static final String KEY_BANK_NAME = "bankName";
    public static final String KEY_CARD_NUM = "cardNum";
    public static final String KEY_CARD_NAME = "cardName";

    public static final String KEY_IMAGE_NAME = "imageName";

    public static final String KEY_PHOTO_FILE_PATH = "photoFilePath";

    public static final String RESULT_TYPE_DEFAULT = "result_type_default";
    public static final String RESULT_TYPE_CARD_INFO = "result_type_card_info";
    /**
     * These are custom result codes from the bank card OCR screen. OcrBankDispatchHandler turns
     * each one into a JSON flag payload rather than a toast.
     */
    public static final int RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA = -100;
    public static final int RESULT_NEED_JUMP_OPEN_MERCHANT_CAMERA_CALLERY = -101;
    public static final String KEY_RESULT_TYPE = "result_type";
    public static final String KEY_WRITE_BITMAP_RES = "write_bitmap_res";
    /**
     * These are the boolean JSON keys paired with the two result codes above. Each is set to true
     * in the payload sent for its matching code.
     */
    public static final String KEY_IS_NEED_JUMP_OPENMERCHANT_CAMERA = "is_need_jump_openmerchant_camera";
    public static final String KEY_IS_NEED_JUMP_OPENMERCHANT_CAMERA_CALLERY = "is_need_jump_openmerchant_camera_callery";
    public static final String KEY_TITLE_NAME = "titleName";

    public static final String KEY_PATH = "path";

    //*************身份证***************
    public static final String KEY_CODE = "code";
    public static final String KEY_NAME = "name";
    public static final String KEY_SEX = "sex";
    public static final String KEY_DATE = "date";
    public static final String KEY_YEAR = "year";
    public static final String KEY_MONTH = "month";
    public static final String KEY_DAY = "day";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_ID_CARD = "idCard";

    public static final String KEY_ID_CARD_NUMBER = "id_card_number";

    /**
     * This holds the same string as KEY_BANK_NAME, so both keys read and write one entry in any
     * map or JSON object.
     */
    public static final String KEY_CARD_TYPE = "bankName"; //银行名称
    public static final String KEY_VALIDITY = "validity"; //有效期
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";

    /**
     * Implementations read their inputs from the params object and deliver their output through
     * the callback's onSuccess.
     */
    public abstract void onReceive(OpenSupportParams openSupportParams, OpenSupportCallback openResponseCallback);
}

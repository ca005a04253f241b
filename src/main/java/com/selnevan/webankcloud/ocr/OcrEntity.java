package com.selnevan.webankcloud.ocr;

/**
 * Session parameters for OCR login. FaceVerifyUtil also reads these fields, through
 * FaceVerifyEntity.ocrEntity, for its SDK input.
 */
public class OcrEntity {

    public String appId;
    public String nonce;
    public String sign;
    public String orderNo;
    public String version;
    public String userId;

    @Override
    public String toString() {
        return "OcrEntity{" +
                "appId='" + appId + '\'' +
                ", nonce='" + nonce + '\'' +
                ", sign='" + sign + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", version='" + version + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}

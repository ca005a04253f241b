/*
 * Plain holder of the person's ID name and number, a licence key, and the OcrEntity credentials
 * that FaceVerifyUtil packs into the face-verification request.
 */
package com.selnevan.webankcloud.face;

import com.selnevan.webankcloud.ocr.OcrEntity;

public class FaceVerifyEntity {
    public String idCardName;
    public String idCardNo;
    public String keyLicence;
    public OcrEntity ocrEntity;

    @Override
    public String toString() {
        return "FaceVerifyEntity{" +
                "idCardName='" + idCardName + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                ", keyLicence='" + keyLicence + '\'' +
                ", ocrEntity=" + ocrEntity +
                '}';
    }
}

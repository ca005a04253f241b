// Stand-in for the WeBank OCR SDK's ID-card result (com.webank.mbank.ocr.net): the fields the app reads.
package com.webank.mbank.ocr.net;

public class EXIDCardResult {
    public String orderNo;
    public String name;
    public String cardNum;
    public String birth;
    public String frontWarning;
    public String backWarning;
    public String frontFullImageSrc;
    public String backFullImageSrc;

    @Override
    public String toString() {
        return "EXIDCardResult{orderNo=" + orderNo + ", name=" + name + ", cardNum=" + cardNum
                + ", birth=" + birth + ", frontWarning=" + frontWarning + ", backWarning=" + backWarning + '}';
    }
}

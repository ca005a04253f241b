/*
 * Exposes only the card number from the nested private ocr bean; getBankNo throws
 * NullPointerException when ocr was never set.
 */
package com.torvavan.lib.http.entity;

public class OcrBankEntity {

    private OcrBean ocr;
    public String getBankNo() {
        return ocr.number;
    }

    private static class OcrBean {
        /**
         * number : 银行卡号
         * bank : 银行名称
         */

        private String number;
        private String bank;
    }
}

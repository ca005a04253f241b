/*
 * Card OCR reply made of an error message and the recognised card numbers.
 */
package com.selnevan.library.http.resp;

import java.util.List;

public class OcrBankCard {
    public String error_message;
    public List<BankInfo> bank_cards;

    public class BankInfo {
        public String number;
    }
}

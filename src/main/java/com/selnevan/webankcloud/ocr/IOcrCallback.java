package com.selnevan.webankcloud.ocr;

import com.webank.mbank.ocr.net.EXBankCardResult;
import com.webank.mbank.ocr.net.EXIDCardResult;

/**
 * One method is called per OCR run. Bank-card mode uses the bank-card pair and every other mode
 * uses the ID-card pair; login failure calls initError with no message.
 */
public interface IOcrCallback {
    public void initError();
    public void resultIdCardSuccess(EXIDCardResult idCardResult);
    public void resultIdCardError(String msg);
    public void resultBankCardSuccess(EXBankCardResult bankCardResult);
    public void resultBankCardError(String msg);
}

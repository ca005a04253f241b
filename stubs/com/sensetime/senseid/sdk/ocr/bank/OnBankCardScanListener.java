// Stand-in for the SenseTime SenseID OCR SDK (com.sensetime.senseid.sdk.ocr), which no registry here serves.
package com.sensetime.senseid.sdk.ocr.bank;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

public interface OnBankCardScanListener {
    void onSuccess(BankCardInfo info);

    void onError(ResultCode code);
}

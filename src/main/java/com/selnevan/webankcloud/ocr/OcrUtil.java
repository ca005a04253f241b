/*
 * Runs one card-recognition session through WbCloudOcrSDK and reports the outcome through an
 * IOcrCallback. excute first maps the integer type to an SDK mode, then builds the request from
 * the OcrEntity and calls the SDK's init. The recognition screen opens only after that login
 * succeeds. On result code "0", the mode reported by the SDK decides whether a bank-card or
 * ID-card result is delivered; any other code is routed by the mode chosen here. The callback is
 * optional.
 */
package com.selnevan.webankcloud.ocr;

import android.app.Activity;
import android.os.Bundle;

import com.selnevan.base.util.Logger;
import com.selnevan.webankcloud.Const;
import com.webank.mbank.ocr.WbCloudOcrSDK;

public class OcrUtil {
    private final String TAG = getClass().getName();
    /**
     * The constructor always overwrites this value.
     */
    private int typeCard = 1;
    /**
     * This mode is passed to startActivityForOcr and is reused to route failures; setOcrMode
     * replaces the bank-side default before each session.
     */
    private WbCloudOcrSDK.WBOCRTYPEMODE OCR_DOME = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide;

    private Activity mContext;
    private IOcrCallback mIOcrCallback;
    private OcrEntity mOcrEntity;

    /**
     * type is one of the Const codes; ocrEntity must be non-null when excute runs, because
     * startOcrDemo reads its fields.
     */
    public OcrUtil(Activity context, int type, OcrEntity ocrEntity, IOcrCallback ocrCallback) {
        this.mContext = context;
        this.mIOcrCallback = ocrCallback;
        this.typeCard = type;
        this.mOcrEntity = ocrEntity;
    }

    public void excute() {
        init();
    }

    private void init() {

        // The mode must be set first, because OCR_DOME is read when the session is launched.
        setOcrMode();

        startOcrDemo();
    }


    /**
     * Unknown codes fall back to bank side; for example, TYPE_FACE_VERIFY (5) selects
     * WBOCRSDKTypeBankSide, so its failures arrive through resultBankCardError.
     */
    private void setOcrMode() {
        switch (typeCard) {
            case Const.TYPE_NORMAL:
                OCR_DOME = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal;
                break;
            case Const.TYPE_FRONT_IDCARD:
                OCR_DOME = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide;
                break;
            case Const.TYPE_BACK_IDCARD:
                OCR_DOME = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
                break;
            case Const.TYPE_BANK_CARD:
                OCR_DOME = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide;
                break;
            default:
                OCR_DOME = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide;
                break;
        }
    }

    private void startOcrDemo() {
        Bundle data = new Bundle();
        WbCloudOcrSDK.InputData inputData = new WbCloudOcrSDK.InputData(
                mOcrEntity.orderNo,
                mOcrEntity.appId,
                mOcrEntity.version,
                mOcrEntity.nonce,
                mOcrEntity.userId,
                mOcrEntity.sign
        );
        // The OCR SDK receives only the InputData; no display options are set.
        data.putSerializable("inputData",inputData);
        WbCloudOcrSDK.getInstance().init(mContext, data, new WbCloudOcrSDK.OcrLoginListener() {
            @Override
            public void onLoginSuccess() {
                Logger.d(TAG, "onLoginSuccess()");
                // Launching recognition inside onLoginSuccess keeps it behind a successful login.
                WbCloudOcrSDK.getInstance().startActivityForOcr(mContext, (resultCode, resultMsg) -> {
                            Logger.d(TAG, "onFinish()" + resultCode + " msg:" + resultMsg);
                            if ("0".equals(resultCode)) {
                                // Success routing asks the SDK for its current mode rather than
                                // reading OCR_DOME. Bank side yields a bank-card result, the other
                                // three modes yield an ID-card result, and any other mode delivers
                                // nothing.
                                WbCloudOcrSDK.WBOCRTYPEMODE modeType = WbCloudOcrSDK.getInstance().getModeType();
                                if (modeType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide)) {
                                    if (null != mIOcrCallback) {
                                        mIOcrCallback.resultBankCardSuccess(WbCloudOcrSDK.getInstance().getBankCardResult());
                                    }
                                    Logger.d(TAG, "识别成功" + WbCloudOcrSDK.getInstance().getBankCardResult().bankcardFullPhoto);
                                    Logger.d(TAG, "识别成功---返回银行卡结果为---->" + WbCloudOcrSDK.getInstance().getBankCardResult().toString());
                                } else if (modeType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal)
                                        || modeType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)
                                        || modeType.equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide)) {
                                    Logger.d(TAG, "识别成功" + WbCloudOcrSDK.getInstance().getResultReturn().frontFullImageSrc);
                                    Logger.d(TAG, "识别成功" + WbCloudOcrSDK.getInstance().getResultReturn().backFullImageSrc);
                                    Logger.d(TAG, "识别成功---返回银行卡结果为---->" + WbCloudOcrSDK.getInstance().getResultReturn().toString());
                                    if (null != mIOcrCallback) {
                                        mIOcrCallback.resultIdCardSuccess(WbCloudOcrSDK.getInstance().getResultReturn());
                                    }
                                }
                            }else {
                                Logger.d(TAG, "识别失败" + resultCode+"----resultmsg："+resultMsg);
                                // Failures are routed by OCR_DOME: only bank side goes to
                                // resultBankCardError, so WBOCRSDKTypeNormal failures, like
                                // ID-card ones, go to resultIdCardError.
                                if (OCR_DOME == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide) {
                                    if (null != mIOcrCallback) {
                                        mIOcrCallback.resultBankCardError(resultMsg);
                                    }
                                } else {
                                    if (null != mIOcrCallback) {
                                        mIOcrCallback.resultIdCardError(resultMsg);
                                    }
                                }
                            }
                        }, OCR_DOME
                );
            }

            @Override
            public void onLoginFailed(String errorCode, String errorMsg) {
                Logger.d(TAG, "onLoginFailed()");
                if (errorCode.equals("-20000")) {
                    Logger.e(TAG, "传入参数有误！" + errorMsg);
                } else {
                    Logger.e(TAG, "登录OCR sdk失败！errorCode= " + errorCode + " ;errorMsg=" + errorMsg);
                }
                if (null != mIOcrCallback)
                    mIOcrCallback.initError();

            }
        });
    }

}

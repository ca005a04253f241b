// Stand-in for the WeBank cloud OCR SDK (com.webank.mbank.ocr), which no registry serves.
// No camera or recognition runs here: the card held to the camera is the JSON file named by the
// system property "webank.ocr.card" that the run or test hands in, with the fields the SDK would
// read off it (name, cardNum, birth, frontWarning, backWarning, bankcardNo) and "image", the path
// of its photo. The photo is copied as the SDK's own capture. No file means the user backed out.
package com.webank.mbank.ocr;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.webank.mbank.ocr.net.EXBankCardResult;
import com.webank.mbank.ocr.net.EXIDCardResult;

import org.json.JSONObject;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class WbCloudOcrSDK {
    public enum WBOCRTYPEMODE {WBOCRSDKTypeNormal, WBOCRSDKTypeFrontSide, WBOCRSDKTypeBackSide, WBOCRSDKTypeBankSide}

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface OcrResultListener {
        void onFinish(String resultCode, String resultMsg);
    }

    public static class InputData implements Serializable {
        final String orderNo, appId, version, nonce, userId, sign;

        public InputData(String orderNo, String appId, String version, String nonce, String userId, String sign) {
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
        }
    }

    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();
    private InputData inputData;
    private WBOCRTYPEMODE modeType;
    private EXIDCardResult resultReturn;
    private EXBankCardResult bankCardResult;

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Login here only needs non-empty fields and ends before init returns, without the network
     * login of the real WeBank OCR SDK.
     */
    public void init(Context context, Bundle data, OcrLoginListener listener) {
        InputData in = (InputData) data.getSerializable("inputData");
        if (in == null || TextUtils.isEmpty(in.orderNo) || TextUtils.isEmpty(in.appId) || TextUtils.isEmpty(in.version)
                || TextUtils.isEmpty(in.nonce) || TextUtils.isEmpty(in.userId) || TextUtils.isEmpty(in.sign)) {
            listener.onLoginFailed("-20000", "传入参数有误");
            return;
        }
        inputData = in;
        listener.onLoginSuccess();
    }

    /**
     * onFinish runs before this method returns, not after a capture screen closes as in the real
     * WeBank OCR SDK, so the results can be read right after the call.
     */
    public void startActivityForOcr(Context context, OcrResultListener listener, WBOCRTYPEMODE mode) {
        modeType = mode;
        try {
            String cardFile = System.getProperty("webank.ocr.card");
            if (cardFile == null || !new File(cardFile).isFile()) {
                listener.onFinish("200101", "用户取消操作");
                return;
            }
            JSONObject card = new JSONObject(new String(Files.readAllBytes(new File(cardFile).toPath()), "UTF-8"));
            File photo = new File(context.getCacheDir(), "wbocr_" + System.nanoTime() + ".jpg");
            Files.copy(new File(card.getString("image")).toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (mode == WBOCRTYPEMODE.WBOCRSDKTypeBankSide) {
                bankCardResult = new EXBankCardResult();
                bankCardResult.orderNo = inputData.orderNo;
                bankCardResult.bankcardNo = card.optString("bankcardNo");
                bankCardResult.bankcardFullPhoto = photo.getPath();
                bankCardResult.bankcardNoPhoto = BitmapFactory.decodeFile(photo.getPath());
            } else {
                resultReturn = new EXIDCardResult();
                resultReturn.orderNo = inputData.orderNo;
                resultReturn.name = card.optString("name");
                resultReturn.cardNum = card.optString("cardNum");
                resultReturn.birth = card.optString("birth");
                resultReturn.frontWarning = card.optString("frontWarning");
                resultReturn.backWarning = card.optString("backWarning");
                if (mode != WBOCRTYPEMODE.WBOCRSDKTypeBackSide) resultReturn.frontFullImageSrc = photo.getPath();
                if (mode != WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) resultReturn.backFullImageSrc = photo.getPath();
            }
            listener.onFinish("0", "识别成功");
        } catch (Exception e) {
            listener.onFinish("-1", "识别失败: " + e.getMessage());
        }
    }

    public WBOCRTYPEMODE getModeType() {
        return modeType;
    }

    public EXIDCardResult getResultReturn() {
        return resultReturn;
    }

    public EXBankCardResult getBankCardResult() {
        return bankCardResult;
    }
}

// Stand-in for the WeBank cloud face-verification SDK (com.webank.facelight), which no registry
// serves. No camera, liveness or comparison runs here: the face shown to the camera is the JSON
// file named by the system property "webank.face.input" that the run or test hands in: "image"
// (path of the face photo), "liveRate" and "similarity" as the check would score them, and
// "error" {domain, code, desc, reason} when the check fails. No file means the user backed out.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import org.json.JSONObject;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;

public class WbCloudFaceVerifySdk {
    public static class InputData implements Serializable {
        final String name, idType, idNo, orderNo, appId, version, nonce, userId, sign, keyLicence;
        final FaceVerifyStatus.Mode mode;

        public InputData(String name, String idType, String idNo, String orderNo, String appId, String version,
                         String nonce, String userId, String sign, FaceVerifyStatus.Mode mode, String keyLicence) {
            this.name = name;
            this.idType = idType;
            this.idNo = idNo;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.keyLicence = keyLicence;
        }
    }

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * Login here ends before init returns and makes no network call, whereas the real WeBank SDK
     * logs in over the network and calls the listener later.
     */
    public void init(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        InputData in = (InputData) data.getSerializable("inputData");
        String[] names = {"name", "idNo", "orderNo", "appId", "version", "nonce", "userId", "sign", "keyLicence"};
        String[] values = in == null ? new String[names.length]
                : new String[]{in.name, in.idNo, in.orderNo, in.appId, in.version, in.nonce, in.userId, in.sign, in.keyLicence};
        for (int i = 0; i < names.length; i++) {
            if (TextUtils.isEmpty(values[i])) {
                listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11000", "传入参数有误", names[i] + "为空"));
                return;
            }
        }
        inputData = in;
        listener.onLoginSuccess();
    }

    /**
     * The listener gets its result before this method returns, not after a face-capture screen
     * closes as in the real WeBank SDK.
     */
    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        String orderNo = inputData.orderNo, sign = inputData.sign;
        try {
            String faceFile = System.getProperty("webank.face.input");
            if (faceFile == null || !new File(faceFile).isFile()) {
                listener.onFinish(new WbFaceVerifyResult(false, orderNo, sign, null, null, null,
                        new WbFaceError("WBFaceErrorDomainNativeProcess", "41000", "用户取消", "用户取消验证")));
                return;
            }
            JSONObject face = new JSONObject(new String(Files.readAllBytes(new File(faceFile).toPath()), "UTF-8"));
            JSONObject error = face.optJSONObject("error");
            if (error != null) {
                listener.onFinish(new WbFaceVerifyResult(false, orderNo, sign, face.optString("liveRate"), face.optString("similarity"), null,
                        new WbFaceError(error.optString("domain"), error.optString("code"), error.optString("desc"), error.optString("reason"))));
                return;
            }
            byte[] image = Files.readAllBytes(new File(face.getString("image")).toPath());
            listener.onFinish(new WbFaceVerifyResult(true, orderNo, sign, face.optString("liveRate"), face.optString("similarity"),
                    Base64.encodeToString(image, Base64.NO_WRAP), null));
        } catch (Exception e) {
            listener.onFinish(new WbFaceVerifyResult(false, orderNo, sign, null, null, null,
                    new WbFaceError("WBFaceErrorDomainNativeProcess", "41001", "读取失败", e.getMessage())));
        }
    }
}

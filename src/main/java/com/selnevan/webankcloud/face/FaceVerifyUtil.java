/*
 * Runs one face-verification session through WbCloudFaceVerifySdk and reports the outcome through
 * an IFaceVerifyCallback. excute builds the SDK input from the FaceVerifyEntity plus fixed display
 * and capture options, then calls the SDK's init. The verification screen starts only after that
 * login succeeds. The asynchronous result is mapped to verifySuccess or verifyFail, and a login
 * failure is mapped to initError, with each case also logged. The callback may be null, in which
 * case outcomes are only logged.
 */
package com.selnevan.webankcloud.face;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.selnevan.base.util.Logger;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

public class FaceVerifyUtil {
    /**
     * getClass() is evaluated per instance, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getName();

    private String color = "black";

    /**
     * These options are copied into the Bundle on each run; they are package-visible, so
     * same-package code can change them before excute.
     */
    boolean isShowSuccess = false;
    boolean isShowFail = false;
    boolean isRecordVideo = true;
    boolean isPlayVoice = true;
    boolean isEnableCloseEyes = true;

    /**
     * Also read inside the result callback, where any value other than "idCard" only adds a log
     * line.
     */
    String compareType = "idCard";

    private Activity mContext;
    private IFaceVerifyCallback mFaceVerifyCallback;
    private FaceVerifyEntity mFaceVerifyEntity;

    /**
     * Nothing starts here; faceVerifyEntity and its ocrEntity must be non-null by the time excute
     * runs, since their fields are read then.
     */
    public FaceVerifyUtil(Activity context, FaceVerifyEntity faceVerifyEntity, IFaceVerifyCallback faceVerifyCallback) {
        this.mContext = context;
        this.mFaceVerifyCallback = faceVerifyCallback;
        this.mFaceVerifyEntity = faceVerifyEntity;
    }

    /**
     * Each call issues a new SDK init with the current field values.
     */
    public void excute() {
        init();
    }

    private void init() {
        openCloudFaceService();
    }

    private void openCloudFaceService() {
        Bundle data = new Bundle();
        // Name and ID number come from the entity and the request credentials from its OcrEntity;
        // the mode is fixed to REFLECTION.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                mFaceVerifyEntity.idCardName,
                "01",
                mFaceVerifyEntity.idCardNo,
                mFaceVerifyEntity.ocrEntity.orderNo,
                mFaceVerifyEntity.ocrEntity.appId,
                mFaceVerifyEntity.ocrEntity.version,
                mFaceVerifyEntity.ocrEntity.nonce,
                mFaceVerifyEntity.ocrEntity.userId,
                mFaceVerifyEntity.ocrEntity.sign,
                FaceVerifyStatus.Mode.REFLECTION,
                mFaceVerifyEntity.keyLicence
        );
        // putSerializable requires InputData to be Serializable; the remaining entries carry the
        // display and capture options under fixed string keys.
        data.putSerializable("inputData",inputData);
        data.putBoolean("showSuccessPage", isShowSuccess);
        data.putBoolean("showFailPage", isShowFail);
        data.putString("colorMode", color);
        data.putBoolean("videoUpload", isRecordVideo);
        data.putBoolean("enableCloseEyes", isEnableCloseEyes);
        data.putBoolean("playVoice", isPlayVoice);
        data.putString("compareType",compareType);

        Logger.i(TAG,"init");
        // Verification is started from inside onLoginSuccess rather than after init returns, so it
        // runs only after a successful login.
        WbCloudFaceVerifySdk.getInstance().init(mContext, data, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                Log.i(TAG,"onLoginSuccess");
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(mContext, new WbCloudFaceVeirfyResultListener() {

                        @Override
                        public void onFinish(WbFaceVerifyResult result) {
                            // A null result still produces verifyFail, with an empty orderNo
                            // because there is no result to take one from.
                            if (result != null) {
                                if (result.isSuccess()) {
                                    if (mFaceVerifyCallback!=null)
                                        mFaceVerifyCallback.verifySuccess(result);

                                    Logger.d(TAG, "刷脸成功! liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());

                                } else {
                                    // Failures pass the SDK's order number and the error reason to
                                    // verifyFail; a null error gets a fixed message instead, so
                                    // the caller still hears of the failure.
                                    WbFaceError error = result.getError();
                                    if (error != null) {
                                        if (mFaceVerifyCallback!=null)
                                            mFaceVerifyCallback.verifyFail(result.getOrderNo(), error.getReason());
                                        Logger.d(TAG, "刷脸失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason() + ";sign="+ result.getSign());
                                        // Comparison-server failures also log the live rate and
                                        // similarity scores.
                                        if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                            Logger.d(TAG, "对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity()+";sign="+ result.getSign());
                                        }
                                    } else {
                                        if (mFaceVerifyCallback!=null)
                                            mFaceVerifyCallback.verifyFail(result.getOrderNo(), "返回error为空！");

                                        Logger.e(TAG, "sdk返回error为空！");
                                    }
                                }

                            } else {
                                if (mFaceVerifyCallback!=null)
                                    mFaceVerifyCallback.verifyFail("", "返回result为空！");
                                Logger.e(TAG, "sdk返回结果为空！");
                            }
                            // Only logs; nothing else happens for other compare types.
                            if (!compareType.equals("idCard")) {
                                Logger.d(TAG, "更新userId");
                            }
                        }
                    });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                Logger.i(TAG,"onLoginFailed!");
                if (error != null) {
                    if (mFaceVerifyCallback!=null)
                        mFaceVerifyCallback.initError(error.getReason());
                    Logger.d(TAG, "登录失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());

                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        Logger.d(TAG, "传入参数有误！" + error.getReason());
                    } else if (error.getDomain().equals("WBFaceErrorDomainDevices")) {
                        Logger.d(TAG, error.getDesc());
                    } else {
                        Logger.d(TAG, "登录刷脸sdk失败！" + error.getReason());

                    }
                } else {
                    if (mFaceVerifyCallback!=null)
                        mFaceVerifyCallback.initError("返回error为空！");
                    Logger.e(TAG, "sdk返回error为空！");
                }
            }
            });
    }

}

/*
 * Runs face verification as a chain of three steps: startOcr asks the server for the face session,
 * then, only if that succeeds, for the licence. Only when both succeed does verify build the
 * request and start the face check. A refusal at either server step reports the server's message
 * with an empty order number and stops the chain. The activity must be a BaseRxActivity, since
 * both requests go through its requestStill.
 */
package com.torvavan.lib.utils;

import android.app.Activity;

import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.flutter.callback.IFaceCallback;
import com.selnevan.flutter.entity.FaceResultEntity;
import com.selnevan.library.http.entity.JhbUserEntity;
import com.selnevan.webankcloud.face.FaceVerifyEntity;
import com.selnevan.webankcloud.face.FaceVerifyUtil;
import com.selnevan.webankcloud.face.IFaceVerifyCallback;
import com.selnevan.webankcloud.ocr.OcrEntity;
import com.torvavan.lib.core.JhbLibContext;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.webank.facelight.contants.WbFaceVerifyResult;

/**
 * Face verification for a Flutter page: the server gives the WeBank session (sdk_args) and the
 * licence, the user's certified name and the given ID number go to the face check, and the
 * outcome (order number and message) goes back through the callback.
 */
public class FaceVeritfyUtil {
    /**
     * Cast to BaseRxActivity for each request, and also handed to the face check as its host.
     */
    private final Activity activity;
    /**
     * Comes from the caller, unlike the name, which verify takes from the stored user.
     */
    private final String idCardNo;
    private final IFaceCallback callback;

    public FaceVeritfyUtil(Activity activity, String idCardNo, IFaceCallback callback) {
        this.activity = activity;
        this.idCardNo = idCardNo;
        this.callback = callback;
    }

    public void startOcr() {
        // Both requests send this same package name.
        String pkg = BaseApp.getInstance().getPackageName();
        ((BaseRxActivity) activity).requestStill(JhbRestClient.getJhbService().ocrAuth(pkg), new RestSubscriberListener<BaseJhbResp<OcrEntity>>() {
            @Override
            public void onSuccess(BaseJhbResp<OcrEntity> ocrResp) {
                // A refused session ends the chain here, so the licence is never requested.
                if (!ocrResp.isSuccess()) {
                    callback.result(new FaceResultEntity("", ocrResp.msg));
                    return;
                }
                ((BaseRxActivity) activity).requestStill(JhbRestClient.getJhbService().getLincence(pkg), new RestSubscriberListener<BaseJhbResp<String>>() {
                    @Override
                    public void onSuccess(BaseJhbResp<String> licenceResp) {
                        if (licenceResp.isSuccess()) {
                            // The session reply is reached through the outer handler's parameter,
                            // so both replies meet here.
                            verify(ocrResp.getData(), licenceResp.getData());
                        } else {
                            callback.result(new FaceResultEntity("", licenceResp.msg));
                        }
                    }
                });
            }
        });
    }

    private void verify(OcrEntity ocrEntity, String licence) {
        // With no stored user, the certified name sent to the face check is an empty string.
        JhbUserEntity user = JhbLibContext.getUserInfo();
        // Overwrites the server's userId on the session with the logged-in uid before it is handed
        // on.
        ocrEntity.userId = JhbLibContext.getUid();
        FaceVerifyEntity faceVerifyEntity = new FaceVerifyEntity();
        faceVerifyEntity.ocrEntity = ocrEntity;
        faceVerifyEntity.idCardName = user == null ? "" : user.nickname;
        faceVerifyEntity.idCardNo = idCardNo;
        faceVerifyEntity.keyLicence = licence;
        new FaceVerifyUtil(activity, faceVerifyEntity, new IFaceVerifyCallback() {
            @Override
            public void initError(String msg) {
                callback.result(new FaceResultEntity("", msg));
            }

            @Override
            public void verifySuccess(WbFaceVerifyResult result) {
                // A passed check reports the SDK's order number with the fixed message "success".
                callback.result(new FaceResultEntity(result.getOrderNo(), "success"));
            }

            @Override
            public void verifyFail(String orderNo, String msg) {
                // A failed check keeps the order number the SDK gives, so it can be non-empty,
                // unlike the setup failures.
                callback.result(new FaceResultEntity(orderNo, msg));
            }
        }).excute();
    }
}

package com.selnevan.webankcloud.face;

import com.webank.facelight.contants.WbFaceVerifyResult;

/**
 * Exactly one method is called per verification. orderNo is empty when the SDK returned no result.
 */
public interface IFaceVerifyCallback {
    public void initError(String msg);
    public void verifySuccess(WbFaceVerifyResult result);
    public void verifyFail(String orderNo,String msg);
}

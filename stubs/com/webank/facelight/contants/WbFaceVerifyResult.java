// Stand-in for the WeBank face SDK's WbFaceVerifyResult (com.webank.facelight.contants).
package com.webank.facelight.contants;

public class WbFaceVerifyResult {
    private final boolean success;
    private final String orderNo, sign, liveRate, similarity, userImageString;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String orderNo, String sign, String liveRate, String similarity,
                              String userImageString, WbFaceError error) {
        this.success = success;
        this.orderNo = orderNo;
        this.sign = sign;
        this.liveRate = liveRate;
        this.similarity = similarity;
        this.userImageString = userImageString;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }

    /** The face photo taken, Base64. */
    public String getUserImageString() {
        return userImageString;
    }

    public WbFaceError getError() {
        return error;
    }
}

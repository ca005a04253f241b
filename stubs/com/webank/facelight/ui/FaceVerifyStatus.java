// Stand-in for the WeBank face SDK's FaceVerifyStatus (com.webank.facelight.ui): the liveness mode.
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode {REFLECTION}
}

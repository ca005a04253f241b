// Stand-in for the cameraview library (com.torderel.cameraview), which no registry here serves.
package com.torderel.cameraview;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A camera picture on screen: start() opens the camera of the chosen facing, takePicture() hands
 * the latest picture the camera delivered to the callback.
 */
public class CameraView extends FrameLayout implements Camera.PreviewCallback {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    private int mFacing = FACING_BACK;
    private Camera mCamera;
    private byte[] mLastFrame;
    private Callback mCallback;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public int getFacing() {
        return mFacing;
    }

    public void setFacing(int facing) {
        mFacing = facing;
        if (mCamera != null) {
            stop();
            start();
        }
    }

    public void start() {
        mCamera = Camera.open(Math.min(mFacing, Math.max(Camera.getNumberOfCameras() - 1, 0)));
        if (mCamera != null) {
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        }
    }

    public void stop() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        mLastFrame = data;
    }

    /**
     * Nothing is delivered while the camera has shown no picture yet.
     */
    public void takePicture() {
        if (mLastFrame != null && mCallback != null) {
            mCallback.onPictureTaken(this, mLastFrame);
        }
    }

    public interface Callback {
        void onPictureTaken(CameraView view, byte[] data);
    }
}

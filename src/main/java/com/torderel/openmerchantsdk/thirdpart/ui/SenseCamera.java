/*
 * Wraps a legacy Camera that opens on first use. The builder fixes a requested preview size. start
 * opens the camera, applies the closest supported size, binds the surface and the frame callback,
 * and starts preview. stop halts preview but keeps the camera, and release closes it. The frame
 * callback may be set before or after the camera opens.
 */
package com.torderel.openmerchantsdk.thirdpart.ui;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The back camera for the OCR screens: it opens on start, shows its picture on the given surface
 * and hands each preview frame to the callback.
 */
public class SenseCamera {
    private final Activity mActivity;
    /**
     * Requested preview size; 0, the builder's default, means the camera keeps its own size.
     */
    private final int mWidth;
    private final int mHeight;
    private Camera mCamera;
    /**
     * Kept so that start can attach it to a camera opened after the callback was set.
     */
    private Camera.PreviewCallback mCallback;
    /**
     * Size actually applied; it stays null when no size was requested.
     */
    private Size mPreviewSize;

    private SenseCamera(Activity activity, int width, int height) {
        mActivity = activity;
        mWidth = width;
        mHeight = height;
    }

    public void setOnPreviewFrameCallback(Camera.PreviewCallback callback) {
        mCallback = callback;
        if (mCamera != null) {
            mCamera.setPreviewCallback(callback);
        }
    }

    void start(SurfaceHolder holder) throws IOException {
        if (mCamera == null) {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none.
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new IOException("no camera");
            }
            if (mWidth > 0 && mHeight > 0) {
                Camera.Parameters params = mCamera.getParameters();
                Camera.Size size = chooseSize(params);
                if (size != null) {
                    params.setPreviewSize(size.width, size.height);
                    mCamera.setParameters(params);
                    mPreviewSize = new Size(size.width, size.height);
                }
            }
        }
        // This runs on every start, so after stop the same camera is bound to the given surface
        // and resumes.
        mCamera.setPreviewDisplay(holder);
        mCamera.setPreviewCallback(mCallback);
        mCamera.startPreview();
    }

    void stop() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            // The callback is removed before stopping so no frame arrives after stop.
            mCamera.stopPreview();
        }
    }

    void release() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    public Size getPreviewSize() {
        // Before the camera opens, this returns the requested size, which is 0x0 if none was
        // requested.
        return mPreviewSize != null ? mPreviewSize : new Size(mWidth, mHeight);
    }

    private Camera.Size chooseSize(Camera.Parameters params) {
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size s : params.getSupportedPreviewSizes()) {
            // Sum of the width and height gaps. For a 1280x960 request, 1280x720 scores 240 and
            // 1024x768 scores 448, so 1280x720 wins. On a tie, the size listed first is kept.
            long diff = Math.abs((long) s.width - mWidth) + Math.abs((long) s.height - mHeight);
            if (diff < bestDiff) {
                best = s;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * How far the camera picture is turned against the screen.
     */
    public int getRotationDegrees() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = rotation == Surface.ROTATION_90 ? 90 : rotation == Surface.ROTATION_180 ? 180
                : rotation == Surface.ROTATION_270 ? 270 : 0;
        // Example: sensor orientation 90 with the display at ROTATION_90 gives (90 - 90 + 360) %
        // 360 = 0; adding 360 keeps the result non-negative.
        return (info.orientation - degrees + 360) % 360;
    }

    public static class Builder {
        private final Activity mActivity;
        private int mWidth;
        private int mHeight;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public SenseCamera build() {
            return new SenseCamera(mActivity, mWidth, mHeight);
        }
    }
}

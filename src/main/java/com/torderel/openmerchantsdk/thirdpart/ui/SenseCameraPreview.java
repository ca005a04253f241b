/*
 * Holds a SurfaceView and starts the SenseCamera only when both a start request and a live surface
 * exist, whichever comes second. One request gives at most one start, and failures go to the
 * StartListener instead of the caller. stop cancels a pending request and halts preview, and
 * release closes the camera. convertViewRectToCameraPreview scales view rectangles to the preview
 * size.
 */
package com.torderel.openmerchantsdk.thirdpart.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Shows a SenseCamera's picture on its surface; maps rectangles of this view onto the camera's
 * frames. The camera starts once both start() has been called and the surface exists.
 */
public class SenseCameraPreview extends FrameLayout {
    private final SurfaceView mSurfaceView;
    private SenseCamera mCamera;
    private StartListener mStartListener;
    /**
     * Pending start request; it is cleared when the camera starts or fails, and by stop.
     */
    private boolean mStartRequested;
    private boolean mSurfaceAvailable;

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceAvailable = true;
                startIfReady();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Losing the surface does not stop the camera; a later surfaceCreated starts it
                // only if start() was called again.
                mSurfaceAvailable = false;
            }
        });
        addView(mSurfaceView);
    }

    public void setStartListener(StartListener listener) {
        mStartListener = listener;
    }

    /**
     * Declares IOException, but startIfReady catches start failures and reports them through the
     * listener, so no failure reaches the caller's catch.
     */
    public void start(SenseCamera camera) throws IOException {
        mCamera = camera;
        mStartRequested = true;
        startIfReady();
    }

    private void startIfReady() {
        if (!mStartRequested || !mSurfaceAvailable) {
            return;
        }
        // Cleared before starting, so a repeated surfaceCreated does not start the camera twice.
        mStartRequested = false;
        try {
            mCamera.start(mSurfaceView.getHolder());
        } catch (IOException | RuntimeException e) {
            if (mStartListener != null) {
                mStartListener.onFail();
            }
        }
    }

    public void stop() {
        mStartRequested = false;
        if (mCamera != null) {
            mCamera.stop();
        }
    }

    public void release() {
        if (mCamera != null) {
            mCamera.release();
        }
    }

    public Rect convertViewRectToCameraPreview(Rect viewRect) {
        // Without a camera, or before layout, the rectangle is returned unscaled as a copy.
        if (mCamera == null || getWidth() == 0 || getHeight() == 0) {
            return new Rect(viewRect);
        }
        // Example: a 1280x960 preview in a 640x480 view gives sx = sy = 2, so (10,10,100,50) maps
        // to (20,20,200,100).
        float sx = (float) mCamera.getPreviewSize().getWidth() / getWidth();
        float sy = (float) mCamera.getPreviewSize().getHeight() / getHeight();
        return new Rect((int) (viewRect.left * sx), (int) (viewRect.top * sy), (int) (viewRect.right * sx), (int) (viewRect.bottom * sy));
    }

    public interface StartListener {
        void onFail();
    }
}

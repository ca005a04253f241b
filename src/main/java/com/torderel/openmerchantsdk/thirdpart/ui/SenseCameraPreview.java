package com.torderel.openmerchantsdk.thirdpart.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Shows a SenseCamera's picture; maps rectangles of this view onto the camera's frames.
 */
public class SenseCameraPreview extends FrameLayout {
    private SenseCamera mCamera;
    private StartListener mStartListener;

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartListener(StartListener listener) {
        mStartListener = listener;
    }

    public void start(SenseCamera camera) throws IOException {
        mCamera = camera;
        try {
            camera.start();
        } catch (IOException | RuntimeException e) {
            if (mStartListener != null) {
                mStartListener.onFail();
            }
        }
    }

    public void stop() {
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
        if (mCamera == null || getWidth() == 0 || getHeight() == 0) {
            return new Rect(viewRect);
        }
        float sx = (float) mCamera.getPreviewSize().getWidth() / getWidth();
        float sy = (float) mCamera.getPreviewSize().getHeight() / getHeight();
        return new Rect((int) (viewRect.left * sx), (int) (viewRect.top * sy), (int) (viewRect.right * sx), (int) (viewRect.bottom * sy));
    }

    public interface StartListener {
        void onFail();
    }
}

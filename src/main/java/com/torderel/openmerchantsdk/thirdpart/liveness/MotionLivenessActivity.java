/*
 * Runs a motion liveness check. onCreate reads the motion list and voice flag, puts one pager page
 * per motion on screen and announces the first. onResume opens camera 0 and sends its preview
 * frames back to this activity. Each frame moves mStep forward, and the frame after the last
 * motion is written out before the screen closes. onPause frees the voice player and the camera,
 * so each resume opens them again.
 */
package com.torderel.openmerchantsdk.thirdpart.liveness;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.torderel.openmerchantsdk.thirdpart.ui.MotionPagerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Asks for the motions of extra_sequences one after another (0 blink, 1 mouth, 2 yaw, 3 nod),
 * each shown on a page and, with extra_voice, spoken. Each camera frame of the face answers
 * the current motion; after the last one that frame is saved as a JPEG picture in RESULT_PATH and
 * the screen returns RESULT_OK.
 */
public class MotionLivenessActivity extends AbstractCommonMotionLivingActivity implements Camera.PreviewCallback {
    private int[] mSequences;
    private boolean mVoice;
    /**
     * Index into mSequences of the motion now asked for; it starts at 0 and only grows.
     */
    private int mStep;
    private ViewPager mPager;
    private Camera mCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSequences = getIntent().getIntArrayExtra("extra_sequences");
        mVoice = getIntent().getBooleanExtra("extra_voice", false);
        mPager = new ViewPager(this);
        mPager.setAdapter(new MotionPagerAdapter(mSequences));
        setContentView(mPager);
        // Creates the result folder so the FileOutputStream at the end can create face.jpg in it.
        new File(RESULT_PATH).mkdirs();
        notice();
    }

    private void notice() {
        mPager.setCurrentItem(mStep);
        if (mVoice) {
            MediaController.getInstance().playNotice(this, mSequences[mStep]);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCamera = Camera.open(0);
        if (mCamera == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mCamera.setPreviewCallback(this);
        mCamera.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaController.getInstance().release();
        if (mCamera != null) {
            // The callback is cleared before release so no frame reaches onPreviewFrame once the
            // camera is gone.
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Example: with three motions, the first frame makes mStep 1 and shows page 1, the second
        // makes it 2, and the third makes it 3, which is past the end, so that third frame is
        // saved.
        if (++mStep < mSequences.length) {
            notice();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(RESULT_PATH + "face.jpg")) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // The preview bytes are read as NV21 at the camera's current preview size, and the
            // whole frame is compressed at quality 100.
            YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
            if (image.compressToJpeg(new Rect(0, 0, size.width, size.height), 100, out)) {
                setResult(RESULT_OK);
            } else {
                setResult(RESULT_CANCELED);
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        // finish runs on success and on failure; a failed write or compression ends the screen as
        // cancelled.
        finish();
    }
}

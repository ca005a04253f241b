// Stand-in for the yzq zxing scanner screen (com.yzq.zxinglibrary), which no registry here serves.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Decodes the camera's preview frames (640x480, luminance first) with zxing and returns the first code found as the
 * result extra "codedContent".
 */
public class CaptureActivity extends Activity implements Camera.PreviewCallback {
    private Camera camera;

    @Override
    protected void onResume() {
        super.onResume();
        camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
            setResult(RESULT_OK, new Intent().putExtra("codedContent", result.getText()));
            finish();
        } catch (Exception notFound) {
            // no code in this frame
        }
    }
}

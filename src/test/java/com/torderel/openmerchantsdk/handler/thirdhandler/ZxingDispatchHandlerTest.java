/*
 * Checks the QR scan hand-off. The handler is called with a plain activity as caller and a
 * callback that stores the reply JSON. Two proxy activities follow: the first for the camera
 * permission, the second for the scan, which starts the capture screen for a result. A built
 * preview frame showing a QR symbol is fed to the capture screen. Its result is then passed back
 * to the second proxy, and the reply must hold the scanned text under code.
 */
package com.torderel.openmerchantsdk.handler.thirdhandler;

import android.Manifest;
import android.app.Activity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenProxyActivity;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A terminal's code shown to the camera comes back as {code}.
 */
@RunWith(RobolectricTestRunner.class)
public class ZxingDispatchHandlerTest {

    @Test
    public void scannedCodeComesBack() throws Exception {
        // Camera permission is granted to the application up front, so the permission proxy finds
        // nothing left to ask.
        shadowOf(OmTests.startSdk()).grantPermissions(Manifest.permission.CAMERA);
        Activity swipe = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda store the reply where the test can read it
        // afterwards.
        JSONObject[] reply = new JSONObject[1];
        new ZxingDispatchHandler().onReceive(new OpenSupportParams(swipe), json -> reply[0] = json);

        // The permission step runs in one proxy, the scan in a second.
        Robolectric.buildActivity(OpenProxyActivity.class, shadowOf(swipe).getNextStartedActivity()).setup();
        OpenProxyActivity proxy = Robolectric.buildActivity(OpenProxyActivity.class, shadowOf(swipe).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult scan = shadowOf(proxy).getNextStartedActivityForResult();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        // The frame goes straight into the capture screen's preview callback, with no camera
        // object.
        capture.onPreviewFrame(frame("SN00012345"), null);
        shadowOf(proxy).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        assertEquals("SN00012345", reply[0].getString("code"));
    }

    /** A 640x480 preview frame (luminance, then chroma) showing the code as a QR symbol. */
    private static byte[] frame(String text) throws Exception {
        // The writer scales the symbol to fill a 300 by 300 matrix, where a set bit is a dark
        // module.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // Luma takes 640*480 = 307200 bytes and chroma half that again, so the buffer holds 460800
        // bytes.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // Every byte starts at 255, which leaves the whole picture white until dark modules are
        // drawn in.
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                if (qr.get(x, y)) {
                    // Only luma bytes are written. The offsets centre the 300 by 300 symbol: (640
                    // - 300) / 2 = 170 columns and (480 - 300) / 2 = 90 rows, so module (0, 0)
                    // lands at byte 90 * 640 + 170 = 57770.
                    frame[(y + 90) * 640 + x + 170] = 0;
                }
            }
        }
        return frame;
    }
}

/*
 * Checks recognition of an ID card front through the OCR dispatch handler. The handler gets the
 * image name, title and photo path as params, plus a callback that keeps the reply. It starts a
 * proxy, and the proxy starts the ID card screen for a result. A back-side frame (side 2) is fed
 * first and must be passed over. A front-side frame (side 1) with the fields and picture follows.
 * The result, returned through the proxy, must give the name, the number under id_card_number and
 * the address, and the photo file must exist.
 */
package com.torderel.openmerchantsdk.thirdpart.ocr;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenProxyActivity;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.torderel.openmerchantsdk.handler.thirdhandler.OcrDispatchHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The front of an ID card held in the camera window is read on the device (a back side
 * shown while the front is asked for is passed over); its fields come back to the ID screen and
 * its picture is saved where the screen asked.
 */
@RunWith(RobolectricTestRunner.class)
public class IdCardOcrTest {

    @Test
    public void frontSideComesBackAsNameNumberAndAddress() throws Exception {
        shadowOf(OmTests.startSdk()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Activity legal = Robolectric.buildActivity(Activity.class).setup().get();
        OpenSupportParams params = new OpenSupportParams(legal);
        params.addParams("imageName", "IDCARDPRE");
        params.addParams("titleName", "身份证正面照");
        File photo = new File(legal.getFilesDir(), "front.jpg");
        // The screen must write the card picture to this path, which the final assertion checks.
        params.addParams("photoFilePath", photo.getPath());
        // A one-element array lets the callback lambda store the reply for the assertions.
        JSONObject[] reply = new JSONObject[1];
        new OcrDispatchHandler().onReceive(params, json -> reply[0] = json);

        OpenProxyActivity proxy = Robolectric.buildActivity(OpenProxyActivity.class, shadowOf(legal).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult scan = shadowOf(proxy).getNextStartedActivityForResult();
        MyIDCardOcrActivity ocr = Robolectric.buildActivity(MyIDCardOcrActivity.class, scan.intent).setup().get();
        // Side 2 is expected to be ignored while the front is being asked for, so the screen stays
        // open for the next frame.
        ocr.onPreviewFrame("{\"side\":2,\"timeLimit\":\"20200101-20400101\"}".getBytes(StandardCharsets.UTF_8), null);
        ocr.onPreviewFrame(("{\"side\":1,\"name\":\"张三\",\"number\":\"110101199001011234\",\"gender\":\"男\",\"address\":\"北京市东城区东直门1号\","
                + "\"birthdayYear\":\"1990\",\"birthdayMonth\":\"01\",\"birthdayDay\":\"01\",\"image\":\""
                + OmTests.picture(new File(legal.getFilesDir(), "card.png")) + "\"}").getBytes(StandardCharsets.UTF_8), null);
        // Built activities do not pass results to each other, so the card screen's result is
        // handed to the proxy by hand.
        shadowOf(proxy).receiveResult(scan.intent, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());

        assertEquals("张三", reply[0].getString("name"));
        // The reply names the number id_card_number, where the frame used number.
        assertEquals("110101199001011234", reply[0].getString("id_card_number"));
        assertEquals("北京市东城区东直门1号", reply[0].getString("address"));
        assertTrue(photo.exists());
    }
}

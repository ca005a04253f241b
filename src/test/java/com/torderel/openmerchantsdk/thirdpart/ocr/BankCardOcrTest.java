/*
 * Checks bank card recognition and the camera preview of the card screen. The first test asks the
 * bank view model for a recognition run and follows the proxy into the card screen. It feeds one
 * frame that is not a card and one that carries a JSON recognition result, then passes the
 * screen's result back through the proxy. It reads the number, bank and holder from the view
 * model's JSON and checks that the picture was saved to the path it gave. The second test opens
 * the screen directly and fires surfaceCreated on the preview's fake surface holder. It checks
 * that the camera now previews onto that holder.
 */
package com.torderel.openmerchantsdk.thirdpart.ocr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenProxyActivity;
import com.torderel.openmerchantsdk.viewmodel.BankViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bank card held in the camera window is read on the device: its number, bank and
 * holder come back to the settlement screen's view model and its picture is saved where it asked.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardOcrTest {

    @Test
    public void cardInViewComesBackAsNumberBankAndHolder() throws Exception {
        shadowOf(OmTests.startSdk()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Activity settle = Robolectric.buildActivity(Activity.class).setup().get();
        BankViewModel viewModel = new BankViewModel();
        File photo = new File(settle.getFilesDir(), "bank.jpg");
        // bankCard names the kind of card, and the photo path is where the recognised card picture
        // must be written.
        viewModel.requestOcr(settle, "bankCard", photo.getPath());

        OpenProxyActivity proxy = Robolectric.buildActivity(OpenProxyActivity.class, shadowOf(settle).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult scan = shadowOf(proxy).getNextStartedActivityForResult();
        // The title is taken from the recorded intent before the screen is built from it.
        assertEquals("银行卡正面照", scan.intent.getStringExtra("titleName"));
        MyBankCardOcrActivity ocr = Robolectric.buildActivity(MyBankCardOcrActivity.class, scan.intent).setup().get();
        // A frame that is not JSON is expected to be passed over, since the test goes on to feed
        // the real one to the same screen.
        ocr.onPreviewFrame("no card yet".getBytes(StandardCharsets.UTF_8), null);
        // The preview bytes carry the recognition result as JSON. Its image field is built by
        // OmTests.picture from a file in the caller's files directory.
        ocr.onPreviewFrame(("{\"cardNumber\":\"6222021234567890128\",\"bankName\":\"中国工商银行\",\"cardName\":\"张三\",\"image\":\""
                + OmTests.picture(new File(settle.getFilesDir(), "card.png")) + "\"}").getBytes(StandardCharsets.UTF_8), null);
        Intent result = shadowOf(ocr).getResultIntent();
        shadowOf(proxy).receiveResult(scan.intent, shadowOf(ocr).getResultCode(), result);

        JSONObject card = viewModel.bankJson.getValue();
        // The view model's JSON uses the key cardNum, where the frame used cardNumber.
        assertEquals("6222021234567890128", card.getString("cardNum"));
        assertEquals("中国工商银行", card.getString("bankName"));
        assertEquals("张三", card.getString("cardName"));
        assertTrue(photo.exists());
    }

    @Test
    public void cameraPictureShowsOnThePreviewOnceItsSurfaceIsMade() throws Exception {
        shadowOf(OmTests.startSdk()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        MyBankCardOcrActivity ocr = Robolectric.buildActivity(MyBankCardOcrActivity.class, new Intent()
                .putExtra(BaseBankCardOcrCustmActivity.KEY_NAVIGATE_INDEX, BaseBankCardOcrCustmActivity.NAVIGATE_INDEX_DEFAULT_TEXT)).setup().get();
        // The camera preview surface is the first child of the preview container.
        SurfaceView surface = (SurfaceView) ((ViewGroup) ocr.findViewById(R.id.camera_preview)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // The callbacks are copied before the loop, so a callback that adds or removes one while
        // it runs cannot upset the iteration.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);

        // ocr.mCamera wraps the platform Camera, which is read from the wrapper's private mCamera
        // field.
        Camera camera = ReflectionHelpers.getField(ocr.mCamera, "mCamera");
        assertSame(holder, shadowOf(camera).getPreviewDisplay());
        // The preview must both target the holder that was just created and be running.
        assertTrue(shadowOf(camera).isPreviewing());
    }
}

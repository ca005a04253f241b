/*
 * Tests the motion liveness check and the face match that follows it. A shadow replaces YuvImage's
 * JPEG compression so that, under native graphics, preview frames become a real JPEG file. The
 * check helper opens the liveness screen through the proxy that the view model starts. It then
 * either feeds two preview frames or finishes the screen at once, and returns the screen's result
 * to the proxy. The test runs one completed and one cancelled check on the same view model. It
 * then sends a match request and waits for the server's score, the face photo flag and the ID
 * number to reach the model.
 */
package com.torderel.openmerchantsdk.thirdpart.liveness;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenProxyActivity;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.network.requst.LiveIdentifyReq;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.PersonInfoViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The face taken after the asked motions comes back as a picture (a cancelled check
 * gives none), and the server's match of that face with the typed name and ID certifies the
 * legal person.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = LivenessTest.ShadowYuvImage.class)
public class LivenessTest {

    /** The device's NV21 JPEG encoder, which Robolectric lacks: the frame's luma as a grey JPEG. */
    @Implements(YuvImage.class)
    public static class ShadowYuvImage {
        /**
         * Robolectric injects the YuvImage being shadowed, which gives access to its data and full
         * width.
         */
        @RealObject
        YuvImage image;

        @Implementation
        protected boolean compressToJpeg(Rect rect, int quality, OutputStream out) {
            // One ARGB pixel is made for each pixel of the crop rectangle, row by row.
            int[] grey = new int[rect.width() * rect.height()];
            for (int i = 0; i < grey.length; i++) {
                // i / width is the row and i % width the column inside the crop. Both are shifted
                // by the rectangle's corner and indexed by the image's full width, and & 0xFF
                // turns the signed byte into 0 to 255. For a crop at left 10, top 20 and width 100
                // in a 640-wide image, i = 205 reads byte (20 + 2) * 640 + 10 + 5 = 14095.
                int y = image.getYuvData()[(rect.top + i / rect.width()) * image.getWidth() + rect.left + i % rect.width()] & 0xFF;
                // Multiplying by 0x010101 copies the luma into red, green and blue, and the top
                // byte makes the pixel opaque. Luma 0x80 gives 0xFF808080.
                grey[i] = 0xFF000000 | y * 0x010101;
            }
            // The bitmap's compress result is returned as the encoder's success flag.
            return Bitmap.createBitmap(grey, rect.width(), rect.height(), Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * With finish true, frames are fed so the check completes; with false, the screen is closed
     * with no frames, which is the cancelled path.
     */
    private static void check(PersonInfoViewModel viewModel, boolean finish) {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        // toIdentify starts the proxy from the form, and the proxy then starts the liveness screen
        // for a result.
        viewModel.toIdentify(form);
        OpenProxyActivity proxy = Robolectric.buildActivity(OpenProxyActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult live = shadowOf(proxy).getNextStartedActivityForResult();
        ActivityController<MotionLivenessActivity> controller = Robolectric.buildActivity(MotionLivenessActivity.class, live.intent).setup();
        MotionLivenessActivity liveness = controller.get();
        if (finish) {
            // Preview frames come as NV21 (the camera's default preview format) at the preview size.
            Camera camera = ReflectionHelpers.getField(liveness, "mCamera");
            // The buffer is sized from the camera's own preview size, using the same luma plus
            // half-size chroma layout as a 3/2 frame.
            Camera.Size size = camera.getParameters().getPreviewSize();
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            // The same frame is delivered twice through the shadow camera's preview callback.
            shadowOf(camera).invokePreviewCallback(frame);
            shadowOf(camera).invokePreviewCallback(frame);
        } else {
            // Finishing before any frame arrives gives a result with no picture, so the view
            // model's path must stay null.
            liveness.finish();
        }
        // Built activities do not pass results to each other, so the result is handed to the proxy
        // by hand, and from there it reaches the view model.
        shadowOf(proxy).receiveResult(live.intent, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
    }

    @Test
    public void faceAfterTheMotionsIsMatchedWithTheLegalPerson() throws Exception {
        StubRun.start("om.json", seed -> { });
        shadowOf(OmTests.startSdk()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A camera is registered so the liveness screen has one to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // The spoken prompts play as sounds of one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MerchantDetailInfoModel model = new MerchantDetailInfoModel();
        model.setUserName("张三");
        model.setUserCardNo("110101199001011234");
        // The name and ID number go on the shared model that the match later writes its score and
        // live ID number into.
        MerchantInfoUtil.getInstance().setDetailInfoModel(model);
        PersonInfoViewModel viewModel = new PersonInfoViewModel();

        check(viewModel, true);
        String face = viewModel.identifyImagePath.getValue();
        BitmapFactory.Options picture = new BitmapFactory.Options();
        // Only the header is decoded, which is enough to check that the saved face is a JPEG.
        picture.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(face, picture);
        assertEquals("image/jpeg", picture.outMimeType);
        // The path is cleared first, so a null afterwards can only come from the cancelled check
        // and not from what the first run left.
        viewModel.identifyImagePath.setValue(null);
        check(viewModel, false);
        assertNull(viewModel.identifyImagePath.getValue());

        LiveIdentifyReq req = new LiveIdentifyReq("张三", "110101199001011234");
        req.setCorrectSideImage("https://img.prodsite.example/face.jpg");
        viewModel.liveIdentify(req);
        // The match answer arrives later, so the test waits until the server's score reaches the
        // model.
        OmTests.await(() -> "0.93".equals(model.getScore()));
        assertTrue(model.getPhotoModels().get("faceRecognition").isPathFromNet);
        assertEquals("110101199001011234", model.getLiveIdCard());
    }
}

package com.torderel.openmerchantsdk.thirdpart.liveness;

import android.Manifest;
import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J-OMX-3: the face taken after the asked motions comes back as a picture (a cancelled check
 * gives none), and the server's match of that face with the typed name and ID certifies the
 * legal person.
 */
@RunWith(RobolectricTestRunner.class)
public class LivenessTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void check(PersonInfoViewModel viewModel, boolean finish) {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel.toIdentify(form);
        OpenProxyActivity proxy = Robolectric.buildActivity(OpenProxyActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult live = shadowOf(proxy).getNextStartedActivityForResult();
        ActivityController<MotionLivenessActivity> controller = Robolectric.buildActivity(MotionLivenessActivity.class, live.intent).setup();
        MotionLivenessActivity liveness = controller.get();
        if (finish) {
            liveness.onPreviewFrame("blink".getBytes(StandardCharsets.UTF_8), null);
            liveness.onPreviewFrame("face picture".getBytes(StandardCharsets.UTF_8), null);
        } else {
            liveness.finish();
        }
        shadowOf(proxy).receiveResult(live.intent, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
    }

    @Test
    public void faceAfterTheMotionsIsMatchedWithTheLegalPerson() throws Exception {
        StubRun.start("om.json", seed -> { });
        shadowOf(OmTests.startSdk()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // The spoken prompts play as sounds of one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MerchantDetailInfoModel model = new MerchantDetailInfoModel();
        model.setUserName("张三");
        model.setUserCardNo("110101199001011234");
        MerchantInfoUtil.getInstance().setDetailInfoModel(model);
        PersonInfoViewModel viewModel = new PersonInfoViewModel();

        check(viewModel, true);
        String face = viewModel.identifyImagePath.getValue();
        assertEquals("face picture", new String(Files.readAllBytes(new File(face).toPath()), StandardCharsets.UTF_8));
        viewModel.identifyImagePath.setValue(null);
        check(viewModel, false);
        assertNull(viewModel.identifyImagePath.getValue());

        LiveIdentifyReq req = new LiveIdentifyReq("张三", "110101199001011234");
        req.setCorrectSideImage("https://img.prodsite.example/face.jpg");
        viewModel.liveIdentify(req);
        OmTests.await(() -> "0.93".equals(model.getScore()));
        assertTrue(model.getPhotoModels().get("faceRecognition").isPathFromNet);
        assertEquals("110101199001011234", model.getLiveIdCard());
    }
}

/*
 * Checks the camera and preview screens that a form opens for a result. The first test asks
 * CameraActivity for a photo at a given path and feeds one preview frame of bytes into the
 * CameraView. It then clicks the shutter, found by its content description, and expects RESULT_OK
 * with the path, a source of "1" and the same bytes written to that path. The second test opens
 * PhotoPreviewActivity for a photo held at a network path, checks that the reset button returns
 * RESULT_OK, and then checks that a photo with status 2 hides that button.
 */
package com.torderel.openmerchantsdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torderel.cameraview.CameraView;
import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.PhotoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A photo is taken and saved at the asked path; its preview offers a
 * retake that the photo screen hears as RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void takenPictureIsSavedAndReturnedAsCameraPhoto() throws Exception {
        // The SDK is started before its screens are built, and startSdk also points the native
        // library folder at the app's files folder.
        OmTests.startSdk();
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = new File(form.getFilesDir(), "13800138000_license.jpg");
        CameraActivity.navigateForResult(form, 1000, photo.getPath(), "营业执照");
        // navigateForResult only records the intent with the shadow, so the camera screen is built
        // from that recorded intent and receives the save path and title the form passed.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).setup().get();
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        CameraView view = camera.findViewById(R.id.camera);
        // Passing a frame with a null camera gives the view the bytes that the shutter then saves,
        // as the final assert on the file shows.
        view.onPreviewFrame(picture, null);
        // The shutter (bound to onTakePhotoClicked) is the button described as taking a photo.
        ArrayList<View> shutter = new ArrayList<>();
        camera.getWindow().getDecorView().findViewsWithText(shutter, camera.getString(R.string.take_photo), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        shutter.get(0).performClick();

        Intent result = shadowOf(camera).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals(photo.getPath(), result.getStringExtra("key_path_photo_file"));
        // The source comes back as a string extra, so it is read with getStringExtra and compared
        // to "1" rather than to an int.
        assertEquals("1", result.getStringExtra("source_photo"));
        assertArrayEquals(picture, Files.readAllBytes(photo.toPath()));
    }

    @Test
    public void previewOffersRetakeUnlessThePhotoPassed() {
        OmTests.startSdk();
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoModel license = new PhotoModel();
        license.photoNameKey = "license";
        license.isPathFromNet = true;
        license.networkPath = "https://api.partner.example/files/1/license.png";
        PhotoPreviewActivity.navigate(form, license, 2);
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        // A photo with no status set offers the retake, and clicking it sets RESULT_OK so the
        // calling screen can start the camera again.
        preview.findViewById(R.id.btn_reset).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());

        // With status 2 the retake button is gone, which is checked on a second preview built
        // through the same intent flow.
        license.status = 2;
        PhotoPreviewActivity.navigate(form, license, 2);
        preview = Robolectric.buildActivity(PhotoPreviewActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(android.view.View.GONE, preview.findViewById(R.id.btn_reset).getVisibility());
    }
}

/*
 * Two tests open the industry licence page with a minimum of one licence and a maximum of two set
 * on the model. The first presses next with no photo and expects the page to stay open and the
 * industry flag to stay false. After a photo lands in the first tile, next must close the page,
 * set the flag, and file a photo under industryLicense1 that PhotoManager recognises. The second
 * test starts the camera from the second tile, recreates the activity while the camera is out, and
 * delivers the result to the new instance. The photo must then land under industryLicense2, and
 * next must close the page.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantIndustryLicenseBinding;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A business that needs one industry licence can't leave the page without its photo;
 * with it, the licence is kept and the flag set.
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryLicenseTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void neededLicencePhotoIsTakenAndKept() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.HAODA);
        // The counts are set on the model as strings. The minimum of one is what makes an empty
        // page refuse next.
        model.setIndustryMaxCount("2");
        model.setIndustryMinCount("1");
        model.setIndustryLicenseDesc("药品经营许可证");
        Activity company = Robolectric.buildActivity(Activity.class).setup().get();
        IndustryLicenseActivity.navigate(company, 2013);
        IndustryLicenseActivity licences = FormTests.next(company);
        ActivityMerchantIndustryLicenseBinding binding = FormTests.binding(licences);
        shadowOf(licences).clickMenuItem(R.id.next);
        assertFalse(licences.isFinishing());
        // The flag must stay false while the required photo is missing, so a refused press leaves
        // no partial state on the model.
        assertFalse(model.isIndustryFlag());

        FormTests.takePhoto(licences, FormTests.tile(binding.licenseRv, 0));
        shadowOf(licences).clickMenuItem(R.id.next);
        assertTrue(licences.isFinishing());
        assertTrue(model.isIndustryFlag());
        // This checks that the path stored for the first slot is one PhotoManager knows, not just
        // that a value was set there.
        assertTrue(PhotoManager.getInstance().isContainPhotoPath(model.getPhotoModels().get("industryLicense1")));
    }

    @Test
    public void photoTakenWhileTheScreenIsRecreatedLandsInItsSlot() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.HAODA);
        model.setIndustryMaxCount("2");
        model.setIndustryMinCount("1");
        Activity company = Robolectric.buildActivity(Activity.class).setup().get();
        IndustryLicenseActivity.navigate(company, 2013);
        // The controller is kept rather than only the activity, because recreate is called on it
        // later and controller.get() then returns the rebuilt instance.
        ActivityController<IndustryLicenseActivity> controller =
                Robolectric.buildActivity(IndustryLicenseActivity.class, shadowOf(company).getNextStartedActivity()).setup();
        // The camera and storage permissions are granted before the tile click, so the click
        // starts the camera request directly.
        shadowOf(OmTests.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityMerchantIndustryLicenseBinding binding = FormTests.binding(controller.get());
        FormTests.tile(binding.licenseRv, 1).performClick();
        // The camera request's intent carries the save path under key_save_path. The test writes
        // the picture file at that path before it returns the result.
        ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();

        // The system rebuilds the screen (a rotation) while the camera is open.
        controller.recreate();
        // After recreate this is a new activity instance, so every later call goes to it and not
        // to the one that started the camera.
        IndustryLicenseActivity licences = controller.get();
        String path = camera.intent.getStringExtra("key_save_path");
        OmTests.picture(new File(path));
        // The result extras carry only the file path and the photo source. The industryLicense2
        // assert checks that the rebuilt page still files the photo under the tile that was
        // clicked before recreation.
        shadowOf(licences).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_path_photo_file", path).putExtra("source_photo", PhotoModel.IMAGE_FROM_CAMERA));
        shadowOf(licences).clickMenuItem(R.id.next);
        assertTrue(licences.isFinishing());
        assertTrue(PhotoManager.getInstance().isContainPhotoPath(model.getPhotoModels().get("industryLicense2")));
    }
}

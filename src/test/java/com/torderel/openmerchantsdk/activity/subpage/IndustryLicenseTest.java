package com.torderel.openmerchantsdk.activity.subpage;

import android.app.Activity;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantIndustryLicenseBinding;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J-OM-13: a business that needs one industry licence can't leave the page without its photo;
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
        model.setIndustryMaxCount("2");
        model.setIndustryMinCount("1");
        model.setIndustryLicenseDesc("药品经营许可证");
        Activity company = Robolectric.buildActivity(Activity.class).setup().get();
        IndustryLicenseActivity.navigate(company, 2013);
        IndustryLicenseActivity licences = FormTests.next(company);
        ActivityMerchantIndustryLicenseBinding binding = FormTests.binding(licences);
        shadowOf(licences).clickMenuItem(R.id.next);
        assertFalse(licences.isFinishing());
        assertFalse(model.isIndustryFlag());

        FormTests.takePhoto(licences, FormTests.tile(binding.licenseRv, 0));
        shadowOf(licences).clickMenuItem(R.id.next);
        assertTrue(licences.isFinishing());
        assertTrue(model.isIndustryFlag());
        assertTrue(PhotoManager.getInstance().isContainPhotoPath(model.getPhotoModels().get("industryLicense1")));
    }
}

/*
 * Opens the business licence page from a plain host activity and takes a photo into the first tile
 * of its photo list. The test then waits until the server's answer puts the expected number into
 * the licence field, and checks the name field as well. With a number that differs from the read
 * one in letter case and in its last two characters, next leaves the page open. With the read
 * number typed back in, next closes the page, and the model then holds that number and the name.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.app.Activity;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivityBusinessBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The business licence photo is read by the server's OCR into number and name; a number
 * already in use keeps the page open, a free one closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessLicenceTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void licencePhotoFillsNumberAndNameAndFreeNumberCloses() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.HAODA);
        Activity company = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessActivity.navigate(company, 2000);
        BusinessActivity licence = FormTests.next(company);
        ActivityBusinessBinding binding = FormTests.binding(licence);
        FormTests.takePhoto(licence, FormTests.tile(binding.photoRv, 0));
        // The number comes back from the stub server asynchronously, so the test polls with
        // StubRun.waitFor instead of asserting straight after the photo.
        StubRun.waitFor(() -> "91440300MA5DC7XK1N".equals(binding.tetcBusinessLicense.getText()));
        assertEquals("深圳阳光商贸有限公司", binding.tetMerchantName.getText());

        binding.tetcBusinessLicense.setEtTxContent("91440300ma5dc7xk2x");
        shadowOf(licence).clickMenuItem(R.id.next);
        FormTests.settle();
        // The refusal is only checked after settle, so any pending answer to this press has had
        // its chance to run and the page is still open.
        assertFalse(licence.isFinishing());

        binding.tetcBusinessLicense.setEtTxContent("91440300MA5DC7XK1N");
        shadowOf(licence).clickMenuItem(R.id.next);
        // Closing here waits on work that finishes later, so the test waits for isFinishing to
        // become true instead of asserting right after the click.
        StubRun.waitFor(licence::isFinishing);
        assertEquals("91440300MA5DC7XK1N", model.getLicNo());
        assertEquals("深圳阳光商贸有限公司", model.getMchtName());
    }
}

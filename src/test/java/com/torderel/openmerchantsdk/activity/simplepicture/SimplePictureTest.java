/*
 * Drives the hand-held ID photo page the way the personal form opens it, and then feeds the page's
 * result back into that form. The test captures the form's own start request and builds the
 * picture activity from that intent, so the page gets the same extras the form sends. Pressing
 * next before any photo exists must show the upload-picture toast. After a photo is taken, next
 * must finish the page with RESULT_OK. The form, once it receives that result, must show the
 * filled text in its hand-held ID label.
 */
package com.torderel.openmerchantsdk.activity.simplepicture;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.PersonInfoActivity;
import com.torderel.openmerchantsdk.databinding.ActivitySimplePictureBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.viewmodel.PersonInfoViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hand-held ID card photo of a personal application: the page refuses to close
 * without its photo, and once taken the form shows the section filled.
 */
@RunWith(RobolectricTestRunner.class)
public class SimplePictureTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void handHeldIdPhotoFillsTheSection() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.BOX);
        PersonInfoActivity form = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        form.toHandId(null);
        // The request is captured so that two steps can use it: building the picture page from its
        // intent, and later delivering the result under the same request.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        SimplePictureActivity picture = Robolectric.buildActivity(SimplePictureActivity.class, request.intent).setup().get();
        ActivitySimplePictureBinding binding = FormTests.binding(picture);
        // No photo has been taken yet, so next must be refused. The check reads the most recent
        // toast and compares it with the upload-picture message.
        shadowOf(picture).clickMenuItem(R.id.next);
        assertEquals(picture.getString(R.string.open_merchant_upload_picture), FormTests.toast());

        FormTests.takePhoto(picture, binding.itvPic);
        shadowOf(picture).clickMenuItem(R.id.next);
        assertTrue(picture.isFinishing());
        FormTests.closed(picture);
        // Robolectric does not pass a finished activity's result back to its caller, so the test
        // hands the result code to the form itself. The data is null because the form's label
        // check below needs only the code.
        shadowOf(form).receiveResult(request.intent, shadowOf(picture).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(picture).getResultCode());
        // The label is read from the view model held by the form itself, which is obtained through
        // ViewModelProviders scoped to that activity.
        assertEquals(form.getString(R.string.open_merchant_filled),
                ViewModelProviders.of(form).get(PersonInfoViewModel.class).mTxtHandId.get());
    }
}

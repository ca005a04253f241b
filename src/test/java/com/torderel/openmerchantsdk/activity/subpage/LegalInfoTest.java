/*
 * Opens the legal person page from the personal form's own start request, with both ID card photos
 * seeded on the model, and types a name. An ID number that the stub server reports as taken must
 * set the model's person-ID error and show the repeat icon. A different number must clear that
 * error, after which next closes the page and the model keeps the new number. Handing RESULT_OK
 * back to the form then turns its legal-info label into the filled text.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.PersonInfoActivity;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantPersonInfoBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.viewmodel.PersonInfoViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legal person's name and ID number beside the ID card photos. A number the server
 * already knows shows the repeat mark; a free one completes the section on the form.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalInfoTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void nameAndFreeIdNumberCompleteTheLegalPerson() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.BOX);
        FormTests.photo(model, "idCardFront");
        FormTests.photo(model, "idCardBack");
        PersonInfoActivity form = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        form.toPersonInfo(null);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        LegalInfoActivity legal = Robolectric.buildActivity(LegalInfoActivity.class, request.intent).setup().get();
        ActivityMerchantPersonInfoBinding binding = FormTests.binding(legal);
        binding.tetcName.setEtTxContent("张三");

        // The ID number is checked by the stub server. The sequence is settle, wait for the model
        // flag, then settle again, because the icon is only updated after the flag changes.
        binding.cardNumberEt.setText("110101199003071233");
        FormTests.settle();
        StubRun.waitFor(model::isPersonIdNoError);
        FormTests.settle();
        assertEquals(View.VISIBLE, binding.cardNumberRepeatIconTv.getVisibility());

        binding.cardNumberEt.setText("44030519900101123X");
        FormTests.settle();
        // The test waits for the error to clear before pressing next, so the press is not judged
        // against the earlier taken-number result.
        StubRun.waitFor(() -> !model.isPersonIdNoError());
        shadowOf(legal).clickMenuItem(R.id.next);
        assertTrue(legal.isFinishing());
        FormTests.closed(legal);
        assertEquals("44030519900101123X", model.getUserCardNo());
        // The result is delivered to the form by hand with RESULT_OK and no data, because
        // Robolectric does not route it on its own.
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(form.getString(R.string.open_merchant_filled),
                ViewModelProviders.of(form).get(PersonInfoViewModel.class).mTxtLegalInfo.get());
    }
}

/*
 * Exercises the swipe-pay service screen under Robolectric against the stub server. The first test
 * opens the POS variant and waits until the default rate text shows. It then adds a device serial
 * through the dialog, picks the second rate on the rate list screen and hands that result back by
 * hand. Finally it presses open and checks the result code and what the model keeps. The second
 * test restarts the server with an extra rates record for payId 4. It checks that the Haoda
 * variant still lists a typed serial once the rate request has also come back.
 */
package com.torderel.openmerchantsdk.activity.swipeservice;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivityOpenProductServiceDetailBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The POS service gets a device by its typed SN (checked by the server) and a rate
 * chosen from the rate list; both are kept in the application.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipePayTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void posDeviceAndRateAreKept() throws Exception {
        // The model returned here is read at the end to see which device type and rate the screen
        // kept.
        MerchantDetailInfoModel model = FormTests.start(FormTests.BOX);
        Activity services = Robolectric.buildActivity(Activity.class).setup().get();
        // The call only records an intent for a result. The test builds the screen itself from
        // that recorded intent on the next lines.
        SwipePayActivity.navigateForResultByPos(services, 3, true);
        ShadowActivity.IntentForResult open = shadowOf(services).getNextStartedActivityForResult();
        SwipePayActivity pos = Robolectric.buildActivity(SwipePayActivity.class, open.intent).setup().get();
        ActivityOpenProductServiceDetailBinding binding = FormTests.binding(pos);
        // The rate text is filled by a server answer that arrives later, so the test polls until
        // the default rate shows before it touches the form.
        StubRun.waitFor(() -> "标准费率0.6%".equals(binding.rateTv.getText().toString()));

        binding.teiAddSn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_sn)).setText("00000302W1234567");
        dialog.findViewById(R.id.btn_ok).performClick();
        StubRun.waitFor(() -> binding.snRv.getAdapter().getItemCount() == 1);

        binding.rateLy.performClick();
        ShadowActivity.IntentForResult rates = shadowOf(pos).getNextStartedActivityForResult();
        RateListActivity rateList = Robolectric.buildActivity(RateListActivity.class, rates.intent).setup().get();
        // Row 1 is the second rate in the list, and tapping it sets the list screen's result.
        // Separately built activities do not pass results to each other, so the result is handed
        // to the POS screen by hand.
        FormTests.tile(rateList.findViewById(R.id.rate_list_rv), 1).performClick();
        shadowOf(pos).receiveResult(rates.intent, shadowOf(rateList).getResultCode(), shadowOf(rateList).getResultIntent());
        assertEquals("优惠费率0.55%", binding.rateTv.getText().toString());

        // Open must finish the screen with RESULT_OK. Neither the device type nor the rate id is
        // typed by the test, so both asserted values come from the stub server's data.
        binding.openBt.performClick();
        assertTrue(pos.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pos).getResultCode());
        FormTests.closed(pos);
        assertEquals("POS-A8", model.getPosSnList().get(0).getTermMachType());
        assertEquals("R2", model.getPosRate().getRateId());
    }

    @Test
    public void haodaScreenWorksWhenTheRateListHasNoData() throws Exception {
        FormTests.start(FormTests.HAODA);
        // The running server is stopped so it can be started again from the seed file with the
        // extra rates record already in place when the screen asks.
        StubServer.stop();
        // The server knows the Haoda payment but answers its rate list with no data.
        StubRun.start("openmerchant-form.json", seed -> seed.getAsJsonObject("collections").getAsJsonObject("rates")
                .getAsJsonArray("records").add(JsonParser.parseString("{\"channelKind\": \"000000\", \"payId\": 4}")));
        Activity services = Robolectric.buildActivity(Activity.class).setup().get();
        // Id 4 matches the payId of the record added above.
        SwipePayActivity.navigateForResultByHaoda(services, 4, true);
        ShadowActivity.IntentForResult open = shadowOf(services).getNextStartedActivityForResult();
        SwipePayActivity haoda = Robolectric.buildActivity(SwipePayActivity.class, open.intent).setup().get();
        ActivityOpenProductServiceDetailBinding binding = FormTests.binding(haoda);

        binding.teiAddSn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_sn)).setText("8800001234");
        dialog.findViewById(R.id.btn_ok).performClick();
        StubRun.waitFor(() -> binding.snRv.getAdapter().getItemCount() == 1);
        // By now the rate list has come back too.
        FormTests.settle();
        assertEquals(1, binding.snRv.getAdapter().getItemCount());
    }
}

/*
 * Types a name into PassSearchActivity against the stub server and checks that its single match
 * opens MerchantDetailActivity for merchant 14. Setup follows the other server tests: the stub
 * server starts from om.json with no extra seed, then the SDK starts and operator info loads.
 */
package com.torderel.openmerchantsdk.activity.merchantlist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantdetail.MerchantDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A merchant name typed in the passed-merchant search finds that merchant, whose row
 * opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PassSearchTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void typedNameFindsThePassedMerchant() throws Exception {
        StubRun.start("om.json", seed -> { });
        OmTests.startSdk();
        OmTests.loadOprInfo();
        PassSearchActivity search = Robolectric.buildActivity(PassSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.input_cet)).setText("月光茶舍");
        RecyclerView list = search.findViewById(R.id.merchant_rv);
        // Results arrive from the server, so the row count is polled.
        OmTests.await(() -> list.getChildCount() == 1);
        assertEquals("月光茶舍", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(MerchantDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the merchant's id as the baseId extra.
        assertEquals("14", detail.getStringExtra("baseId"));
    }
}

/*
 * Grants both location permissions, simulates a GPS fix, and opens the shop address page from a
 * plain host activity. The region code and region name arrive from the stub server asynchronously
 * and are awaited on the model. While the street field is empty, next shows the detail-address
 * toast and the page stays open. Once a street is typed, next closes the page with RESULT_OK.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivityShopAddressBinding;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop's region comes from the device position through the server's translation;
 * an empty street address is refused with its message, a filled one closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopAddressTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void locatedRegionAndStreetCompleteTheAddress() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.BOX);
        shadowOf(OmTests.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(113.93);
        shadowOf((LocationManager) OmTests.app().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        ShopAddressActivity.navigate(form, 2003);
        ShopAddressActivity address = FormTests.next(form);
        ActivityShopAddressBinding binding = FormTests.binding(address);
        // The area number is filled only after the server translates the position. The name is
        // asserted right after the wait, so it has to be set by the time the code is.
        StubRun.waitFor(() -> "440305".equals(model.getAreaNo()));
        assertEquals("广东省深圳市南山区", model.getBusinessRegionName());

        shadowOf(address).clickMenuItem(R.id.next);
        // The region is already filled at this point, so the empty street field is the only thing
        // that can block the page.
        assertEquals(address.getString(R.string.error_detail_addr), FormTests.toast());
        assertFalse(address.isFinishing());

        binding.tetDetailAddress.setEtTxContent("科技园1号");
        shadowOf(address).clickMenuItem(R.id.next);
        assertTrue(address.isFinishing());
        // The result code set on finish is RESULT_OK, which is what the caller's form reads as a
        // completed address.
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
    }
}

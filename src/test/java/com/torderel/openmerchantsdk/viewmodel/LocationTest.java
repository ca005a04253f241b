/*
 * Checks that the location view model turns a device fix into a region. A GPS fix is simulated on
 * the location manager before the view model asks for a location. The test then waits until the
 * region model is set and checks the province, district name and district code, which come from
 * the stub server's data.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.model.LocationModel;
import com.torderel.openmerchantsdk.viewmodel.base.LocationViewModel;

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
 * The device's position is located and the server turns it into the region of the
 * shop address and bank screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void devicePositionBecomesARegion() throws Exception {
        // The seed callback leaves the om.json data unchanged.
        StubRun.start("om.json", seed -> { });
        shadowOf(OmTests.startSdk()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9288);
        fix.setLongitude(116.4164);
        // The fix is stamped with the current time so it counts as a fresh reading.
        fix.setTime(System.currentTimeMillis());
        // The fix is simulated before requestLocation, so a position is already known when the
        // view model asks.
        shadowOf((LocationManager) shop.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        LocationViewModel viewModel = new LocationViewModel();
        viewModel.requestLocation(shop);
        // The region arrives after a server request, so the test waits until the value is set.
        OmTests.await(() -> viewModel.locationModel.getValue() != null);
        LocationModel region = viewModel.locationModel.getValue();
        assertEquals("北京市", region.getProvName());
        assertEquals("东城区", region.getDistrictName());
        assertEquals("110101", region.getDistrictCode());
    }
}

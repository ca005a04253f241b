/*
 * Sets up Robolectric's location manager with the network provider enabled and a known last fix.
 * It then checks that GPSUtils reports that fix, passes a simulated new fix to its listener, and
 * afterwards reports the new position as its location.
 */
package com.selnevan.base.util;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A location fix reaches the listener, from the network provider when it is on.
 */
@RunWith(RobolectricTestRunner.class)
public class GPSUtilsTest {

    @Test
    public void fixFromNetworkProviderReachesListener() {
        Application app = RuntimeEnvironment.getApplication();
        // The location calls need the fine-location permission granted first.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(manager);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location last = new Location(LocationManager.NETWORK_PROVIDER);
        last.setLatitude(31.23);
        last.setLongitude(121.47);
        shadow.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, last);

        // The helper gets the application, so it uses the location manager shadowed above.
        GPSUtils gps = GPSUtils.getInstance(app);
        assertEquals(31.23, gps.showLocation().getLatitude(), 1e-6);

        List<Location> heard = new ArrayList<>();
        gps.setLocationChangeListener(heard::add);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        shadow.simulateLocation(fix);
        // Idling the main looper delivers callbacks posted there, so the simulated fix reaches the
        // listener before the assertions.
        shadowOf(app.getMainLooper()).idle();

        assertEquals(1, heard.size());
        assertEquals(114.06, heard.get(0).getLongitude(), 1e-6);
        assertEquals(22.54, gps.showLocation().getLatitude(), 1e-6);
        // Stops the updates that setLocationChangeListener registered.
        gps.removeLocationUpdatesListener();
    }
}

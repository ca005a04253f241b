/*
 * Base for screens that need the device location, which it keeps in mLocation for subclasses.
 * initView prefers the GPS provider and falls back to the network one; when either is enabled it
 * asks for location permissions. Once they are granted, it seeds mLocation with the last known fix
 * and subscribes to updates. onDestroy sets a flag that stops a late permission answer from
 * subscribing, and it removes the listener.
 */
package com.selnevan.library.ui.base;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.orhanobut.logger.Logger;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.library.core.AppContext;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

public abstract class LocationFragment extends BaseRxFragment {

    private LocationManager locationManager;
    protected Location mLocation;
    private String locationProvider;
    private boolean destroyed;

    @Override
    protected void initView() {
        super.initView();
        locationManager = (LocationManager) getCtx().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Passing true lists only enabled providers, so a disabled GPS falls through to
            // network; with neither enabled no permission is asked and mLocation stays null.
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                //如果是GPS
                locationProvider = LocationManager.GPS_PROVIDER;
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                //如果是Network
                locationProvider = LocationManager.NETWORK_PROVIDER;
            }
            if (locationProvider != null) {
                new RxPermissions(getCtx())
                        .request(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(isGrant -> {
                            // The permission answer can arrive after onDestroy; returning here
                            // stops a destroyed fragment from registering updates that nothing
                            // would remove.
                            if (destroyed) {
                                return;
                            }
                            if (isGrant) {
                                // The last known fix may be null, in which case mLocation stays
                                // null until the first update.
                                mLocation = locationManager.getLastKnownLocation(locationProvider);
                                // Updates arrive at most once every 1000 ms and only after at
                                // least 1 m of movement.
                                locationManager.requestLocationUpdates(locationProvider, 1000, 1, locationListener);
                            } else {
                                AppContext.toast("请允许手机定位");
                            }
                        });
            }
        }
    }

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Each new fix replaces the previous one; only the latest is kept.
            mLocation = location;
            Logger.w("位置: " + location.getLatitude() + ", " + location.getLongitude());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    @Override
    public void onDestroy() {
        destroyed = true;
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
}

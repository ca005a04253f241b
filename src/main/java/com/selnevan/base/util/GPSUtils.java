/*
 * Process-wide location tracker. The first getInstance call builds the single instance, which
 * picks a provider, stores the last known location and registers for updates. Each update replaces
 * the stored location and is passed to the listener set through setLocationChangeListener.
 * showLocation returns the latest stored value. removeLocationUpdatesListener unregisters, drops
 * the listener and clears the singleton, so the next getInstance starts over.
 */
package com.selnevan.base.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import java.util.List;

/**
 * GPS定位工具类
 */
public class GPSUtils {

    private Context mContext;
    private LocationManager locationManager;
    private String locationProvider;
    private Location location;
    /**
     * Cleared by removeLocationUpdatesListener; getInstance then builds a new one on its next
     * call.
     */
    private static GPSUtils instance;

    public interface LocationChangeListener {
        /**
         * 经纬度改变
         */
        void onLocationChanged(Location location);
    }

    private LocationChangeListener mLocationChangeListener;

    private GPSUtils(Context context) {
        mContext = context;
        getLocation();
    }

    /**
     * The context of the first call is kept for the instance's lifetime; contexts passed on later
     * calls are ignored.
     */
    public static GPSUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (GPSUtils.class) {
                if (instance == null) {
                    instance = new GPSUtils(context);
                }
            }
        }
        return instance;
    }

    private void getLocation() {
        // 获取位置管理服务
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // 查找到服务信息
        List<String> providerList = locationManager.getProviders(true);

        // The network provider is preferred whenever it is enabled, even if GPS is enabled too.
        // With neither enabled, setup ends with no updates registered.
        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            Logger.d("GPS", "当前是是网络定位");
            locationProvider = LocationManager.NETWORK_PROVIDER;//是用网络定位
        } else if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            Logger.d("GPS", "当前是GPS定位");
            locationProvider = LocationManager.GPS_PROVIDER;//是有gps定位
        } else {
            Logger.d("GPS", "没有可用的位置提供器");
            return;
        }

        // Setup stops only when both checks fail, so either fine or coarse permission is enough.
        // Below API 23 no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION)
                && PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Logger.d("GPS", "没有gps权限");
            return;
        }

        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            setLocation(location);
        } else {
            Logger.d("GPS", "location=null");
        }
        // A minimum time and distance of 0 ask for every update the provider delivers. Without a
        // Looper argument, the calling thread must have a Looper, such as the main thread.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    private void setLocation(Location location) {
        this.location = location;
        String address = "纬度：" + location.getLatitude() + "经度：" + location.getLongitude();
        Logger.d("GPS", "address" + address);
    }

    /**
     * Registered in getLocation and removed in removeLocationUpdatesListener. Only location
     * changes are acted on; the provider and status callbacks are empty.
     */
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            // 当位置发生变化时被调用
            float accuracy = location.getAccuracy();// 位置精度
            // 获取位置信息
            setLocation(location);
            if(mLocationChangeListener!=null){
                mLocationChangeListener.onLocationChanged(location);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * null until a last known location or a first update has been stored.
     */
    public Location showLocation() {
        return location;
    }

    public void setLocationChangeListener(LocationChangeListener locationChangeListener) {
        mLocationChangeListener = locationChangeListener;
    }

    /**
     * 解绑
     */
    public void removeLocationUpdatesListener() {
        // Without either permission this returns early, leaving the singleton, the listener and
        // the update registration in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION)
                && PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }
        if (locationManager != null) {
            // 停止监听
            instance = null;
            locationManager.removeUpdates(locationListener);
            mLocationChangeListener = null;
        }
    }
}

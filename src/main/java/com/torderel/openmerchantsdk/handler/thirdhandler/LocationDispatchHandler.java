/*
 * Starts Baidu location updates that report through a LocationCallback wrapping the caller's
 * callback. The client and its listener are kept in static fields, so each new request first
 * unregisters and stops the previous client, leaving at most one running.
 */
package com.torderel.openmerchantsdk.handler.thirdhandler;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.handler.supporthandler.BaseHandler;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportCallback;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.torderel.openmerchantsdk.thirdpart.location.LocationCallback;

/**
 * 获取经纬度
 */
public class LocationDispatchHandler extends BaseHandler {


    private static final String TAG = "LocationDispatchHandler";

    private static LocationClient sClient;
    private static LocationCallback sCallback;

    @Override
    public void onReceive(OpenSupportParams openSupportParams, OpenSupportCallback openResponseCallback) {
        // Tearing down the earlier client first stops it from delivering locations to its old
        // callback once a new request starts.
        if (sClient != null) {
            sClient.unRegisterLocationListener(sCallback);
            sClient.stop();
            sClient = null;
            sCallback = null;
        }
        LocationCallback locationCallback = new LocationCallback(openResponseCallback);
        // The client is built on the application context rather than the sent activity, so the
        // params need no activity here.
        LocationClient client = new LocationClient(SdkApplication.getApplication());
        client.registerLocationListener(locationCallback);
        LocationClientOption option = new LocationClientOption();
        /*
         * 设置是否需要地址信息
         */
        option.setIsNeedAddress(true);
        /*
         * 设置坐标类型
         */
        option.setCoorType("bd09ll");
        /*
         * 设置是否使用gps
         */
        option.setOpenGps(true);
        /*
         * 设置是否忽略定位服务进程被杀
         */
        option.setIgnoreKillProcess(true);
        client.setLocOption(option);
        client.start();
        // The client is stored only after start, so the next call can stop it.
        sClient = client;
        sCallback = locationCallback;
    }
}

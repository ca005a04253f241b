/*
 * Turns a latitude and longitude pair into address data by sending both as strings to
 * mService.translateLocation. The reply reaches the ResultCallback through BaseCallback.
 */
package com.torderel.openmerchantsdk.repository;

import com.torderel.openmerchantsdk.model.LocationModel;
import com.torderel.openmerchantsdk.network.callback.BaseCallback;
import com.torderel.openmerchantsdk.repository.base.BaseRepository;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 类说明：取地址相关基本信息
 */
public class LocationRepository extends BaseRepository {

    /**
     * 经纬度转换为地址信息
     */
    public void translateLocation(String latitude, String longitude, ResultCallback<LocationModel> callback) {
        // The coordinates stay strings, so their format and precision are whatever the caller
        // supplies.
        Map<String, String> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        mService.translateLocation(params).enqueue(new BaseCallback<>(callback));
    }
}

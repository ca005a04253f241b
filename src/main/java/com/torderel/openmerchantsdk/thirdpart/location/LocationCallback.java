/*
 * Listener for the Baidu location client that turns each fix into a JSON object of latitude and
 * longitude strings and passes it to the support callback.
 */
package com.torderel.openmerchantsdk.thirdpart.location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a location fix on as {latitude, longitude}.
 */
public class LocationCallback extends BDAbstractLocationListener {
    private final OpenSupportCallback mCallback;

    public LocationCallback(OpenSupportCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        JSONObject object = new JSONObject();
        try {
            object.put("latitude", String.valueOf(location.getLatitude()));
            object.put("longitude", String.valueOf(location.getLongitude()));
        } catch (JSONException e) {
            // If building the JSON fails, mCallback is not called at all for that fix.
            return;
        }
        mCallback.onSuccess(object);
    }
}

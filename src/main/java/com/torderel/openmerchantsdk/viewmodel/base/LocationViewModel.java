/*
 * Gets the device position through LocationDispatchHandler and reads the latitude and longitude
 * strings from its JSON result. It then asks LocationRepository to translate them into a
 * LocationModel, which is posted on locationModel for observers.
 */
package com.torderel.openmerchantsdk.viewmodel.base;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;

import com.torderel.openmerchantsdk.handler.supporthandler.OpenSupportParams;
import com.torderel.openmerchantsdk.handler.thirdhandler.LocationDispatchHandler;
import com.torderel.openmerchantsdk.model.LocationModel;
import com.torderel.openmerchantsdk.repository.LocationRepository;

import org.json.JSONException;

public class LocationViewModel extends BaseViewModel {
    public MutableLiveData<LocationModel> locationModel = new MutableLiveData<>();
    private LocationRepository mRepository = new LocationRepository();

    public void requestLocation(Activity activity) {
        OpenSupportParams params = new OpenSupportParams(activity);
        LocationDispatchHandler locationDispatchHandler = new LocationDispatchHandler();
        locationDispatchHandler.onReceive(params, result -> {
            try {
                String latitude = result.getString("latitude");//纬度
                String longitude = result.getString("longitude");//经度
                translateLocation(latitude, longitude);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void translateLocation(String latitude, String longitude) {
        // postValue lets the callback deliver from any thread; observers receive the model on the
        // main thread.
        mRepository.translateLocation(latitude, longitude,
                model -> locationModel.postValue(model));
    }

}

/*
 * Never shows a toast: resultCallback.onSuccess gets the payload data on PN-0000 and null on every
 * failed reply or transport error. A successful reply whose data is null also yields null, so null
 * alone doesn't tell success from failure.
 */
package com.torderel.openmerchantsdk.network.callback;

import android.content.Context;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.network.ApiResponse;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import retrofit2.Response;

public class StatusCallback<T> extends AbstractCallback<T>{

    ResultCallback<T> resultCallback;
    Context context = SdkApplication.getApplication();

    public StatusCallback(ResultCallback<T> resultCallback){
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponseSuccess(Response<ApiResponse<T>> response) {
        if (response.body() != null) {
            resultCallback.onSuccess(response.body().data);
        }
    }

    @Override
    public void onResponseFailed(Response<ApiResponse<T>> response) {
        ApiResponse<T> result = response.body();
        // Both branches deliver null; the message is checked but not used.
        if (result != null && !TextUtils.isEmpty(result.returnMsg)) {
            resultCallback.onSuccess(null);
        } else {
            resultCallback.onSuccess(null);
        }
    }

    @Override
    public void onFailed(Throwable t) {
        // Transport errors also resolve to null, so the caller is always answered.
        resultCallback.onSuccess(null);
    }
}

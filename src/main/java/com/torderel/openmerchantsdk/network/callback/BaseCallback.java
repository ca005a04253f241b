/*
 * Default handler: on success it passes the payload data to resultCallback. On any failure it only
 * shows a toast, so resultCallback hears nothing when a call fails. Toasts use the application
 * context read when the callback object is created.
 */
package com.torderel.openmerchantsdk.network.callback;

import android.content.Context;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.network.ApiResponse;
import com.torderel.openmerchantsdk.util.OpenMerchantAlerUtil;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import retrofit2.Response;

public class BaseCallback<T> extends AbstractCallback<T> {

    ResultCallback<T> resultCallback;
    Context context = SdkApplication.getApplication();

    public BaseCallback(ResultCallback<T> resultCallback){
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponseSuccess(Response<ApiResponse<T>> response) {
        // Always true here, since isResponseSuccess already required a body. data itself may still
        // be null and is passed on unchanged.
        if (response.body() != null) {
            resultCallback.onSuccess(response.body().data);
        }
    }

    @Override
    public void onResponseFailed(Response<ApiResponse<T>> response) {
        ApiResponse<T> result = response.body();
        // A non-empty server message is shown with its code appended. A missing body or an empty
        // message falls back to the generic network-error string.
        if (result != null && !TextUtils.isEmpty(result.returnMsg)) {
            OpenMerchantAlerUtil.showToast(context,transformErrorMessage(result.returnMsg,
                    result.returnCode));
        } else {
            OpenMerchantAlerUtil.showToast(context, R.string.error_net);
        }
    }

    @Override
    public void onFailed(Throwable t) {
        OpenMerchantAlerUtil.showToast(context,R.string.error_net);
    }
}

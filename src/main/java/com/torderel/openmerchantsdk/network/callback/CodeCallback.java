/*
 * Hands the whole ApiResponse, not just its data, to resultCallback, so the caller can read
 * returnCode and returnMsg itself. Any server reply that carries a message arrives through
 * onSuccess, whether or not its code is PN-0000.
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

public class CodeCallback<T> extends AbstractCallback<T> {

    Context context = SdkApplication.getApplication();
    ResultCallback<ApiResponse> resultCallback;

    public CodeCallback(ResultCallback<ApiResponse> resultCallback){
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponseSuccess(Response<ApiResponse<T>> response) {
        if (response.body() != null) {
            resultCallback.onSuccess(response.body());
        }
    }

    @Override
    public void onResponseFailed(Response<ApiResponse<T>> response) {
        ApiResponse<T> result = response.body();
        // Failed replies carrying a message are delivered through onSuccess too, so the caller
        // must check returnCode to tell them apart. Only a missing body or an empty message shows
        // the generic toast.
        if (result != null && !TextUtils.isEmpty(result.returnMsg)) {
            resultCallback.onSuccess(result);
        } else {
            OpenMerchantAlerUtil.showToast(context, R.string.error_net);
        }
    }

    @Override
    public void onFailed(Throwable t) {
        OpenMerchantAlerUtil.showToast(context,R.string.error_net);
    }
}

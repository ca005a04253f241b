/*
 * Result handler that treats returnCode PN-0001 as a second success code: such replies deliver
 * their data to resultCallback instead of showing an error. Other server errors with a message
 * show a toast. Transport failures are dropped.
 */
package com.torderel.openmerchantsdk.network.callback;

import android.content.Context;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.network.ApiResponse;
import com.torderel.openmerchantsdk.util.OpenMerchantAlerUtil;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import retrofit2.Response;

public class CardBinCallback<T> extends AbstractCallback<T> {

    ResultCallback<T> resultCallback;
    Context context;

    public CardBinCallback(ResultCallback<T> resultCallback) {
        this.resultCallback = resultCallback;
        context = SdkApplication.getApplication();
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
        if (result != null && !TextUtils.isEmpty(result.returnMsg)) {
            // Reached only after PN-0000 was rejected, and only when returnMsg is non-empty. A
            // PN-0001 reply with an empty message gets no callback and no toast.
            if ("PN-0001".equals(result.returnCode)) {
                resultCallback.onSuccess(result.data);
            } else {
                OpenMerchantAlerUtil.showToast(context, transformErrorMessage(result.returnMsg,
                        result.returnCode));
            }
        }
    }

    /**
     * Network or processing errors leave resultCallback uncalled and show nothing.
     */
    @Override
    public void onFailed(Throwable t) {

    }
}

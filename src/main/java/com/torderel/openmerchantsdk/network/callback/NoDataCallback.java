/*
 * Reduces a call to a yes/no result: resultCallback.onSuccess receives true when the server
 * returns PN-0000 and false on every other outcome, including transport errors. Each failure also
 * shows a toast. The uploadError flag adds a debug log line for server failures that carry a
 * message.
 */
package com.torderel.openmerchantsdk.network.callback;

import android.content.Context;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.network.ApiResponse;
import com.torderel.openmerchantsdk.util.Logger;
import com.torderel.openmerchantsdk.util.OpenMerchantAlerUtil;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import retrofit2.Response;

public class NoDataCallback<T> extends AbstractCallback<T> {

    ResultCallback<Boolean> resultCallback;
    Context context = SdkApplication.getApplication();
    /**
     * Set only through the two-argument constructor and false otherwise. When true, server
     * failures with a message are also logged.
     */
    boolean uploadError;

    public NoDataCallback(ResultCallback<Boolean> resultCallback){
        this.resultCallback = resultCallback;
    }

    public NoDataCallback(ResultCallback<Boolean> resultCallback,boolean flag){
        this(resultCallback);
        uploadError = flag;
    }

    @Override
    public void onResponseSuccess(Response<ApiResponse<T>> response) {
        // The body is never null here after isResponseSuccess, so true is always delivered.
        if (response.body() != null) {
            resultCallback.onSuccess(true);
        }
    }

    @Override
    public void onResponseFailed(Response<ApiResponse<T>> response) {
        ApiResponse<T> result = response.body();
        if (result != null && !TextUtils.isEmpty(result.returnMsg)) {
            // Both branches report false and differ only in the toast text. For example, returnMsg
            // "Too large" with code E5 shows "Too large[E5]", while an empty message shows the
            // generic network error.
            resultCallback.onSuccess(false);
            OpenMerchantAlerUtil.showToast(context,transformErrorMessage(result.returnMsg,
                    result.returnCode));
            if(uploadError) {
                Logger.d("onUploadPhotoFailed: 上传失败 : " + result.returnMsg);
            }
        } else {
            resultCallback.onSuccess(false);
            OpenMerchantAlerUtil.showToast(context, R.string.error_net);
        }
    }

    @Override
    public void onFailed(Throwable t) {
        // Unlike BaseCallback, a transport failure still notifies the caller, with false, before
        // the toast.
        resultCallback.onSuccess(false);
        OpenMerchantAlerUtil.showToast(context,R.string.error_net);
    }
}

/*
 * Turns Retrofit's Callback for ApiResponse bodies into three outcomes that subclasses must
 * implement. onResponse sends each HTTP reply to onResponseSuccess or onResponseFailed, as decided
 * by isResponseSuccess. onFailure forwards network or processing exceptions to onFailed.
 * transformErrorMessage is a shared helper for building toast text.
 */
package com.torderel.openmerchantsdk.network.callback;

import com.torderel.openmerchantsdk.network.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 返回成功判断，错误提示文案等封装
 */
public abstract class  AbstractCallback<T> implements Callback<ApiResponse<T>> {

    @Override
    public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        if(isResponseSuccess(response)) {
            onResponseSuccess(response);
        } else {
            onResponseFailed(response);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        onFailed(t);
    }

    /**
     * True only when the HTTP status is 2xx, a body was parsed and its returnCode equals PN-0000.
     * A 200 reply with any other code still goes to onResponseFailed.
     */
    private boolean isResponseSuccess(Response<ApiResponse<T>> response){
        ApiResponse<T> result = response.body();
        return response.isSuccessful() && result != null &&
                "PN-0000".equals(result.returnCode);
    }

    public abstract void onResponseSuccess(Response<ApiResponse<T>> response);

    public abstract void onResponseFailed(Response<ApiResponse<T>> response);

    public abstract void onFailed(Throwable t);

    /**
     * Appends the code in brackets, so ("Timeout", "E9") gives "Timeout[E9]". errorMessage must
     * not be null, because the StringBuffer constructor throws on null.
     */
    protected String transformErrorMessage(String errorMessage,String errorCode){
        StringBuffer stringBuffer = new StringBuffer(errorMessage);
        stringBuffer.append("[").append(errorCode).append("]");
        return stringBuffer.toString();
    }
}

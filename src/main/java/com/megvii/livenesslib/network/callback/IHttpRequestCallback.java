/*
 * Callback contract: success and failure each receive a BaseResponse, and onProgress receives an
 * int.
 */
package com.megvii.livenesslib.network.callback;

import com.megvii.livenesslib.network.BaseResponse;

public interface IHttpRequestCallback {
    void onFail(BaseResponse object);

    void onProgress(int progress);

    void onSuccess(BaseResponse object);
}

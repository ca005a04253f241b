/*
 * OkHttp interceptor that sends the cached "auth_cookie" token as the authToken header, plus a
 * sign header when one was given. It then stores any non-empty authToken the server returns under
 * the same key, so later requests and JhbLibContext.getAuthToken use the refreshed token.
 */
package com.torvavan.lib.http;

import android.text.TextUtils;

import com.selnevan.base.core.AppCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * header 拦截器
 */
public final class JhbHeaderInterceptor implements Interceptor {

    private final String sign;

    public JhbHeaderInterceptor(String sign) {
        this.sign = sign;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header() replaces any authToken header already on the request instead of adding a second
        // one.
        builder.header("authToken", AppCache.getInstance().getString("auth_cookie"));
        if (!TextUtils.isEmpty(sign)) {
            builder.header("sign", sign);
        }
        Response response = chain.proceed(builder.build());

        String header = response.header("authToken");
        if (!TextUtils.isEmpty(header)) {
            AppCache.getInstance().put("auth_cookie", header);
        }
        return response;
    }
}

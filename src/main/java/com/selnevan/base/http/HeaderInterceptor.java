package com.selnevan.base.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds one fixed header to every request; the single-argument form sends the key sign as "sign".
 */
public final class HeaderInterceptor implements Interceptor {

    private final String name;
    private final String value;

    public HeaderInterceptor(String keySign) {
        this("sign", keySign);
    }

    public HeaderInterceptor(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().header(name, value).build();
        return chain.proceed(request);
    }
}

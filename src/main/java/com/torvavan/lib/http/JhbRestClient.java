/*
 * Builds a new OkHttp client and Retrofit instance on every call and returns a JhbService bound to
 * JhbConst.getBaseApi(). Interceptors run in the order they are added: logging only when
 * BaseApp.isTEST(), then JhbHeaderInterceptor with the given sign, then a fixed X-Requested-With
 * header. Because nothing is cached, each getJhbService call pays for a fresh client, and the base
 * URL follows the environment at that moment.
 */
package com.torvavan.lib.http;

import com.torvavan.lib.core.JhbConst;
import com.torvavan.lib.http.service.JhbService;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.http.BaseClient;
import com.selnevan.base.http.HeaderInterceptor;
import com.selnevan.base.http.LoggingInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 提供Retrofit实例对象并绑定Service
 */
public class JhbRestClient extends BaseClient {

    /**
     * sign may be null or empty; JhbHeaderInterceptor then leaves the sign header out.
     */
    public static Retrofit getInstance(String sign) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                //失败后重连
                .retryOnConnectionFailure(true)
                //连接超时时间
                .connectTimeout(60, TimeUnit.SECONDS)
                //读取超时时间
                .readTimeout(60, TimeUnit.SECONDS)
                //写入超时时间
                .writeTimeout(60, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY);
        //网络请求日志记录
        if (BaseApp.isTEST()) {
            // It is added ahead of the header interceptors, so in the chain it receives the
            // request before they add their headers.
            builder.addInterceptor(new LoggingInterceptor());
        }
        //拦截器 添加一些自定义字段
        JhbHeaderInterceptor headerInterceptor;
        headerInterceptor = new JhbHeaderInterceptor(sign);
        builder.addInterceptor(headerInterceptor);
        HeaderInterceptor headerInterceptor2 = new HeaderInterceptor("X-Requested-With", "XMLHttpRequest");
        builder.addInterceptor(headerInterceptor2);

        // validateEagerly makes Retrofit check every JhbService method inside create(), so a bad
        // annotation fails there and not on first use.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(JhbConst.getBaseApi())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .validateEagerly(true);
        retrofitBuilder.client(builder.build());
        return retrofitBuilder.build();
    }

    /**
     * 获取service对象
     */
    public static JhbService getJhbService() {
        // A null sign means the requests carry no sign header.
        return getJhbService(null);
    }
    public static JhbService getJhbService(String sign) {
        Retrofit retrofit = getInstance(sign);
        return retrofit.create(JhbService.class);
    }
}

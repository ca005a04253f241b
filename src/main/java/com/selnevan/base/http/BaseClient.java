/*
 * Builds Retrofit instances with RxJava call adapters and Gson converters for several back ends, a
 * new one per call. getRxInstance, getRsdHxInstance and getFaceInstance all use one OkHttpClient
 * made in the static block, with 60-second timeouts, connection retry, no proxy, and
 * LoggingInterceptor in test mode. getRxPosInstance builds its own client on each call so it can
 * add a HeaderInterceptor for the given key sign. getShareService and getBaseTeamService wrap
 * getRxInstance to create service proxies. Base URLs come from Const, so its static initialization
 * decides which hosts are hit.
 */
package com.selnevan.base.http;

import android.text.TextUtils;

import com.selnevan.base.core.BaseApp;
import com.selnevan.base.core.Const;
import com.selnevan.base.http.service.BaseTeamService;
import com.selnevan.base.http.service.InsureService;
import com.selnevan.base.util.CheckUtil;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseClient {

    /**
     * Shared only by getRxInstance; the other builders create a new factory on each call.
     */
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /**
     * Built once below and reused by getRxInstance, getRsdHxInstance and getFaceInstance, so they
     * share one connection pool and the same timeouts.
     */
    private static OkHttpClient okHttpClient;

    /**
     * In seconds, passed with TimeUnit.SECONDS for connect, read and write timeouts in both the
     * shared and the per-call client.
     */
    protected static final int TIME = 60;//超时时间

    protected static final boolean retryOnFailure = true;

    static {
        OkHttpClient.Builder ccBuilder = new OkHttpClient()
                .newBuilder()
                .retryOnConnectionFailure(retryOnFailure)//错误重联
                .connectTimeout(TIME, TimeUnit.SECONDS)
                .readTimeout(TIME, TimeUnit.SECONDS)
                .writeTimeout(TIME, TimeUnit.SECONDS)//设置写的超时时间
                .proxy(Proxy.NO_PROXY);//添加禁止代理设置;

        // Logging is attached only in test mode; LoggingInterceptor also checks the same flag
        // itself before logging.
        if (BaseApp.isTEST()) {
            ccBuilder.addInterceptor(new LoggingInterceptor());
        }

        okHttpClient = ccBuilder.build();
    }

    /**
     * 获取网络
     */
    public static Retrofit getRxInstance(boolean header) {
        // validateEagerly makes create() check every method of a service interface at once, so a
        // bad annotation fails when the service is created rather than on its first call.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Const.API_URL)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .validateEagerly(true);

        // A second baseUrl call replaces Const.API_URL, so on a test phone every request from this
        // instance goes to the test host.
        if (CheckUtil.isTestPhone()) {//指定本地签名
            builder.baseUrl("https://testo.example");//测试
        }
        builder.client(okHttpClient);
        return builder.build();
    }

    public static Retrofit getRsdHxInstance(boolean header) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Const.API_RSD_HX)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .validateEagerly(true);
        builder.client(okHttpClient);
        return builder.build();
    }

    /**
     * Each call builds a new Retrofit and a new service proxy over the shared client.
     */
    public static InsureService getShareService() {
        return getRxInstance(true).create(InsureService.class);
    }

    public static BaseTeamService getBaseTeamService() {
        return getRxInstance(true).create(BaseTeamService.class);
    }


    /**
     * 嗨讯pos
     */
    public static Retrofit getRxPosInstance(String keySign) {

        // A separate client is built on every call because the header interceptor carries keySign,
        // which must not be added to the shared static client.
        OkHttpClient.Builder ccBuilder = new OkHttpClient()
                .newBuilder()
                .retryOnConnectionFailure(retryOnFailure)//错误重联
                .connectTimeout(TIME, TimeUnit.SECONDS)
                .readTimeout(TIME, TimeUnit.SECONDS)
                .writeTimeout(TIME, TimeUnit.SECONDS)//设置写的超时时间
                .proxy(Proxy.NO_PROXY);//添加禁止代理设置;

        // Logging is added first, and OkHttp runs application interceptors in the order added, so
        // the log records the request before HeaderInterceptor runs.
        if (BaseApp.isTEST()) {
            ccBuilder.addInterceptor(new LoggingInterceptor());
        }
        // TextUtils.isEmpty is true for both null and "", so either value leaves out the header
        // interceptor.
        if (!TextUtils.isEmpty(keySign)) {
            ccBuilder.addInterceptor(new HeaderInterceptor(keySign));
        }

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Const.HX_API)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .validateEagerly(true);

        builder.client(ccBuilder.build());
        return builder.build();
    }


    /**
     * 获取网络
     */
    public static Retrofit getFaceInstance() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Const.FACE_API)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .validateEagerly(true);
        builder.client(okHttpClient);
        return builder.build();
    }
}

/*
 * Keeps a base URL and a debug flag, and from them lazily builds one OkHttp client and one
 * Retrofit instance, each under the instance lock. getRetrofit asks okHttpClient() for its client,
 * and that client's logging level is read from the debug flag only when the client is built. So
 * setApiUrl and setDebug take effect only if they are called before the first getRetrofit, or if a
 * subclass clears retrofit. getGsonBuilder supplies the converter's Gson with its Integer rule.
 */
package com.torderel.openmerchantsdk.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseTorderel {
    protected Retrofit retrofit;
    private OkHttpClient okHttpClient;

    private String apiUrl;
    private Boolean isDebug = false;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setDebug(Boolean enable) {
        isDebug = enable;
    }

    protected synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            setOkHttpClientLogging(builder);
            okHttpClient = builder.build();
        }

        return okHttpClient;
    }

    protected void setOkHttpClientLogging(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full bodies of every call, and NONE logs nothing. Changing isDebug
        // later does not touch an interceptor that has already been built.
        logInterceptor.setLevel(isDebug ? HttpLoggingInterceptor.Level.BODY
                                        : HttpLoggingInterceptor.Level.NONE);

        builder.addInterceptor(logInterceptor);
    }

    /**
     * Built once, on the first call, against apiUrl and the client of okHttpClient(); callbacks
     * run on the main thread, where the view models set their live data.
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(apiUrl).client(okHttpClient()).callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create())).build();
        }
        return retrofit;
    }

    public static GsonBuilder getGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Numbers that the server sends as JSON strings are read through getAsInt, so "12" and 12
        // both become 12. The rule also applies to Integer fields inside models.
        gsonBuilder.registerTypeAdapter(Integer.class, (JsonDeserializer<Integer>) (json, typeOfT, context) -> json.getAsInt());
        return gsonBuilder;
    }

}

/*
 * Sets up the singleton client for the SDK endpoints. The constructor sets the base URL to
 * Consts.API_HOST_SDK and copies the debug flag from Consts.DEVELOP. createApi rebuilds Retrofit
 * if the URL has been changed, and okHttpClient is overridden to add a header interceptor and
 * 60-second timeouts. Every service from getMerchantListService sends its requests through
 * HeaderInterceptor, which attaches the sign token when TokenUtil has one, plus the app source and
 * key constants.
 */
package com.torderel.openmerchantsdk.network;

import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.util.TokenUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Open SDK
 */
public class MerchantSdkTorderel extends BaseTorderel {
    public MerchantSdkTorderel() {
        super();
        setApiUrl(Consts.API_HOST_SDK);
        setDebug(Consts.DEVELOP);
    }

    /**
     * The holder class creates the instance when getInstance first touches it, and class
     * initialization makes that creation happen once even across threads.
     */
    private static class MerchantSdkTorderelSingleTon {
        static MerchantSdkTorderel sInstance = new MerchantSdkTorderel();
    }

    public static MerchantSdkTorderel getInstance() {
        return MerchantSdkTorderelSingleTon.sInstance;
    }

    private <T> T createApi(Class<T> service) {
        // If the URL was changed through setApiUrl, clearing retrofit forces getRetrofit to build
        // a new instance against the SDK host. Otherwise the cached instance would keep using the
        // old base URL.
        if (!Consts.API_HOST_SDK.equals(getApiUrl())) {
            setApiUrl(Consts.API_HOST_SDK);
            retrofit = null;
        }
        return getRetrofit().create(service);
    }

    public MerchantSDKService getMerchantListService() {
        return createApi(MerchantSDKService.class);
    }


    @Override
    protected synchronized OkHttpClient okHttpClient() {


        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        setOkHttpClientLogging(builder);
        // Interceptors run in the order they are added, so the logger sees the request before the
        // sign, appSource and encryptKey headers are added, and those headers do not show in the
        // debug log.
        builder.addInterceptor(new HeaderInterceptor());
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);


        return builder.build();
    }

    public static class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // When there is no token, the sign header is left out entirely rather than sent empty.
            if(TokenUtil.getToken()!=null){
                builder.addHeader("sign",TokenUtil.getToken());
            }
            builder.addHeader("appSource", Consts.APP_SOURCE);
            builder.addHeader("encryptKey", Consts.ENCRYPT_KEY);

            request = builder.build();
            return chain.proceed(request);
        }
    }

}

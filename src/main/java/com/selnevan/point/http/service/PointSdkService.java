/*
 * Retrofit interface whose @POST values are absolute URLs, so Retrofit ignores the client's base
 * URL and posts straight to those hosts. Calls come in pairs: one targets the HTTPS production
 * host and its Test twin targets the plain-HTTP dev host with the same form and response type. The
 * caller picks which of the pair to use.
 */
package com.selnevan.point.http.service;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.point.http.resp.PhoneResp;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * sdk service
 */
public interface PointSdkService {

    /**
     * Production variant; getJiansheBillTest sends the same fields to the dev host.
     */
    @POST("https://points.example/jump.php")
    @FormUrlEncoded
    Observable<BaseResp> getJiansheBill(@FieldMap Map<String, Object> params);

    @POST("http://points-dev.example/jump.php")
    @FormUrlEncoded
    Observable<BaseResp> getJiansheBillTest(@FieldMap Map<String, Object> params);

    @POST("https://points.example/jump.php")
    @FormUrlEncoded
    Observable<PhoneResp> getJianshePhone(@FieldMap Map<String, Object> params);

    /**
     * Dev-host twin of getJianshePhone, which returns the same PhoneResp with the number in data.
     */
    @POST("http://points-dev.example/jump.php")
    @FormUrlEncoded
    Observable<PhoneResp> getJianshePhoneTest(@FieldMap Map<String, Object> params);
}

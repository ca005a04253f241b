/*
 * Single form POST to the root path. The returned Observable emits a TokenResp once it is
 * subscribed.
 */
package com.selnevan.library.http.service;

import com.selnevan.library.http.resp.TokenResp;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CreditService {

    @FormUrlEncoded
    @POST("/")
    Observable<TokenResp> getToken(@FieldMap Map<String, Object> params);

}

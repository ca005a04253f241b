/*
 * Retrofit service with one form-encoded POST to the base path; all fields come from the caller's
 * map and the reply wraps a ShareEntity.
 */
package com.selnevan.base.http.service;

import com.selnevan.base.base.resp.DataResp;
import com.selnevan.base.http.entity.ShareEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface InsureService {

    @FormUrlEncoded
    @POST("/")
    Observable<DataResp<ShareEntity>> share(
            @FieldMap Map<String, Object> params
    );
}

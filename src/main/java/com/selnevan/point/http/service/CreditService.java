/*
 * Retrofit interface for the credits backend, in which every call POSTs to "/" on the client's
 * base URL, so the path is the same for all of them and only the body differs. Form calls take a
 * field map, while the two upload calls send a map of RequestBody parts plus one file part. Each
 * method returns an Rx Observable, and the request goes out only when it is subscribed, which the
 * fragment does through request or requestWithProgress.
 */
package com.selnevan.point.http.service;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.EntityResp;
import com.selnevan.base.http.resp.AccountTradeResp;
import com.selnevan.base.http.resp.LiveUrlResp;
import com.selnevan.point.http.entity.CreditsQrEntity;
import com.selnevan.point.http.entity.PointEntity;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface CreditService {

    /**
     * Each map entry becomes one form field; CreditsZhaoShang1 sends phone, image_url, order_id
     * and code_id here, inside the map built by HttpUtil.getCreditsMap.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> uploadSuccess(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/")
    Observable<LiveUrlResp> getLiveUrl(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/")
    Observable<AccountTradeResp> accountTrade(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/")
    Observable<EntityResp<CreditsQrEntity>> getQrCode(@FieldMap Map<String, Object> params);

    /**
     * Callers turn their field map into RequestBody parts with HttpUtil.convert first; the
     * response's image_url is what the follow-up uploadSuccess call sends.
     */
    @Multipart
    @POST("/")
    Observable<BaseResp> uploadImage(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Same multipart shape as uploadImage, but the reply carries a PointEntity with the points and
     * exchange count read from the uploaded image.
     */
    @Multipart
    @POST("/")
    Observable<EntityResp<PointEntity>> uploadZhaoshang(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

}

/*
 * Retrofit interface whose three calls all go to the root path, so they differ only by the form
 * fields or multipart parts the caller supplies. Each returns an RxJava 1 Observable that sends
 * the request when it is subscribed.
 */
package com.selnevan.library.http.service;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.library.http.resp.ActivityResp;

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

public interface BusinessService {

    //修改接口
    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> modify(@FieldMap Map<String, Object> params);

    //上传图片
    @Multipart
    @POST("/")
    Observable<ActivityResp> uploadImage(@PartMap Map<String, RequestBody> params, @Part
            MultipartBody.Part file);

    /**
     * The leading slash resolves against the host root, so a base URL path such as /api/ is
     * dropped.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<ActivityResp> activity(@FieldMap Map<String, Object> params);

}

/*
 * Retrofit interface with two form POSTs to the same root path, each returning a ListResp of share
 * entities. The params map is the only thing the caller varies between them.
 */
package com.selnevan.library.http.service;

import com.selnevan.base.base.resp.ListResp;
import com.selnevan.library.http.entity.ShareCateEntity;
import com.selnevan.library.http.entity.ShareCircleEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CardService {
    /*分类列表*/
    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<ShareCateEntity>> cate(@FieldMap Map<String, Object> params);

    /*列表*/
    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<ShareCircleEntity>> list(@FieldMap Map<String, Object> params);
}

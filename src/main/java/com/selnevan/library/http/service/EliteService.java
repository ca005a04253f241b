/*
 * Retrofit interface with eight form-encoded POSTs, all to the root path. Which operation runs is
 * set by the params map and by the base URL the interface is built with. Responses range from a
 * plain BaseResp to typed ListResp pages, and each call is an RxJava 1 Observable that runs when
 * subscribed.
 */
package com.selnevan.library.http.service;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.http.entity.ElitePeopleInfo;
import com.selnevan.library.http.resp.EliteIndexResp;
import com.selnevan.library.http.resp.EliteRateResp;
import com.selnevan.library.http.resp.EliteSignResp;
import com.selnevan.library.http.resp.LoginResp;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface EliteService {

    //精品 授权
    @FormUrlEncoded
    @POST("/")
    Observable<LoginResp> getAuth(@FieldMap Map<String, Object> params);

    //精品 首页
    @FormUrlEncoded
    @POST("/")
    Observable<EliteIndexResp> getIndex(@FieldMap Map<String, Object> params);

    /**
     * This uses the same path as every other method here. Only the params and the EliteRateResp
     * type set it apart.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<EliteRateResp> getRateList(@FieldMap Map<String, Object> params);

    //精品 列表
    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<EliteListInfo>> list(@FieldMap Map<String, Object> params);

    /**
     * Returns a bare BaseResp, so no typed payload beyond it is parsed.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> post(@FieldMap Map<String, Object> params);

    //精品 签到
    @FormUrlEncoded
    @POST("/")
    Observable<EliteSignResp> sign(@FieldMap Map<String, Object> params);

    /**
     * Shares the EliteListInfo row type with list, and the params map is what tells the two apart.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<EliteListInfo>> recordList(@FieldMap Map<String, Object> params);

    //精品 人脉
    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<ElitePeopleInfo>> getPeopleList(@FieldMap Map<String, Object> params);
}

/*
 * Declares the form-encoded Retrofit POST calls for the insurance screens: prices, bills, bill
 * details, banners, a help URL, a province and city picker list, and a delete. Every call goes to
 * the host root with the caller's map as its only per-call data. Each returns an RxJava 1
 * Observable that sends the request on subscription.
 */
package com.selnevan.library.http.service;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.DataResp;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.http.entity.ShareEntity;
import com.selnevan.library.http.entity.BannerEntity;
import com.selnevan.library.http.entity.InsureBillsEntity;
import com.selnevan.library.http.entity.InsurePayBillsEntity;
import com.selnevan.library.http.entity.InsurePriceEntity;
import com.selnevan.library.http.entity.InsureUnfinishedEntity;
import com.selnevan.library.http.entity.PickerInfo;
import com.selnevan.library.http.resp.InsureDetailEntity;
import com.selnevan.library.http.resp.InsureHelpResp;
import com.selnevan.library.http.resp.InsurePriceResp;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface InsureService {

    /**
     * DataResp wraps a single object, while the ListResp calls such as getBills return a list of
     * the named entity. The wrapper must match the shape of the JSON that comes back, or parsing
     * fails and the Observable ends in an error.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<DataResp<InsurePriceResp>> getPlatePrice(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<DataResp<ShareEntity>> share(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<InsureBillsEntity>> getBills(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<InsurePayBillsEntity>> getPayBills(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<InsureUnfinishedEntity>> getUnfinished(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<DataResp<InsureDetailEntity>> getBillDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<DataResp<BannerEntity>> getBanner(@FieldMap Map<String, Object> map);

    /**
     * Parsed into a dedicated response class rather than one of the generic wrappers.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<InsureHelpResp> getUrl(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<InsurePriceEntity>> getCityPrice(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<PickerInfo>> getProvinceCity(@FieldMap Map<String, Object> map);

    /**
     * Only a BaseResp comes back, so the caller gets no entity in return.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> delete(@FieldMap Map<String, Object> map);
}

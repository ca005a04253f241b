/*
 * Declares the Retrofit calls for the user and agent account flows: home index, push binding, city
 * and bank lookups, SMS, login, binding, joining with a photo, payment, upgrade checks, feedback
 * and notices. Most post the caller's map form-encoded to the host root, and two send multipart
 * bodies. Each returns an RxJava 1 Observable that issues the request when subscribed.
 */
package com.selnevan.library.http.service;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.EntityResp;
import com.selnevan.library.http.resp.AgentBindResp;
import com.selnevan.library.http.resp.AgentLoginResp;
import com.selnevan.library.http.resp.BankResp;
import com.selnevan.library.http.resp.CityResp;
import com.selnevan.library.http.resp.IndexResp;
import com.selnevan.library.http.resp.LoginResp;
import com.selnevan.library.http.resp.NoticeEntity;
import com.selnevan.library.http.resp.NoticeResp;
import com.selnevan.library.http.resp.PayResp;
import com.selnevan.library.http.resp.SmsResp;
import com.selnevan.library.http.resp.UpdateResp;
import com.selnevan.point.http.resp.ServiceBackResp;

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

public interface UserService {
    @FormUrlEncoded
    @POST("/")
    Observable<IndexResp> getIndex(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> bindPush(@FieldMap Map<String, Object> map);

    /**
     * Same signature and response type as in HxService, as is getBankInfo below; the two
     * interfaces declare them independently.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<CityResp> getCityArea(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<BankResp> getBankInfo(@FieldMap Map<String, Object> map);

    /**
     * Parsed as SmsResp, unlike HxService.sendSms, which parses into BoxIdResp.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<SmsResp> sendSms(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<AgentLoginResp> agentLogin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<AgentBindResp> bind(@FieldMap Map<String, Object> map);

    /**
     * Multipart: each map entry becomes a text part named by its key, and the photo goes in as a
     * ready-made MultipartBody.Part that carries its own name.
     */
    @Multipart
    @POST("/")
    Observable<BaseResp> agentJoin(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part photo);

    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> post(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<LoginResp> login(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<PayResp> pay(@FieldMap Map<String, Object> map);

    @Multipart
    @POST("/")
    Observable<BaseResp> uploadImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part photo);

    @FormUrlEncoded
    @POST("/")
    Observable<UpdateResp> upgrade(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ServiceBackResp> serviceBack(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<NoticeResp> getNoticeList(@FieldMap Map<String, Object> map);

    /**
     * EntityResp wraps one NoticeEntity, while getNoticeList uses its own NoticeResp class.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<EntityResp<NoticeEntity>> getNoticeDetail(@FieldMap Map<String, Object> map);
}

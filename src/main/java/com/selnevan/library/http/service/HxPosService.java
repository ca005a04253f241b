/*
 * Retrofit interface reached through relative paths such as system/..., which resolve under the
 * base URL's path, unlike the root-path services. Lookups and checks are GETs: getCity and getArea
 * put a province or city value into the path, and the check and SMS calls pass their values
 * through a QueryMap. Opening posts a RequestBody built by the caller, and media goes up as
 * multipart. Each method returns an RxJava 1 Observable that sends its request when it is
 * subscribed.
 */
package com.selnevan.library.http.service;

import com.selnevan.base.base.resp.BaseHxResp;
import com.selnevan.library.http.resp.hx_open.LoginSuccessResp;
import com.selnevan.library.http.resp.hx_open.NameValueResp;
import com.selnevan.library.http.resp.hx_open.OpenSuccessResp;
import com.selnevan.library.http.resp.hx_open.SmsVerifyResp;
import com.selnevan.library.http.resp.hx_open.UploadResp;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit URL-encodes Path values before placing them in the URL. QueryMap entries become query
 * parameters in the map's iteration order, and Retrofit rejects a null key or value when it builds
 * the request.
 */
public interface HxPosService {

    /**
     * Each nonce argument here and below is sent as the query parameter _. For example, nonce "42"
     * appends ?_=42, and a null nonce leaves the parameter out.
     */
    @GET("system/auths/login-success")
    Observable<LoginSuccessResp> id(@Query("_") String nonce);

    /**
     * The response body is read as a bare JSON array of strings rather than a wrapped response
     * object.
     */
    @GET("system/utils/uuid/11")
    Observable<List<String>> uuid(@Query("_") String nonce);

    //获得省份
    @GET("system/options/region-codes")
    Observable<List<NameValueResp>> getProvince(@Query("_") String nonce);

    //获得市级地区
    @GET("system/options/region-codes/{province}")
    Observable<List<NameValueResp>> getCity(@Path("province") String province, @Query("_") String
            nonce);

    //获得区级地区
    @GET("system/options/region-codes/city/{city}")
    Observable<List<NameValueResp>> getArea(@Path("city") String city, @Query("_") String
            nonce);

    //银行
    @GET("system/bank/bank-code/{bank}")
    Observable<NameValueResp> bankCode(@Path("bank") String bank,
                                       @Query("_") String nonce);

    //验证 身份证
    @GET("system/branchs/checkIdCard")
    Observable<BaseHxResp> checkIdCard(@QueryMap Map<String, String> param);

    //验证 用户名
    @GET("system/operators/check-loginName")
    Observable<BaseHxResp> checkLoginName(@QueryMap Map<String, String> param);

    //获取 短信
    @GET("system/branchs/message-get-verify")
    Observable<SmsVerifyResp> sendSms(@QueryMap Map<String, String> param);

    //获取 短信
    @GET("system/operators/message-get-verify")
    Observable<SmsVerifyResp> sendSms2(@QueryMap Map<String, String> param);

    //验证 短信
    @GET("system/operators/message-validate-verify")
    Observable<SmsVerifyResp> verifySmsCode(@QueryMap Map<String, String> param);

    //获取 银行
    @GET("system/options/zbank-name")
    Observable<List<NameValueResp>> getBankBranch(@QueryMap Map<String, String> param);

    //开通
    @POST("system/branchs/add-branch")
    Observable<OpenSuccessResp> openHx(@Body RequestBody body);

    //开通2
    @POST("system/operators/expand-operator")
    Observable<OpenSuccessResp> openHx2(@Body RequestBody body);

    //上传图片
    @Multipart
    @POST("system/operators/upload-opr-media")
    Observable<UploadResp> uploadImage(@PartMap Map<String, RequestBody> params, @Part
            MultipartBody.Part file);

    //上传卡片
    @Multipart
    @POST("mcht/merchants/upload-mcht-media")
    Observable<UploadResp> uploadCard(@PartMap Map<String, RequestBody> params, @Part
            MultipartBody.Part file);

    //验证 手机号
    @GET("system/operators/check-mobile")
    Observable<BaseHxResp> checkMobile2(@QueryMap Map<String, String> param);

    //验证 手机号
    @GET("system/branchs/checkMobile")
    Observable<BaseHxResp> checkMobile(@QueryMap Map<String, String> param);
}

/*
 * Declares the Retrofit calls for agent and team features: agent info, search, wallet index, cash
 * and withdraw, bank card checks and uploads, reports, rankings and verification. Most post the
 * caller's map form-encoded to the host root, and two upload one file plus named text parts as
 * multipart. Each returns an RxJava 1 Observable whose request is sent on subscription.
 */
package com.selnevan.library.http.service;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.DataResp;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.library.http.entity.WalletRank;
import com.selnevan.library.http.entity.WalletReportEntity;
import com.selnevan.library.http.resp.AgentInfoResp;
import com.selnevan.library.http.resp.CardCheckResp;
import com.selnevan.library.http.resp.CardIndexResp;
import com.selnevan.library.http.resp.CardInfoResp;
import com.selnevan.library.http.resp.CardUploadResp;
import com.selnevan.library.http.resp.TeamLeadResp;
import com.selnevan.library.http.resp.TeamSearchResp;
import com.selnevan.library.http.resp.TeamVerifyResp;
import com.selnevan.library.http.resp.WalletAtmResp;
import com.selnevan.library.http.resp.WalletCashResp;
import com.selnevan.library.http.resp.WalletIndexResp;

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

public interface TeamService {
    @FormUrlEncoded
    @POST("/")
    Observable<AgentInfoResp> getAgentInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<TeamSearchResp> search(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> post(@FieldMap Map<String, Object> map);

    /**
     * The same signature and response type as HxService.getWalletIndex; getWalletCash and withdraw
     * below are paired with HxService in the same way.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<WalletIndexResp> getWalletIndex(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<WalletCashResp> getWalletCash(@FieldMap Map<String, Object> map);

    /**
     * Despite the plural parameter name, exactly one file part is sent, next to the text parts
     * built from the map.
     */
    @Multipart
    @POST("/")
    Observable<BaseResp> uploadImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part images);


    @FormUrlEncoded
    @POST("/")
    Observable<CardIndexResp> getCardIndex(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<CardCheckResp> getCardCheck(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<CardInfoResp> getCardInfo(@FieldMap Map<String, Object> map);

    /**
     * Same multipart shape as uploadImage, but the response is parsed as CardUploadResp, not a
     * bare BaseResp.
     */
    @Multipart
    @POST("/")
    Observable<CardUploadResp> uploadCard(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part photo);

    @FormUrlEncoded
    @POST("/")
    Observable<DataResp<WalletReportEntity>> getWalletReport(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<WalletAtmResp> withdraw(@FieldMap Map<String, Object> map);

    /**
     * Returns a dedicated TeamLeadResp, while getRank below returns a generic list of WalletRank
     * entries.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<TeamLeadResp> getTeamRank(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<WalletRank>> getRank(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<TeamVerifyResp> verifyCheck(@FieldMap Map<String, Object> map);
}

/*
 * Declares the Retrofit endpoints for the merchant, team, wallet, image and account calls in this
 * area of the app, each returning an RxJava 1 Observable of a typed response. All but two methods
 * post a form-encoded body built from the caller's map to the same root path. Nothing in the
 * declarations tells the operations apart, so that must come from the map contents or from the
 * client these methods are built on. Two methods send multipart bodies instead. A request goes out
 * only when the Observable is subscribed, and each new subscription sends it again.
 */
package com.selnevan.library.http.service;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.EntityResp;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.http.entity.WalletDetail;
import com.selnevan.base.http.entity.WalletHistory;
import com.selnevan.library.http.entity.HxAccountEntity;
import com.selnevan.library.http.entity.MemProfitEntity;
import com.selnevan.library.http.entity.MemSnInfo;
import com.selnevan.library.http.entity.MemTeamInfo;
import com.selnevan.library.http.entity.MemTradeInfo;
import com.selnevan.library.http.entity.ShHistoryEntity;
import com.selnevan.library.http.entity.ShReasonEntity;
import com.selnevan.library.http.resp.ActivityResp;
import com.selnevan.library.http.resp.BankResp;
import com.selnevan.library.http.resp.BoxIdResp;
import com.selnevan.library.http.resp.CityResp;
import com.selnevan.library.http.resp.ImageResp;
import com.selnevan.library.http.resp.JhbUserResp;
import com.selnevan.library.http.resp.MemBindResp;
import com.selnevan.library.http.resp.MemBossResp;
import com.selnevan.library.http.resp.MemCheckResp;
import com.selnevan.library.http.resp.MemDetailResp;
import com.selnevan.library.http.resp.MemFiftyResp;
import com.selnevan.library.http.resp.MemFilterResp;
import com.selnevan.library.http.resp.MemHxRegResp;
import com.selnevan.library.http.resp.MemIndexResp;
import com.selnevan.library.http.resp.MemInfoResp;
import com.selnevan.library.http.resp.MemProfitResp;
import com.selnevan.library.http.resp.MemRecreateResp;
import com.selnevan.library.http.resp.MemTeamListResp;
import com.selnevan.library.http.resp.MemTradeDetailResp;
import com.selnevan.library.http.resp.MemUserInfoResp;
import com.selnevan.library.http.resp.ShBoxSignResp;
import com.selnevan.library.http.resp.ShCheckResp;
import com.selnevan.library.http.resp.ShInfoResp;
import com.selnevan.library.http.resp.ShOrgResp;
import com.selnevan.library.http.resp.SmsResp;
import com.selnevan.library.http.resp.UidResp;
import com.selnevan.library.http.resp.WalletAtmResp;
import com.selnevan.library.http.resp.WalletCashResp;
import com.selnevan.library.http.resp.WalletIndexResp;
import com.selnevan.library.http.resp.hx_open.SessionResp;
import com.selnevan.point.http.resp.OrderResp;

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

public interface HxService {
    /**
     * The leading slash makes Retrofit resolve "/" against the base URL's host and drop any path
     * the base URL carries; every method here shares this path. Each map value is sent as its
     * string form, and a null map or null value makes Retrofit throw before any request is made.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<SessionResp> addSuccess(@FieldMap Map<String, Object> map);

    /**
     * Parsed as BoxIdResp, the same type addPerson returns, so both results are read the same way.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<BoxIdResp> sendSms(@FieldMap Map<String, Object> map);

    /**
     * Parsed as the bare BaseResp, as are submit, success and bind, so no typed payload comes
     * back.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> auth(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<BankResp> getBankInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<CityResp> getCityArea(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> submit(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> success(@FieldMap Map<String, Object> map);

    /**
     * Here the list wrapper names its item type, so each element is deserialized as
     * ShReasonEntity.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<ShReasonEntity>> reason(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<SmsResp> sendShSms(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp> unfinished(@FieldMap Map<String, Object> map);

    /**
     * Returns the generic list wrapper of MemTeamInfo, while getTeamList below has its own
     * response class, so the two results are parsed differently.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<MemTeamInfo>> getCustomerList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<MemTeamListResp> getTeamList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<MemDetailResp> merchantDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<MemSnInfo>> merchantSn(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<MemTradeInfo>> merchantTrade(@FieldMap Map<String, Object> map);

    /**
     * Returns a single MemProfitResp, while profitList further down returns a list of
     * MemProfitEntity.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<MemProfitResp> profit(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<MemIndexResp> index(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<MemBossResp> bindAuto(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<MemInfoResp> merchantInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<MemProfitEntity>> profitList(@FieldMap Map<String, Object> map);


    /**
     * Only a BaseResp comes back; bind_check at the end of the interface parses into MemBindResp
     * instead.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> bind(@FieldMap Map<String, Object> map);

    /**
     * Parsed as MemRecreateResp; hxReg is a separate call that parses into MemHxRegResp.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<MemRecreateResp> reg(@FieldMap Map<String, Object> map);


    /**
     * TeamService declares the same signature with the same response type, and so does
     * getWalletCash below. These are separate declarations, so changing one leaves the other as it
     * is.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<WalletIndexResp> getWalletIndex(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<WalletCashResp> getWalletCash(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<WalletHistory>> getHistoryList(@FieldMap Map<String, Object> map);

    /**
     * EntityResp wraps a single WalletDetail, whereas getHistoryList returns a list of
     * WalletHistory.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<EntityResp<WalletDetail>> getHistoryDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<MemTradeDetailResp> merchantTradeDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<HxAccountEntity>> top(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<MemFilterResp> filter(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<UidResp> uid(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<BoxIdResp> addPerson(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<JhbUserResp> rsdLogin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ShInfoResp> info(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ShOrgResp> login(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ShCheckResp> snCheck(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ShBoxSignResp> boxSign(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<ShHistoryEntity>> merchantIndex(@FieldMap Map<String, Object> map);

    @Multipart
    @POST("/")
    Observable<ImageResp> uploadShImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part photo);

    /**
     * Same request shape as uploadShImage, but the response is parsed as ActivityResp.
     */
    @Multipart
    @POST("/")
    Observable<ActivityResp> uploadImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part photo);

    @FormUrlEncoded
    @POST("/")
    Observable<MemUserInfoResp> userInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<MemFiftyResp> fifty(@FieldMap Map<String, Object> map);

    /**
     * The response type comes from the point package, not this library's resp package.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<OrderResp> checkOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<WalletAtmResp> withdraw(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<MemHxRegResp> hxReg(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<MemCheckResp> check(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<MemBindResp> bind_check(@FieldMap Map<String, Object> map);
}

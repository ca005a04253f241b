/*
 * Declares calls to outside services: reverse geocoding and IP location on AMap and Baidu, a
 * withdrawal tip read as a JSON file, and two OCR uploads. The GET methods carry absolute URLs,
 * which Retrofit uses as given, fixed query parameters included, so the client's base URL does not
 * apply to them. The two OCR posts use relative paths that do resolve against the base URL.
 */
package com.selnevan.library.http.service;

import com.selnevan.library.http.resp.CashTip;
import com.selnevan.library.http.resp.LocationAMapIpResp;
import com.selnevan.library.http.resp.LocationAMapResp;
import com.selnevan.library.http.resp.LocationBaiduIpResp;
import com.selnevan.library.http.resp.LocationBaiduResp;
import com.selnevan.library.http.resp.OcrBankCard;
import com.selnevan.library.http.resp.OcrIdCard;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface OtherService {
    /**
     * The string is appended as a location query parameter after the fixed ones already in the
     * URL.
     */
    @GET("https://restapi.amap.com/v3/geocode/regeo?output=json&key=YOUR_AMAP_REGEO_KEY")
    Observable<LocationAMapResp> getAMapLocation(@Query("location") String locations);

    @GET("https://restapi.amap.com/v3/ip?key=YOUR_AMAP_IP_KEY")
    Observable<LocationAMapIpResp> getAMapLocationByIp();

    @GET("https://api.map.baidu.com/geocoder/v2/?output=json&ak=YOUR_BAIDU_GEOCODER_AK&coordtype=wgs84ll")
    Observable<LocationBaiduResp> getBaiduLocation(@Query("location") String locations);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null ip sends the request
     * with only the fixed key.
     */
    @GET("https://api.map.baidu.com/location/ip?ak=YOUR_BAIDU_IP_AK")
    Observable<LocationBaiduIpResp> getBaiduLocationByIp(@Query("ip") String ip);

    @GET("https://config.example/config/withdraw.json")
    Observable<CashTip> cashTip();

    /**
     * With no leading slash, "ocridcard" is appended to the base URL's path instead of replacing
     * it, unlike the "/" used by the other services.
     */
    @Multipart
    @POST("ocridcard")
    Observable<OcrIdCard> recognizeIdCard(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part photo);

    @Multipart
    @POST("ocrbankcard")
    Observable<OcrBankCard> recognizeBankCard(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part photo);
}

/*
 * Declares three form-encoded POST calls for transfers: an order check, a trade list parsed into
 * TransferInfo items, and a generic post that returns only a BaseResp. Each sends the caller's map
 * to the host root as an RxJava 1 Observable.
 */
package com.selnevan.library.http.service;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.library.http.resp.TransferCheckResp;
import com.selnevan.library.ui.transfer.entity.TransferInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TransferService {
    @FormUrlEncoded
    @POST("/")
    Observable<TransferCheckResp> checkOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<TransferInfo>> getTradeList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<BaseResp> post(@FieldMap Map<String, Object> map);
}

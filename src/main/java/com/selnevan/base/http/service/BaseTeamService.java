/*
 * Retrofit service declaring two form-encoded POSTs to the base path, each returning an RxJava
 * Observable. The caller builds every form field, including whatever selects the action, in the
 * params map.
 */
package com.selnevan.base.http.service;

import com.selnevan.base.base.resp.EntityResp;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.http.entity.WalletDetail;
import com.selnevan.base.http.entity.WalletHistory;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BaseTeamService {
    /**
     * Yields a list of WalletHistory records, while getHistoryDetail yields one WalletDetail.
     */
    @FormUrlEncoded
    @POST("/")
    Observable<ListResp<WalletHistory>> getHistoryList(
            @FieldMap Map<String, Object> params
    );

    @FormUrlEncoded
    @POST("/")
    Observable<EntityResp<WalletDetail>> getHistoryDetail(
            @FieldMap Map<String, Object> params
    );
}

/*
 * Declares three form-encoded POST calls for the team manager screens: a home summary, a member
 * list and a single customer's detail. Each goes to the host root with the caller's map and
 * returns an RxJava 1 Observable that sends the request when subscribed.
 */
package com.selnevan.library.http.service;

import com.selnevan.library.http.resp.TeamDetailResp;
import com.selnevan.library.http.resp.TeamHomeResp;
import com.selnevan.library.http.resp.TeamMembersResp;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TeamManagerService {
    @FormUrlEncoded
    @POST("/")
    Observable<TeamHomeResp> getInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<TeamMembersResp> getMemberList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/")
    Observable<TeamDetailResp> getCustomerDetail(@FieldMap Map<String, Object> map);
}

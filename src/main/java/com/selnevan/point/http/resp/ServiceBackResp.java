/*
 * After-sale response carrying the repository's name, address, logo, contact person and phone,
 * plus its longitude and latitude held as strings rather than numbers.
 */
package com.selnevan.point.http.resp;

import com.selnevan.base.base.resp.BaseResp;

/**
 * 售后返回结果
 */
public class ServiceBackResp extends BaseResp {
    public String repertory_name;
    public String repertory_address;
    public String repertory_logo;

    public String repertory_connector;
    public String repertory_phone;

    /**
     * 经度
     */
    public String repertory_lon;
    /**
     * 纬度
     */
    public String repertory_lat;
}

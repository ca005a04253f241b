package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class LocationAMapIpResp extends BaseResp {

    /**
     * Success here means status 1. A missing status reads 0 and counts as failure.
     */
    @Override
    public boolean isSuccess() {
        return status == 1;
    }

    /**
     * s : rsv3
     * p : hip_agw
     * province : 上海市
     * infocode : 10000
     * city : 上海市
     * rectangle : 120.85096041,30.67591426;122.18842901,31.36142955
     * adcode : 310000
     * status : 1
     * info : OK
     */

    public String infocode;
    public String province;
    public String city;
    public String rectangle;
    public String adcode;
    public int status;
    public String info;

}

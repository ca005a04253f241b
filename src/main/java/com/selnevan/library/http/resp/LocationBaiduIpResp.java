/*
 * Models an IP-based location reply made of a compact address string, a content object with
 * address details and a point, and a status. The nested static beans mirror the JSON keys.
 * isSuccess is overridden so that success depends on this reply's status, where 0 means OK.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class LocationBaiduIpResp extends BaseResp {

    /**
     * Success is status 0, so an unset status, which stays 0, also counts as success.
     */
    @Override
    public boolean isSuccess() {
        return status == 0;
    }

    /**
     * address : CN|上海|上海|None|UNICOM|0|0
     * content : {"address":"上海市","address_detail":{"province":"上海市","city":"上海市",
     * "district":"","street":"","street_number":"","city_code":2},"point":{"x":"121.48013153",
     * "y":"31.23623144"}}
     * status : 0
     */

    public String address;
    public ContentBean content;
    public int status;

    public static class ContentBean {
        /**
         * address : 上海市
         * address_detail : {"province":"上海市","city":"上海市","district":"","street":"",
         * "street_number":"","city_code":2}
         * point : {"x":"121.48013153","y":"31.23623144"}
         */

        public String address;
        public AddressDetailBean address_detail;
        public PointBean point;

        public static class AddressDetailBean {
            public String city;
            /**
             * city_code is an int while the other detail fields are strings, matching the number 2
             * in the sample.
             */
            public int city_code;
            public String district;
            public String province;
            public String street;
            public String street_number;

        }

        public static class PointBean {
            /**
             * Coordinates arrive as strings, such as 121.48013153, and must be parsed before any
             * arithmetic.
             */
            public String x;
            public String y;
        }
    }
}

package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

import java.util.List;

/**
 * Models a coordinate-to-address reply made of a status and a result that holds a numeric
 * location, a formatted address, a semantic description, a city code and an address component.
 * Like the IP-based reply, it treats status 0 as success. The poiRegions, pois and roads lists are
 * untyped.
 */
public class LocationBaiduResp extends BaseResp {

    /**
     * Status 0 means success; because an int defaults to 0, an unset status also passes.
     */
    @Override
    public boolean isSuccess() {
        return status == 0;
    }

    public ResultBean result;
    public int status;

    public static class ResultBean {

        public LocationBean location;
        public String formatted_address;
        public String business;
        public AddressComponentBean addressComponent;
        public String sematic_description;
        public int cityCode;
        /**
         * Element types are open here, so any use of these lists must check and cast their items.
         */
        public List<?> poiRegions;
        public List<?> pois;
        public List<?> roads;

        public static class LocationBean {

            /**
             * Unlike the string point in the IP-based reply, lng and lat are parsed as doubles.
             */
            public double lng;
            public double lat;

        }

        public static class AddressComponentBean {

            public String city;
            public String direction;
            public String adcode;
            public String distance;
            public String province;
            public String street;
            public String country_code_iso;
            public String country;
            public String country_code_iso2;
            public int city_level;
            public String town;
            public String district;
            public int country_code;
            public String street_number;

        }
    }
}

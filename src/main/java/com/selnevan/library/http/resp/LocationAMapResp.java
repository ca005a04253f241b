/*
 * Models a reverse-geocoding reply made of a status code, message fields and a regeocode object
 * that holds a formatted address and nested address parts. The nested static beans mirror the JSON
 * nesting one to one, so each field name must match its JSON key exactly for the parser to fill
 * it. isSuccess is overridden so that it reads this reply's own status field.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

import java.util.List;

public class LocationAMapResp extends BaseResp {

    /**
     * Success means status equals 1, so 0 or an unset status (default 0) counts as failure.
     */
    @Override
    public boolean isSuccess() {
        return status == 1;
    }

    public int status;
    public RegeocodeBean regeocode;
    public String info;
    public String infocode;

    public static class RegeocodeBean {

        public String formatted_address;
        public AddressComponentBean addressComponent;

        public static class AddressComponentBean {

            public String province;
            public String adcode;
            public String district;
            public String towncode;
            public StreetNumberBean streetNumber;
            public String country;
            public String township;
            public BuildingBean building;
            public NeighborhoodBean neighborhood;
            public String citycode;
            public String city;
            /**
             * The element types are left open, so callers must check or cast each inner item.
             */
            public List<List<?>> businessAreas;

            public static class StreetNumberBean {

                public String location;
                public String direction;
                public String distance;
                public String street;
                public String number;

            }

            public static class BuildingBean {
                /**
                 * name and type are declared as List<?>, so their elements carry no declared type.
                 */
                public List<?> name;
                public List<?> type;
            }

            public static class NeighborhoodBean {
                public List<?> name;
                public List<?> type;
            }
        }
    }
}

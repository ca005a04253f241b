/*
 * Serializable record, with Lombok accessors, of a chosen province, city and district with their
 * codes.
 */
package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A picked province, city and district.
 */
@Getter
@Setter
public class DetailAreaModel implements Serializable {
    private String provName;
    private String provCode;
    private String cityName;
    private String cityCode;
    private String districtName;
    private String districtCode;

    public String getFullName() {
        // Joined with no separator. A null part appears as the text "null".
        return provName + cityName + districtName;
    }
}

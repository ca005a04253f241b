/*
 * Serializable record, with Lombok accessors, of a position's province, city and district names
 * and codes.
 */
package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The region a position lies in.
 */
@Getter
@Setter
public class LocationModel implements Serializable {
    private String provName;
    private String provCode;
    private String cityName;
    private String cityCode;
    private String districtName;
    private String districtCode;
}

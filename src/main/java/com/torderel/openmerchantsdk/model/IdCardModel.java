package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The fields the server reads off an ID card photo.
 */
@Getter
@Setter
public class IdCardModel implements Serializable {
    private String name;
    private String idNumber;
    private String gender;
    private String address;
    private String year;
    private String month;
    private String day;
    private String timelimit;
}

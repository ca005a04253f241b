/*
 * Serializable holder, with Lombok getters and setters, for the text read off a business licence.
 * Each value is a plain string.
 */
package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The fields the server reads off a business licence photo.
 */
@Getter
@Setter
public class BusinessLicenceModel implements Serializable {
    private String companyName;
    private String companyType;
    private String ocrLicenseAddress;
    private String ownerName;
    private String regTime;
    private String regCapital;
    private String creditCode;
    private String businessScope;
    private String businessTerm;
}

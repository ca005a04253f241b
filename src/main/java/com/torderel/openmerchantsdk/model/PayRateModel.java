package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The quota, rate and settlement cycle of a payment service.
 */
@Getter
@Setter
public class PayRateModel implements Serializable {
    private String capacity;
    private String rateName;
    private String cycleName;
    private String desc;
}

/*
 * Serializable record, with Lombok accessors, of a payment service's id, code, name and logo.
 */
package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A payment service the channel offers.
 */
@Getter
@Setter
public class PayListModel implements Serializable {
    private String payId;
    private String payCode;
    private String payName;
    private String logo;
}

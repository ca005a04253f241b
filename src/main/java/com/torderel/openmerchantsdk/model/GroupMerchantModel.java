/*
 * Serializable record, with Lombok accessors, of a brand merchant's details. Each value, dates and
 * cycles included, is kept as the string the server sent, unparsed.
 */
package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A chain (brand) merchant that a new merchant may join.
 */
@Getter
@Setter
public class GroupMerchantModel implements Serializable {
    private String merchantNO;
    private String brandMchtName;
    private String merchantName;
    private String userName;
    private String mobile;
    private String businessRegionName;
    private String businessAddress;
    private String contPhone;
    private String busScope;
    private String settleCycles;
    private String regDate;
}

/*
 * Serializable row, with Lombok accessors. createTime is kept as an unparsed string.
 */
package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One row of a merchant list.
 */
@Getter
@Setter
public class MerchantSimpleInfoModel implements Serializable {
    private String id;
    private String name;
    private String createTime;
    private String channelKind;
    private String phone;
}

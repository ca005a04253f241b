package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A bank's card prefixes (binNum, separated by ;) with its code and name.
 */
@Getter
@Setter
public class CardBinModel implements Serializable {
    private String binNum;
    private String bankCode;
    private String bankName;
}

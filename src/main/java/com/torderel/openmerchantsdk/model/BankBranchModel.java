package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A bank branch: its name and its union (clearing) number.
 */
@Getter
@Setter
public class BankBranchModel implements Serializable {
    private String unionName;
    private String unionNo;
}

package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A terminal serial number accepted by the server, with its machine type.
 */
@Getter
@Setter
public class CheckSnModel implements Serializable {
    private String sn;
    private String termMachType;
}

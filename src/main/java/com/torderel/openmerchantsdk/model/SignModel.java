package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A signature generated for an operator.
 */
@Getter
@Setter
public class SignModel implements Serializable {
    private String sign;
}

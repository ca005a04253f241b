package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The fields the server reads off a bank card photo.
 */
@Getter
@Setter
public class OcrBankModel implements Serializable {
    private String cardNumber;
    private String bankName;
}

package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The server's face match: passed "0" means a match, mpssim is the score.
 */
@Getter
@Setter
public class LiveIdentifyModel implements Serializable {
    private String passed;
    private String mpssim;
}

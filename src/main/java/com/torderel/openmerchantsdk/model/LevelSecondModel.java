package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A second-level business category with its industry licence needs.
 */
@Getter
@Setter
public class LevelSecondModel implements Serializable {
    private String id;
    private String groupId;
    private String businessName;
    private String maxCount;
    private String minCount;
    private String desc;
}

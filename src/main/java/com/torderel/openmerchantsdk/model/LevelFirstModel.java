/*
 * Serializable category row with Lombok accessors. Its groupId is an int.
 */
package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A first-level business category.
 */
@Getter
@Setter
public class LevelFirstModel implements Serializable {
    private int groupId;
    private String id;
    private String grpBusName;
}

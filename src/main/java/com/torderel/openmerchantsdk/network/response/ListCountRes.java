package com.torderel.openmerchantsdk.network.response;

import lombok.Getter;
import lombok.Setter;

/**
 * The home counters: merchants sent back for changes, and merchants under review.
 */
@Getter
@Setter
public class ListCountRes {
    private String modifyCount;
    private String auditCount;
}

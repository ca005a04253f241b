package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of merchants and the total count.
 */
@Getter
@Setter
public class MerchantListModel implements Serializable {
    private java.util.List<MerchantSimpleInfoModel> list;
    private long size;
}

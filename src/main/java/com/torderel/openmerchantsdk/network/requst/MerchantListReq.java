package com.torderel.openmerchantsdk.network.requst;

import lombok.Getter;

/**
 * One page of the merchant summary list of one status (mchtType).
 */
@Getter
public class MerchantListReq {
    private int page;
    private int pageSize;
    private String mchtType;

    public MerchantListReq(int page, int pageSize, String mchtType) {
        this.page = page;
        this.pageSize = pageSize;
        this.mchtType = mchtType;
    }
}

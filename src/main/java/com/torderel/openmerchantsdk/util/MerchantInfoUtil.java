/*
 * Keeps one process-wide MerchantDetailInfoModel behind a lazily created singleton, next to a
 * public static OprInfoModel that any caller can read or replace.
 */
package com.torderel.openmerchantsdk.util;

import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.OprInfoModel;

public class MerchantInfoUtil {

    public static OprInfoModel sOprInfoModel;

    private MerchantDetailInfoModel mInfoModel;

    public MerchantInfoUtil(){
        mInfoModel = new MerchantDetailInfoModel();
    }

    public MerchantDetailInfoModel getDetailInfoModel() {

        return mInfoModel;
    }

    public void setDetailInfoModel(MerchantDetailInfoModel model) {
        mInfoModel = model;
    }

    /**
     * The holder class is initialized on the first getInstance call, so JVM class initialization
     * makes creation lazy and thread-safe without locking.
     */
    private static class SingleTon {
        static MerchantInfoUtil sInstance = new MerchantInfoUtil();
    }

    public static MerchantInfoUtil getInstance() {

        return SingleTon.sInstance;
    }
}

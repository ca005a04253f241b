/*
 * Gives each repository the network service from the MerchantSdkTorderel singleton and the
 * application context, so subclasses can use mService and mContext as soon as they are
 * constructed.
 */
package com.torderel.openmerchantsdk.repository.base;

import android.content.Context;

import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.network.MerchantSDKService;
import com.torderel.openmerchantsdk.network.MerchantSdkTorderel;

public class BaseRepository {

    protected MerchantSDKService mService;

    protected Context mContext;

    public BaseRepository() {
        mService = MerchantSdkTorderel.getInstance().getMerchantListService();
        mContext = SdkApplication.getApplication();
    }

}

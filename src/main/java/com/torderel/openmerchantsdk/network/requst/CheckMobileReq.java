/*
 * Carries a mobile string and a channelKind string, with a check that the mobile is present.
 */
package com.torderel.openmerchantsdk.network.requst;

import android.text.TextUtils;

public class CheckMobileReq {
    private String mobile;
    private String channelKind;

    /**
     * The first argument is stored as mobile despite its parameter name.
     */
    public CheckMobileReq(String userName, String channelKind) {
        this.mobile = userName;
        this.channelKind = channelKind;
    }

    public String getMobile() {
        return mobile;
    }

    public String getChannelKind() {
        return channelKind;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setChannelKind(String channelKind) {
        this.channelKind = channelKind;
    }

    /**
     * Only mobile is required: this is true for any non-empty mobile, even when channelKind is
     * null.
     */
    public boolean isValue(){
        return !TextUtils.isEmpty(mobile);
    }

    @Override
    public String toString() {
        return "\nmobile:"+mobile+"\nchannelKind:"+channelKind+"\n";
    }

}

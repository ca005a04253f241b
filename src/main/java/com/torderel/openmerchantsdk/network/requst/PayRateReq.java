/*
 * Pairs an int payId with a channelKind string. payId is a primitive and cannot be null, and
 * neither value is checked.
 */
package com.torderel.openmerchantsdk.network.requst;

public class PayRateReq {
    private int payId;
    private String channelKind;

    public PayRateReq(int payId,String channelKind){
        this.payId = payId;
        this.channelKind = channelKind;
    }

    public int getPayId() {
        return payId;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public String getChannelKind() {
        return channelKind;
    }

    public void setChannelKind(String channelKind) {
        this.channelKind = channelKind;
    }
}

/*
 * Plain holder for six string values, with a getter and setter for each and no validation or
 * toString.
 */
package com.torderel.openmerchantsdk.network.requst;

public class CheckSnReq {
    private String sn;
    private String type;
    private String checkCode;
    private String mchtKind;
    private String merchantId;
    private String channelKind;

    /**
     * All six parameters are Strings, so passing them in the wrong order compiles without error.
     * The order is sn, type, checkCode, mchtKind, merchantId, channelKind, each going to the field
     * of the same name. Null values are stored as given, and any of them can be replaced later
     * through its setter.
     */
    public CheckSnReq(String sn, String type, String checkCode, String mchtKind, String merchantId, String channelKind) {
        this.sn = sn;
        this.type = type;
        this.checkCode = checkCode;
        this.mchtKind = mchtKind;
        this.merchantId = merchantId;
        this.channelKind = channelKind;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setMchtKind(String mchtKind) {
        this.mchtKind = mchtKind;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setChannelKind(String channelKind) {
        this.channelKind = channelKind;
    }

    public String getSn() {
        return sn;
    }

    public String getType() {
        return type;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getMchtKind() {
        return mchtKind;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getChannelKind() {
        return channelKind;
    }
}

/*
 * Holds mchtId, licNo and channelKind. The full constructor sets all three at once, while the
 * empty one leaves them null for the setters to fill in.
 */
package com.torderel.openmerchantsdk.network.requst;

/**
 * requst of ocr by licenseno
 */
public class OcrLicenseNoReq {
    private String mchtId;
    private String licNo;
    private String channelKind;

    public OcrLicenseNoReq(String mchtId, String licNo, String channelKind) {
        this.mchtId = mchtId;
        this.licNo = licNo;
        this.channelKind = channelKind;
    }

    public OcrLicenseNoReq() {
    }

    public String getMchtId() {
        return mchtId;
    }

    public String getLicNo() {
        return licNo;
    }

    public String getChannelKind() {
        return channelKind;
    }

    public void setMchtId(String mchtId) {
        this.mchtId = mchtId;
    }

    public void setLicNo(String licNo) {
        this.licNo = licNo;
    }

    public void setChannelKind(String channelKind) {
        this.channelKind = channelKind;
    }

    @Override
    public String toString() {
        // Null fields print as null. For example, with only licNo set to L the output is
        // mchtId:null, licNo:L and channelKind:null on three lines.
        return "mchtId:"+mchtId+"\nlicNo:"+licNo+"\nchannelKind:"+channelKind+"\n";
    }
}

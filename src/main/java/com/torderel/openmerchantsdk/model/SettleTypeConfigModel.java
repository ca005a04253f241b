/*
 * Pairs a channel kind string with a SecondConfigModel holding that channel's per-category lists;
 * either field may be null until set.
 */
package com.torderel.openmerchantsdk.model;

public class SettleTypeConfigModel {

    private String channelKind;
    private SecondConfigModel detail;

    public String getChannelKind() {
        return channelKind;
    }

    public void setChannelKind(String channelKind) {
        this.channelKind = channelKind;
    }

    public SecondConfigModel getDetail() {
        return detail;
    }

    public void setDetail(SecondConfigModel detail) {
        this.detail = detail;
    }
}

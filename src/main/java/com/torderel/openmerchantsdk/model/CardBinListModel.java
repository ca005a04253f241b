/*
 * Carries a list of card-BIN entries together with a version string, as one serializable unit.
 */
package com.torderel.openmerchantsdk.model;

import java.io.Serializable;
import java.util.List;

public class CardBinListModel implements Serializable {
    /**
     * Holds the list passed to setBinList itself, not a copy.
     */
    private List<CardBinModel> binList;
    private String version;

    public List<CardBinModel> getBinList() {
        return binList;
    }

    public void setBinList(List<CardBinModel> binList) {
        this.binList = binList;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

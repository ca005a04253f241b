/*
 * Holds three lists of strings, one each for the enterprise, individual and small categories; the
 * lists are stored and returned by reference, not copied.
 */
package com.torderel.openmerchantsdk.model;

import java.util.List;

public class SecondConfigModel {

    private List<String> enterprise;
    private List<String> individual;
    private List<String> small;

    /**
     * The business accessors read and write the enterprise field; no accessor carries the
     * enterprise name.
     */
    public List<String> getBusiness() {
        return enterprise;
    }

    public void setBusiness(List<String> business) {
        this.enterprise = business;
    }

    public List<String> getIndividual() {
        return individual;
    }

    public void setIndividual(List<String> individual) {
        this.individual = individual;
    }

    public List<String> getSmall() {
        return small;
    }

    public void setSmall(List<String> small) {
        this.small = small;
    }
}

package com.torderel.openmerchantsdk.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A province, city or district of area.json, with its sub-regions.
 */
public class BiggerAreaModel implements Serializable {
    public String name;
    public String id;
    public char firstLetterAtFirstChinese;
    public String firstLetterForAllChinese;
    public ArrayList<BiggerAreaModel> regionList;
}

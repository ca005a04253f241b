/*
 * Holds three string values, set together in the constructor and changeable through setters
 * afterwards. No field is checked for null or emptiness.
 */
package com.torderel.openmerchantsdk.network.requst;

public class BankBranchReq {

    private String regionCode;
    private String bankCode;
    private String unionName;

    public BankBranchReq(String regionCode, String bankCode, String unionName){
        this.regionCode = regionCode;
        this.bankCode = bankCode;
        this.unionName = unionName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    @Override
    public String toString() {
        // Prints one name:value pair per line. For example, values R, B and U give
        // "regionCode:R\nbankCode:B\nunionName:U\n", and null fields print as null.
        return "regionCode:"+regionCode+"\nbankCode:"+bankCode+"\nunionName:"+unionName+"\n";
    }
}

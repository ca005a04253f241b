package com.selnevan.library.http.entity;

/**
 * A row of the paid insurance bills.
 */
public class InsurePayBillsEntity {
    public String commission, policyHolderName, policyHolderPhoneNo, premium, effectiveDate, insurePlace;
}

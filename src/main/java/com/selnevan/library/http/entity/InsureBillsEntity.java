package com.selnevan.library.http.entity;

/**
 * A row of the insurance bills.
 */
public class InsureBillsEntity {
    public String id, premium, policyHolderName, policyHolderPhoneNo, timestamp, vehicleLicencePlateNo, policyNo;
}

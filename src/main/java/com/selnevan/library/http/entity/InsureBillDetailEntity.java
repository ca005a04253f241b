/*
 * Flat holder of one policy's fields, all kept as strings, including premiums and dates.
 */
package com.selnevan.library.http.entity;

/**
 * One car-insurance policy.
 */
public class InsureBillDetailEntity {
    public String policyHolderName, policyHolderPhoneNo, insurePlace, timestamp, paymentWay, vehiclePolicyOrderNo, premium, effectiveDate, expiryDate, policyNo, vehicleLicencePlateNo, vehicleVIN, vehicleEngineNo, taxPreimum;
}

package com.selnevan.library.http.entity;

/**
 * A price rate of a car-insurance category.
 */
public class InsurePriceEntity {
    public String category, value;
}

package com.selnevan.library.http.entity;

/**
 * A device SN of a customer.
 */
public class MemSnInfo {
    public String ymd, sn;
}

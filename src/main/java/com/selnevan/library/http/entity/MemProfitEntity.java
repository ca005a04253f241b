package com.selnevan.library.http.entity;

/**
 * A row of the earnings form.
 */
public class MemProfitEntity {
    public String title, money;
}

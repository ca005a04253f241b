/*
 * Plain holder of one application's fields as strings; the phone comes both masked and in full.
 */
package com.selnevan.library.http.entity;

/**
 * A merchant application of the history lists.
 */
public class ShHistoryEntity {
    public String org_id;
    public String product_id;
    public String fate;
    public String title;
    public String short_name;
    public String ymd;
    public String phone_mask;
    public String phone;
    public String card_id;
    public String reason;
}

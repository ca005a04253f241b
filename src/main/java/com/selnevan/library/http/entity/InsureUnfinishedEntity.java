package com.selnevan.library.http.entity;

/**
 * An unfinished insurance quote.
 */
public class InsureUnfinishedEntity {
    public String id, phone, user_name, timestamp, vehicle_no;
}

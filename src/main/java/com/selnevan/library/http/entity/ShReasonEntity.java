package com.selnevan.library.http.entity;

/**
 * A reason a merchant application was refused.
 */
public class ShReasonEntity {
    public String reason, ymd;
}

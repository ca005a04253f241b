package com.selnevan.library.http.entity;

/**
 * The signed-in user of the Jhb build.
 */
public class JhbUserEntity {
    public String id, org_id, phone, rec_code, is_cert, nickname;
}

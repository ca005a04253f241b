package com.torvavan.lib.http.entity;

/**
 * Certification flags. A field missing from the JSON reads as false.
 */
public class AuthEntity {

    /**
     * is_company_cert : false
     * is_user_cert : true
     */

    public boolean is_company_cert;
    public boolean is_user_cert;
}

package com.selnevan.library.http.entity;

/**
 * An HX account of the top list.
 */
public class HxAccountEntity {
    public String username, account, money;
}

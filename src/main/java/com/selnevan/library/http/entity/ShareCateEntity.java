package com.selnevan.library.http.entity;

/**
 * A category of the share circle; checked marks the one shown.
 */
public class ShareCateEntity {
    public String name;
    public int module;
    public boolean checked;
}

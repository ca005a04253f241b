package com.selnevan.library.http.entity;

/**
 * A tile of the insurance grid: title, icon and badge count.
 */
public class InsureInfo {
    public String title;
    public int imageId;
    public int count;
}

package com.selnevan.library.http.entity;

/**
 * A tile of the merchant home: image, title and description.
 */
public class ShHomeInfo {
    public int image;
    public String title;
    public String desc;

    public ShHomeInfo(int image, String title, String desc) {
        this.image = image;
        this.title = title;
        this.desc = desc;
    }
}

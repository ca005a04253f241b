package com.selnevan.library.http.entity;

import java.util.List;

/**
 * A post of the share circle: text, icon, date, title and images.
 */
public class ShareCircleEntity {
    public String txt;
    public String icon;
    public String ymd;
    public String title;
    public List<String> images;
}

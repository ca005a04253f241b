package com.selnevan.library.http.entity;

/**
 * A figure card of the team pages: title, icon, value and type.
 */
public class TeamInfo {
    public String title;
    public int imageResId;
    public String value;
    public String type;
}

package com.selnevan.library.http.entity;

/**
 * A team member or customer of the HX team lists; checked marks the chosen name.
 */
public class MemTeamInfo {
    public String id;
    public String username;
    public String account;
    public boolean checked;
}

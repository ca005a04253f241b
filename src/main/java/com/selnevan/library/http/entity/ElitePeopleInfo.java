package com.selnevan.library.http.entity;

/**
 * A camp participant.
 */
public class ElitePeopleInfo {
    public String username, signup_time;
}

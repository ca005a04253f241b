package com.selnevan.library.http.entity;

/**
 * A team member.
 */
public class TeamMemberInfo {
    public String username, account, ymd, avatar;
}

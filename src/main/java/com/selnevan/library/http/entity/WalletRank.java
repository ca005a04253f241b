package com.selnevan.library.http.entity;

/**
 * A row of the earnings ranking.
 */
public class WalletRank {
    public String rank;
    public String username;
    public String avatar;
    public String money;
}

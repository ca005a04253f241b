/*
 * Wallet history record extended with a memo and trade number.
 */
package com.selnevan.base.http.entity;

public class WalletDetail extends WalletHistory {

    public String memo;
    public String trade_no;
}

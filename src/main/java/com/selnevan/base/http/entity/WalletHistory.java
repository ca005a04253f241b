/*
 * One wallet record parsed from a response; isIncome treats type 1 as income and every other type
 * as not.
 */
package com.selnevan.base.http.entity;

public class WalletHistory {
    public int record_id;
    public int type;
    public String ymd;
    public String desc;
    public String money;

    public boolean isIncome() {
        return type == 1;
    }
}

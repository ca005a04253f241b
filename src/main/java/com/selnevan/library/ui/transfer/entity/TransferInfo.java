/*
 * Holds one transfer row's serial number, date text and remaining-day count, as read by the
 * transfer list adapter.
 */
package com.selnevan.library.ui.transfer.entity;

public class TransferInfo {
    private String sn;
    private String ymd;
    private int left;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }
}

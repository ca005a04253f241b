/*
 * Card-type entry, a numeric type plus a count kept as text, whose natural order puts larger
 * counts first.
 */
package com.selnevan.point.http.entity;

/**
 * 建信积分 - 信用卡类型列表
 */
public class CreditsJianshe implements Comparable<CreditsJianshe> {
    public int type;
    public String count;

    /**
     * The arguments are swapped to sort in descending order, so counts "5" and "12" sort as 12
     * then 5; a count that does not parse as an int throws NumberFormatException.
     */
    @Override
    public int compareTo(CreditsJianshe creditsJianshe) {
        // Equal counts return 0.
        return Integer.compare(Integer.parseInt(creditsJianshe.count), Integer.parseInt(count));
    }
}

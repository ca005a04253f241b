/*
 * Card entry with id, name and a count kept as text, ordered so that larger counts come first.
 */
package com.selnevan.point.http.entity;

/**
 * 建信积分 - 信用卡类型列表
 */
public class CreditsJiansheCard implements Comparable<CreditsJiansheCard> {
    public String count;
    public String id;
    public String name;

    @Override
    public int compareTo(CreditsJiansheCard creditsJiansheCard) {
        // The other card's count comes first to sort in descending order: "3", "40", "7" sort as
        // 40, 7, 3. Equal counts give 0, and a non-numeric or null count throws
        // NumberFormatException.
        return Integer.compare(Integer.parseInt(creditsJiansheCard.count), Integer.parseInt(count));
    }
}

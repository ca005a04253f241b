/*
 * Points balance and exchange count; CreditsZhaoShang1 forwards them as the "points" and "count"
 * extras.
 */
package com.selnevan.point.http.entity;

/**
 * 用户积分实体
 */
public class PointEntity {
    public int points;
    public int exchange_count;
}

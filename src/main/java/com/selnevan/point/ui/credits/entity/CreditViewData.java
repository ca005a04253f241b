/*
 * Plain holder pairing a type code with an attribute id and value.
 */
package com.selnevan.point.ui.credits.entity;

public class CreditViewData {
    public int type;
    public String attr_id; // 属性id
    public String attr_value; // 属性id对应的值
}

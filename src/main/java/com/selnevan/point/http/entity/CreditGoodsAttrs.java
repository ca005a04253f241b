/*
 * Public-field holder for one goods attribute: description, image, title, attribute id and a
 * numeric type.
 */
package com.selnevan.point.http.entity;

public class CreditGoodsAttrs {
    public String description;
    public String image;
    public String title;
    public String attr_id;
    public int type;
}

/*
 * Carries an order number and a result message in public, mutable fields.
 */
package com.selnevan.flutter.entity;

public class FaceResultEntity {
    public String orderNo;
    public String resultMsg;

    public FaceResultEntity(String orderNo, String resultMsg) {
        this.orderNo = orderNo;
        this.resultMsg = resultMsg;
    }
}

/*
 * QR code link plus code and order ids, which CreditService.getQrCode returns wrapped in
 * EntityResp.
 */
package com.selnevan.point.http.entity;

/**
 * 二维码相关参数
 */
public class CreditsQrEntity {
    public String code_url;
    public String code_id;
    public String order_id;
}

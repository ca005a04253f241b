package com.selnevan.point.http.resp;

import com.selnevan.base.base.resp.BaseResp;

/**
 * 订单返回结果
 */
public class OrderResp extends BaseResp {
    /**
     * 订单状态
     */
    public String status;
    /**
     * 支付方式
     */
    public String pay_type;

}

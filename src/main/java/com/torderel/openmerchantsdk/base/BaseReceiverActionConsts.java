package com.torderel.openmerchantsdk.base;

/**
 * 广播常量
 */
public class BaseReceiverActionConsts {

    /**
     * 开通商户和更换通道成功
     */
    public static final String ACTION_OPEN_MERCHANT_SUCCESS = "ACTION_OPEN_MERCHANT_SUCCESS";
    /**
     *  寻回商户成功刷新列表
     */
    public static final String ACTION_GETBACK_MERCHANT_SUCCESS = "ACTION_GETBACK_MERCHANT_SUCCESS";
}

package com.torvavan.lib.http.entity;

/**
 * Like BankEntity, but here bank_id is text, not an int.
 */
public class BankTypeEntity {

    /**
     * card_name : 中国建设银行新版借记卡
     * bank_id : 105
     * bank_name : 中国建设银行
     * card_type : 02
     */

    public String card_name;
    public String bin_num;
    public String bank_id;
    public String bank_name;
    public String card_type;
}

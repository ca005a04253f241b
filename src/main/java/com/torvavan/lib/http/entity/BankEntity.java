package com.torvavan.lib.http.entity;

/**
 * bin_num and card_type are text, so a value such as 02 keeps its leading zero.
 */
public class BankEntity {


    /**
     * bin_num : 0
     * bank_id : 105
     * bank_name : 中国建设银行
     * final_analyze : true
     * card_name : 中国建设银行新版借记卡
     * card_type : 02
     */

    public String bin_num;
    public int bank_id;
    public String bank_name;
    public boolean final_analyze;
    public String card_name;
    public String card_type;
}

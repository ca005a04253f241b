/*
 * Merchant profile reply with bank, card, product and region strings, two int codes, and card
 * image strings. The private merchant_no is read only through canDelete.
 */
package com.selnevan.library.http.resp;

import android.text.TextUtils;

import com.selnevan.base.base.resp.BaseResp;

public class ShInfoResp extends BaseResp {
    public String bank_branch;
    public String address;
    public String bank_id;
    public String fate;
    public String card_id;
    public String bank_branch_no;
    public String bank_card_image;
    public String product_id;
    public String bank_pca_no;
    public String product_name;
    public String bank_username;
    public String org_id;
    public String bank_pca;

    public String short_name;
    public String category;

    public int pca_no;
    public int category_no;

    public String sn;
    public String bank_name;
    public String pca;
    public String card_hand;
    public String card_expire;
    public String product_rate;
    public String name;
    public String card_back;
    public String card_front;
    private String merchant_no;

    /**
     * Deletion is allowed while merchant_no is null or empty; once any number is present, this
     * returns false.
     */
    public boolean canDelete() {
        return TextUtils.isEmpty(merchant_no);
    }

}

/*
 * Money breakdown reply with four card-type totals and a list of typed sum rows.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

import java.util.List;

public class MemMoneyDetailResp extends BaseResp {
    public CardBean credit_card;
    public CardBean debit_card;
    public CardBean semi_card;
    public CardBean prepaid_card;
    public List<SumBean> sum;

    /**
     * One sum row, made of a name, a price string and an int type code.
     */
    public static class SumBean {
        public String name;
        public String price;
        public int type;
    }

    public static class CardBean {
        public String name;
        public String price;

    }
}

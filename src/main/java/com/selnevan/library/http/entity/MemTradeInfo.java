package com.selnevan.library.http.entity;

import java.util.List;

/**
 * Trades of one day or month: the date, the total and the rows.
 */
public class MemTradeInfo {
    public String date;
    public String all_num;
    public List<TradeEntity> normal_pos;

    public static class TradeEntity {
        public String title;
        public String money;
        public String trade_id;
    }
}

/*
 * Response model for a team home view with counts, totals kept as strings, a contribute list of
 * WalletRank entries and an is_box flag that isBoxer turns into a boolean.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.library.http.entity.WalletRank;

import java.util.List;

public class TeamHomeResp extends BaseResp {
    public String no_name;

    public List<WalletRank> contribute;
    public String new_product;
    public String month_all_num;
    public int all_num;
    public String new_person;
    public int is_box;
    public int box_all_num;

    public String level_one;
    public String level_two;
    public String level_three;

    public String trade_money;

    /**
     * True only when is_box is exactly 1, so 0, 2 or the unset default of 0 all give false.
     */
    public boolean isBoxer() {
        return is_box == 1;
    }
}

/*
 * Ranking reply with two ints, num and order, and a rank list of User rows.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

import java.util.List;

public class EliteRateResp extends BaseResp {
    public int num;
    public int order;
    public List<User> rank;

    /**
     * One rank row, made of a username, its order and an open_num count.
     */
    public class User {
        public String username;
        public int order;
        public int open_num;
    }
}

package com.selnevan.library.http.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * A training camp (精兵营): its station, dates, counts and status (1 open for sign-up,
 * 2 sign-up closed, 3 going, else ended), with the top members.
 */
public class EliteListInfo implements Serializable {
    public int id;
    public int captain_id;
    public int status;
    public String repertory_name;
    public String open_ymd;
    public String end_ymd;
    public String city;
    public String signup_date;
    public String banner;
    public String repertory_connector;
    public String repertory_phone;
    public String all_num;
    public String good_num;
    public String open_num;
    public String get_num;
    public List<TopUser> top;

    /**
     * The station's name, or "&lt;city&gt;站" when it has none.
     */
    public String getName() {
        return TextUtils.isEmpty(repertory_name) ? city + "站" : repertory_name;
    }

    public boolean isGoing() {
        return status == 3;
    }

    /**
     * Opened devices as a percentage of all members' devices (0 to 100).
     */
    public int getProgress() {
        try {
            int all = Integer.parseInt(all_num);
            return all <= 0 ? 0 : Math.min(100, Integer.parseInt(open_num) * 100 / all);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class TopUser implements Serializable {
        public String username;
        public String num;
    }
}

/*
 * Data holder for nine int counters covering agents, attain, merchants and pos, with up_ and
 * total_ forms, plus a list of per-user rows. The sample lists seven of these keys; up_mcht and
 * up_pos are missing from it and would stay 0 when absent. Fields are private behind paired
 * getters and setters. Unset ints read 0 and an unset datas list stays null.
 */
package com.torvavan.lib.http.entity;

import java.util.List;

public class PersonEntity {

    /**
     * total_agent : 13
     * total_attain : 1968
     * up_agent : 1
     * up_attain : 4
     * mcht_num : 1280
     * total_mcht : 1085
     * total_pos : 3304
     */

    private int up_agent;
    private int up_attain;
    private int up_mcht;
    private int up_pos;
    /**
     * mcht_num is stored apart from total_mcht; in the sample they differ (1280 and 1085), and no
     * code here relates them.
     */
    private int mcht_num;
    private int total_agent;
    private int total_attain;
    private int total_mcht;
    private int total_pos;
    /**
     * Null until setDatas runs; getDatas returns this same list, so edits through it show up here.
     */
    private List<DatasBean> datas;

    public int getUp_agent() {
        return up_agent;
    }

    public void setUp_agent(int up_agent) {
        this.up_agent = up_agent;
    }

    public int getUp_attain() {
        return up_attain;
    }

    public void setUp_attain(int up_attain) {
        this.up_attain = up_attain;
    }

    public int getUp_mcht() {
        return up_mcht;
    }

    public void setUp_mcht(int up_mcht) {
        this.up_mcht = up_mcht;
    }

    public int getUp_pos() {
        return up_pos;
    }

    public void setUp_pos(int up_pos) {
        this.up_pos = up_pos;
    }

    public int getMcht_num() {
        return mcht_num;
    }

    public void setMcht_num(int mcht_num) {
        this.mcht_num = mcht_num;
    }

    public int getTotal_agent() {
        return total_agent;
    }

    public void setTotal_agent(int total_agent) {
        this.total_agent = total_agent;
    }

    public int getTotal_attain() {
        return total_attain;
    }

    public void setTotal_attain(int total_attain) {
        this.total_attain = total_attain;
    }

    public int getTotal_mcht() {
        return total_mcht;
    }

    public void setTotal_mcht(int total_mcht) {
        this.total_mcht = total_mcht;
    }

    public int getTotal_pos() {
        return total_pos;
    }

    public void setTotal_pos(int total_pos) {
        this.total_pos = total_pos;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Per-user row: user_id and user_name identify the person and the three ints are that person's
     * counts. The sample holds only the counts, such as pos_num 3005, so absent names stay null.
     */
    public static class DatasBean {
        /**
         * mcht_num : 537
         * attain_num : 1122
         * pos_num : 3005
         */

        private int mcht_num;
        private int attain_num;
        private int pos_num;
        /**
         * Kept as a String, so an id with leading zeros or letters survives unchanged.
         */
        private String user_id;
        private String user_name;

        public int getMcht_num() {
            return mcht_num;
        }

        public void setMcht_num(int mcht_num) {
            this.mcht_num = mcht_num;
        }

        public int getAttain_num() {
            return attain_num;
        }

        public void setAttain_num(int attain_num) {
            this.attain_num = attain_num;
        }

        public int getPos_num() {
            return pos_num;
        }

        public void setPos_num(int pos_num) {
            this.pos_num = pos_num;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}

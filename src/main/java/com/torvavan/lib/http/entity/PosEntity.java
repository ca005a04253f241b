/*
 * Data holder for agent, attain and pos counters in total_ and up_ forms, plus per-model rows that
 * carry attain and pos counts. It has the same shape as Merchant2Entity plus the agent counters.
 * Fields are private behind getters and setters. Unset ints read 0, and datas stays null until
 * set.
 */
package com.torvavan.lib.http.entity;

import java.util.List;

public class PosEntity {

    /**
     * total_agent : 2
     * total_attain : 51
     * total_pos : 51
     * up_agent : 2
     * up_attain : 51
     * up_pos : 51
     */

    private int total_agent;
    /**
     * In the sample total_attain, total_pos, up_attain and up_pos are all 51, while the agent
     * counts are 2; no code keeps these values in step.
     */
    private int total_attain;
    private int total_pos;
    private int up_agent;
    private int up_attain;
    private int up_pos;
    /**
     * Null until setDatas; getDatas returns this same list, not a copy.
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

    public int getUp_pos() {
        return up_pos;
    }

    public void setUp_pos(int up_pos) {
        this.up_pos = up_pos;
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
     * Per-model row: model_id and model_name name the model, and attain_num and pos_num are its
     * counts (both 36 in the sample). img_url is not in the sample, so it stays null when absent.
     */
    public static class DatasBean {
        /**
         * attain_num : 36
         * model_id : 7521DC50B71F438BB5FBBA9C571DEA20
         * model_name : DF601-AW新大陆‘电签’
         * pos_num : 36
         */

        private String img_url;
        private int attain_num;
        /**
         * A 32-character hex string in the sample, kept as a String.
         */
        private String model_id;
        private String model_name;
        private int pos_num;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getAttain_num() {
            return attain_num;
        }

        public void setAttain_num(int attain_num) {
            this.attain_num = attain_num;
        }

        public String getModel_id() {
            return model_id;
        }

        public void setModel_id(String model_id) {
            this.model_id = model_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        public int getPos_num() {
            return pos_num;
        }

        public void setPos_num(int pos_num) {
            this.pos_num = pos_num;
        }
    }
}

/*
 * Data holder for totals and up_ counts of attain and pos, plus one row per device model. The
 * field names match the keys in the sample comment. All fields are private and are reached through
 * paired getters and setters. Counters are primitive ints, so an unset one reads as 0, while an
 * unset datas list stays null and callers must check for it.
 */
package com.torvavan.lib.http.entity;

import java.util.List;

public class Merchant2Entity {

    /**
     * total_attain : 1968
     * total_pos : 3632
     * up_attain : 16
     * up_pos : 16
     */

    private int total_attain;
    /**
     * The sample shows total_pos (3632) above total_attain (1968), but no code here enforces any
     * order between the counters.
     */
    private int total_pos;
    private int up_attain;
    private int up_pos;
    /**
     * Null until set; no empty list is created by default.
     */
    private List<DatasBean> datas;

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

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One row per device model: model_id and model_name identify the model, the three counts
     * belong to it, and img_url does not appear in the sample.
     */
    public static class DatasBean {
        /**
         * attain_num : 1277
         * pos_num : 47
         * mcht_attain_num : 117
         * model_id : 7521DC50B71F438BB5FBBA9C571DEA20
         * model_name : DF601-AW新大陆‘电签’
         */

        private String img_url;
        private int attain_num;
        private int pos_num;
        /**
         * In the sample mcht_attain_num (117) sits below attain_num (1277); nothing here checks
         * that.
         */
        private int mcht_attain_num;
        /**
         * A 32-character hex string in the sample, kept as a String.
         */
        private String model_id;
        private String model_name;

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

        public int getMcht_attain_num() {
            return mcht_attain_num;
        }

        public void setMcht_attain_num(int mcht_attain_num) {
            this.mcht_attain_num = mcht_attain_num;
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

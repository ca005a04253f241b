/*
 * Data holder for totals and up_ counts of agents and attain, with a list of per-model rows that
 * carry only an attain count. It has the same shape as Merchant2Entity but without pos counts.
 * Fields are private behind getters and setters. Unset ints read as 0 and an unset datas list
 * stays null.
 */
package com.torvavan.lib.http.entity;

import java.util.List;

public class MerchantEntity {

    /**
     * total_agent : 13
     * total_attain : 1968
     * up_agent : 3
     * up_attain : 508
     */

    private int total_agent;
    /**
     * The sample shows up_attain 508 against total_attain 1968; no check keeps an up_ count at or
     * below its total.
     */
    private int total_attain;
    private int up_agent;
    private int up_attain;
    /**
     * Null until set by setDatas; getDatas hands back this same list, not a copy.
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

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Per-model row: model_id and model_name name the model, attain_num counts for it, and img_url
     * is not in the sample.
     */
    public static class DatasBean {
        /**
         * attain_num : 1277
         * model_id : 7521DC50B71F438BB5FBBA9C571DEA20
         * model_name : DF601-AW新大陆‘电签’
         */

        private String img_url;
        private int attain_num;
        /**
         * A 32-character hex string in the sample, stored as text.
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
    }
}

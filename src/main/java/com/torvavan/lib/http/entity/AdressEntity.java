/*
 * Data holder for a province, city and district answer, with each level in its own nested bean
 * that has the same five fields. In the sample values the levels are linked through parent: the
 * district's parent 176 is the city's id, and the province's parent is 0. toString prints all
 * three levels.
 */
package com.torvavan.lib.http.entity;

public class AdressEntity {
    public CityBean city;
    public DistBean dist;
    public ProvBean prov;

    @Override
    public String toString() {
        // Each nested bean prints through its own toString, and a missing level prints as "null".
        return "AdressEntity{" +
                "city=" + city +
                ", dist=" + dist +
                ", prov=" + prov +
                '}';
    }

    /**
     * Province level; in the sample a top-level entry carries parent 0.
     */
    public static class ProvBean {
        /**
         * id : 1
         * create_time : 1522719613
         * name : 北京
         * parent : 0
         * code : 110000
         */

        public int id;
        /**
         * Held as a long; the samples are ten-digit numbers such as 1522719613.
         */
        public long create_time;
        public String name;
        public int parent;
        /**
         * code is kept as a String, for example "110000", not as a number.
         */
        public String code;

        @Override
        public String toString() {
            return "ProvBean{" +
                    "id=" + id +
                    ", create_time=" + create_time +
                    ", name='" + name + '\'' +
                    ", parent=" + parent +
                    ", code='" + code + '\'' +
                    '}';
        }
    }

    /**
     * District level; its parent holds the id of the city above it in the sample (176).
     */
    public static class DistBean {
        /**
         * id : 3101
         * create_time : 1522719614
         * name : 黄埔区
         * parent : 176
         * code : 440112
         */

        public int id;
        public long create_time;
        public String name;
        public int parent;
        public String code;

        @Override
        public String toString() {
            return "DistBean{" +
                    "id=" + id +
                    ", create_time=" + create_time +
                    ", name='" + name + '\'' +
                    ", parent=" + parent +
                    ", code='" + code + '\'' +
                    '}';
        }
    }

    /**
     * City level, with the same field layout as ProvBean and DistBean.
     */
    public static class CityBean {
        /**
         * id : 176
         * create_time : 1522719613
         * name : 广州
         * parent : 2
         * code : 440100
         */

        public int id;
        public long create_time;
        public String name;
        public int parent;
        public String code;

        @Override
        public String toString() {
            return "CityBean{" +
                    "id=" + id +
                    ", create_time=" + create_time +
                    ", name='" + name + '\'' +
                    ", parent=" + parent +
                    ", code='" + code + '\'' +
                    '}';
        }
    }
}

package com.selnevan.library.http.entity;

import java.util.List;

/**
 * Earnings report for a week, half a year and a year: the share of each category and its
 * detail rows.
 */
public class WalletReportEntity {
    public WeekBean week;
    public WeekBean half_year;
    public WeekBean year;

    public static class WeekBean {
        public PercentBean percent;
        public DetailBean detail;
    }

    public static class PercentBean {
        public String points;
        public String card;
        public String car;
        public String other;
    }

    public static class DetailBean {
        public List<CarBean> points;
        public List<CarBean> card;
        public List<CarBean> car;
        public List<CarBean> other;
    }

    public static class CarBean {
        public String title;
        public String money;
    }
}

/*
 * Read-only holder: its fields have no setters, and unfinished is kept as a string rather than a
 * number. Its nested BannerInfo is separate from the top-level BannerInfo class.
 */
package com.selnevan.library.http.entity;

import java.util.List;

/**
 * Insurance home: its banners and the number of unfinished quotes.
 */
public class BannerEntity {
    private String unfinished;
    private List<BannerInfo> banners;

    public String getUnfinished() {
        return unfinished;
    }

    public List<BannerInfo> getBanners() {
        return banners;
    }

    public static class BannerInfo {
        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}

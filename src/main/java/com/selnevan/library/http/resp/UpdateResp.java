/*
 * Response model that nests its update details in an UpdateBean. info stays null until it is
 * assigned, so check it before reading any detail.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class UpdateResp extends BaseResp {
    public UpdateBean info;

    public static class UpdateBean {
        public String android_app;
        public String android_md5;
        public String description;
        public String force;
        public int version_num;
    }
}

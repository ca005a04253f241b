/*
 * Home screen reply with a user name, an unread count, banner and button lists, and the superior's
 * contact details. The int bind is read through isBoxer and isRsder, which treat it as two
 * exclusive cases.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.library.http.entity.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public class IndexResp extends BaseResp {

    public String username;
    public int unread_num;
    public List<BannerInfo> banner;

    public int bind;
    public String shop;
    public List<BannerInfo> piece;
    public String boss_name;
    public String boss_phone;

    public ArrayList<BannerInfo> app;
    //顶部按钮
    public List<BannerInfo> top;
    public List<BannerInfo> tool;
    public List<BannerInfo> icon;

    /**
     * True for bind 1 only; when bind is 2 this is false and isRsder is true.
     */
    public boolean isBoxer() {
        return bind == 1;
    }

    /**
     * True for bind 2 only; any other value, including the default 0, makes both checks false.
     */
    public boolean isRsder() {
        return bind == 2;
    }

}

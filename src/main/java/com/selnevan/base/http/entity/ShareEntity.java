package com.selnevan.base.http.entity;

import com.google.gson.Gson;

/**
 * Share content as the share JSON carries it (see Const.SHARE_JSON_WECHAT): title, desc, link,
 * image and type (wx, timeline, qq, qzone).
 */
public class ShareEntity {

    private String title;
    private String desc;
    private String link;
    private String image;
    private String type;

    public ShareEntity() {
    }

    public ShareEntity(String json) {
        ShareEntity entity = new Gson().fromJson(json, ShareEntity.class);
        if (entity != null) {
            title = entity.title;
            desc = entity.desc;
            link = entity.link;
            image = entity.image;
            type = entity.type;
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImgUrl() {
        return image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getWebUrl() {
        return link;
    }
}

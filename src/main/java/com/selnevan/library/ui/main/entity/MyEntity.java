package com.selnevan.library.ui.main.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the "my" grids: a section title with its subtitle (type 0), or an item with its icon
 * and position (type 1).
 */
public class MyEntity implements MultiItemEntity {
    private final int itemType;
    private final String title;
    private String subTitle;
    private int resId;
    private int idx;

    public MyEntity(String title, String subTitle) {
        this.itemType = 0;
        this.title = title;
        this.subTitle = subTitle;
    }

    public MyEntity(String title, int resId, int idx) {
        this.itemType = 1;
        this.title = title;
        this.resId = resId;
        this.idx = idx;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getResId() {
        return resId;
    }

    public int getIdx() {
        return idx;
    }
}

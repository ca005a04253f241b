package com.selnevan.base.base.resp;

import java.util.List;

/**
 * Paged list reply: the rows of one page sit in data.
 */
public class ListResp<T> extends BaseResp {

    public List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}

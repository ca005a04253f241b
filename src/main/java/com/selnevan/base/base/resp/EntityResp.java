package com.selnevan.base.base.resp;

/**
 * Single record reply: the record sits in detail.
 */
public class EntityResp<T> extends BaseResp {

    public T detail;

    public T getDetail() {
        return detail;
    }
}

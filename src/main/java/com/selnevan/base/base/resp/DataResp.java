package com.selnevan.base.base.resp;

/**
 * Reply whose payload object sits in data.
 */
public class DataResp<T> extends BaseResp {

    public T data;

    public T getData() {
        return data;
    }
}

package com.torvavan.lib.http.entity;

import lombok.Getter;

/**
 * Review state of a camp or an application: 0 pending, 1 passed, 2 refused.
 */
@Getter
public class StatusBean {
    private int id;
    private String name;
}

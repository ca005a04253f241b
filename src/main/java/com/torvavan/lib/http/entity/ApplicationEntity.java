package com.torvavan.lib.http.entity;

import lombok.Getter;

/**
 * One application to join a camp (/training/apply/list).
 */
@Getter
public class ApplicationEntity {
    private String user_id;
    private String name;
    private String nickname;
    private String phone;
    private String create_time;
    private StatusBean status;
}

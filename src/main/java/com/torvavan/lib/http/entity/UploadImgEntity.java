package com.torvavan.lib.http.entity;

import lombok.Getter;

/**
 * Reply of /training/uploadImg: the stored logo's path.
 */
@Getter
public class UploadImgEntity {
    private String save_logo;
}

/*
 * Reply carrying a single image string.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class ImageResp extends BaseResp {
    public String image;
}

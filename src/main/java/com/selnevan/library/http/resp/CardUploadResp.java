/*
 * Reply carrying the avatar string that is returned after an upload.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class CardUploadResp extends BaseResp {
    public String avatar;
}

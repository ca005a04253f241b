/*
 * Response model that adds only a uid string to BaseResp.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class UidResp extends BaseResp {
    public String uid;
}

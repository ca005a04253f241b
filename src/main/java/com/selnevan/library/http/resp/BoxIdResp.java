/*
 * Reply whose only own field is the box_id string.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class BoxIdResp extends BaseResp {
    public String box_id;
}

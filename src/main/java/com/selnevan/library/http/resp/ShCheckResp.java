/*
 * Reply whose private exist flag makes isExisted true only when it is 1.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class ShCheckResp extends BaseResp {
    private int exist;

    public boolean isExisted() {
        return 1 == exist;
    }
}

/*
 * Reply whose private pass flag counts as a white user only when it equals 1.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class MemFilterResp extends BaseResp {

    private int pass;

    public boolean isWhiteUser() {
        return pass == 1;
    }
}

/*
 * Reply carrying a single jump string.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class MemCheckResp extends BaseResp {
    public String jump;
}

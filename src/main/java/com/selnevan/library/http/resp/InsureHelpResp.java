/*
 * Reply carrying a single url string.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class InsureHelpResp extends BaseResp {
    public String url;
}

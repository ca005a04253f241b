/*
 * Returned by both openHx calls, carrying brhCode and roleGroupId strings.
 */
package com.selnevan.library.http.resp.hx_open;

import com.selnevan.base.base.resp.BaseHxResp;

public class OpenSuccessResp extends BaseHxResp {
    public String brhCode;
    public String roleGroupId;
}

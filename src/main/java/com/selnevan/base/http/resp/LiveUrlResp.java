/*
 * Response adding a single URL to the shared BaseResp fields.
 */
package com.selnevan.base.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class LiveUrlResp extends BaseResp {

    public String url;
}

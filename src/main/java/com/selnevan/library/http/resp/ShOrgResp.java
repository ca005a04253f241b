/*
 * Response model that adds a single org_id string to BaseResp.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class ShOrgResp extends BaseResp {

    public String org_id;
}

/*
 * Response model adding a session string. It extends BaseResp, unlike the BaseHxResp classes
 * beside it.
 */
package com.selnevan.library.http.resp.hx_open;

import com.selnevan.base.base.resp.BaseResp;

public class SessionResp extends BaseResp {

    public String session;
}

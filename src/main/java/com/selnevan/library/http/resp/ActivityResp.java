/*
 * Carries an image, a link and a text body from a server reply.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class ActivityResp extends BaseResp {
    public String image;
	public String url;
	public String content;
}

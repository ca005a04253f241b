/*
 * Reply carrying a badge string and an avatar string.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class CardIndexResp extends BaseResp {
	public String badge;
	public String avatar;
}

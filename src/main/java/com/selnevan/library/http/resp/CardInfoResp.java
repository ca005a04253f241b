/*
 * Card owner profile reply with level, avatar, phone, name, a link and an adv string.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class CardInfoResp extends BaseResp {

	public String level;
	public String avatar;
	public String phone;
	public String username;
	public String url;
	public String adv;
}

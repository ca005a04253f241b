/*
 * Login reply carrying a card id and a jump value, both as strings.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class AgentLoginResp extends BaseResp {
	public String card_id;
	public String jump;
}

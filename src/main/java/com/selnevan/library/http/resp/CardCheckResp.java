/*
 * Reply whose only own field is an int status, which stays 0 unless set.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class CardCheckResp extends BaseResp {
	public int status;
}

/*
 * Reply carrying the pay_url string that is opened for payment.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class PayResp extends BaseResp {
	public String pay_url;
}

/*
 * Response adding an order id and a URL to the shared BaseResp fields.
 */
package com.selnevan.base.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class LiveResp extends BaseResp {

    public String orderId;
    public String url;
}

/*
 * Upload result holding msg and url strings. It extends no base class.
 */
package com.selnevan.library.http.resp.hx_open;

public class UploadResp {
    public String msg;

    public String url;
}

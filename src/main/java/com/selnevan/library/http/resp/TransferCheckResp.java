/*
 * Response model with an integer status, an integer timestamp, a date string and two text fields.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class TransferCheckResp extends BaseResp {
    public int status;
    public int timestamp;
    public String date;
    public String default_comment;
    public String content;
}

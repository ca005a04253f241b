/*
 * Reply carrying a box id and two key strings, des_key and rsa_key.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class ShBoxSignResp extends BaseResp {
    public String box_id;
    public String des_key;
    public String rsa_key;
}

/*
 * Login reply made of a uid string plus the int flags auth, yh_auth, hx_auth and captain.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class LoginResp extends BaseResp {
    public String uid;
    public int auth;
    public int yh_auth;
    public int hx_auth;

    public int captain;

}

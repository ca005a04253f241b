/*
 * Response model that carries a single token string beyond BaseResp.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class TokenResp extends BaseResp {
    public String token;
}

/*
 * Reply whose jump string selects the next sign-up step, using the codes noted below.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class EliteSignResp extends BaseResp {
    /**
     * jump : 0：报名；1：报名完善个人信息；2：报名完善商圈信息；3：跳审核页
     */

    public String jump;
}

/*
 * Reply to a bind request whose only own field is the boss_name string.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class AgentBindResp extends BaseResp {
    /**
     * boss_name : 上级名称
     */

    public String boss_name;
}

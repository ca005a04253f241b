/*
 * List response of TeamMemberInfo rows that also carries an agent_name string.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.ListResp;
import com.selnevan.library.http.entity.TeamMemberInfo;

public class TeamMemberResp extends ListResp<TeamMemberInfo> {
    public String agent_name;
}

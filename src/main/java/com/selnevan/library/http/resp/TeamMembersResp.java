/*
 * List response whose rows are TeamSearchResp objects, plus an integer all_num.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.ListResp;

public class TeamMembersResp extends ListResp<TeamSearchResp> {

    public int all_num;
}

/*
 * List reply of MemTeamInfo rows, extended with the user's name and the superior's name and phone.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.ListResp;
import com.selnevan.library.http.entity.MemTeamInfo;

public class MemTeamListResp extends ListResp<MemTeamInfo> {

    public String username;
    public String boss_name;
    public String boss_phone;
}

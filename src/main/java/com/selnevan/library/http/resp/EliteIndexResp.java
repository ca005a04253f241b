/*
 * Reply with a captain entry and a jump string.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.library.http.entity.EliteListInfo;

public class EliteIndexResp extends BaseResp {
    public EliteListInfo captain;
    public String jump;
}

/*
 * Bank lookup reply made of a bank type string and a list of BranchInfo entries.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.library.http.entity.BranchInfo;

import java.util.List;

public class BankResp extends BaseResp {
    public String bank_type;
    public List<BranchInfo> branch;
}

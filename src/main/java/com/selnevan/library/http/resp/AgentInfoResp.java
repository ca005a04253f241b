/*
 * Agent profile reply with bank, branch, region and identity strings, plus an int flag that is
 * read through hasBoxAuth.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class AgentInfoResp extends BaseResp {
    public String pca;
    public String branch_name;
    public String true_name;
    public String card_id;
    public String bank_id_hidden;
    public String branch_id;
    public String bank_id;
    public String bank_phone;
    public String bank_name;
    public int box_verify;

    /**
     * True only when box_verify is exactly 1; 0, 2 or an unset field (int default 0) all give
     * false.
     */
    public boolean hasBoxAuth() {
        return box_verify == 1;
    }
}

/*
 * List response whose rows live in the contribute field. The ListResp accessors are overridden, so
 * callers using getData or setData read and write contribute.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.ListResp;
import com.selnevan.library.http.entity.WalletRank;

import java.util.List;

public class TeamLeadResp extends ListResp<WalletRank> {
    public List<WalletRank> contribute;

    @Override
    public List<WalletRank> getData() {
        return contribute;
    }

    @Override
    public void setData(List<WalletRank> rankList) {
        this.contribute = rankList;
    }
}

/*
 * Feeds a list of BranchInfo items into rows of the merchant_branch_holder layout, each row
 * showing one trimmed branch name in txtName.
 */
package com.selnevan.library.ui.base.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.http.entity.BranchInfo;

public class BranchAdapter extends BaseQuickAdapter<BranchInfo,BaseViewHolder> {

    public BranchAdapter() {
        super(R.layout.merchant_branch_holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, BranchInfo item) {
        String str = item.bank_branch;
        // Falls back to zbank_full_name when bank_branch is null or empty; a null fallback is
        // shown as empty text.
        if (TextUtils.isEmpty(str))
            str = item.zbank_full_name;
        helper.setText(R.id.txtName,str == null ? "" : str.trim());
    }
}

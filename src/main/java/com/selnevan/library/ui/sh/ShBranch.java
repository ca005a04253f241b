/*
 * Bank-branch search screen for the merchant flow. It reuses BankBranch with isHx switched on,
 * builds the search request from the typed keyword and the bank argument, and returns the tapped
 * branch to the calling activity.
 */
package com.selnevan.library.ui.sh;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.http.entity.BranchInfo;
import com.selnevan.library.ui.base.BankBranch;

import java.util.Map;

/**
 * 支行搜索
 */

public class ShBranch extends BankBranch {


    @Override
    protected void initView() {
        // Set before super.initView so that the base class sees it while setting itself up.
        isHx = true;
        super.initView();
    }

    @Override
    protected Map<String, Object> getParamMap() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("keyword", txtContent.getText().toString());
        map.put("bank_name", getStringArgument("bank"));
        // The keyword and bank name are passed through HttpUtil.getOrgMap with the branch action.
        return HttpUtil.getOrgMap("branch", map);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BranchInfo info = mAdapter.getItem(position);
        Intent intent = new Intent();
        // With a null item the result is still RESULT_OK, but the intent carries no id or name
        // extras, so the caller must handle missing extras.
        if (info != null) {
            intent.putExtra("id", info.bank_branch_no);
            // A null branch name becomes an empty string; otherwise surrounding spaces are
            // trimmed, so " X " becomes "X".
            intent.putExtra("name", info.bank_branch == null ? "" : info.bank_branch.trim());
        }
        getCtx().setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

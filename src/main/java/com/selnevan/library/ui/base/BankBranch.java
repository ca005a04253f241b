/*
 * Lets the user search bank branches by keyword and sends the chosen branch back to the calling
 * activity. initView builds a usage hint with bold highlights and wires the list adapter. It also
 * makes the keyboard's search action run the same search as the button. onSearchClicked checks the
 * keyword and sends getParamMap's request to the Hx service or the user service, depending on
 * isHx; a non-empty result hides the hint and fills the list. Tapping a row puts the branch id and
 * name into the result intent and finishes the screen.
 */
package com.selnevan.library.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.BranchInfo;
import com.selnevan.library.http.resp.BankResp;
import com.selnevan.library.ui.base.adapter.BranchAdapter;

import java.util.Map;

import rx.Observable;

// 获取银行支行列表
public class BankBranch extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * When true, the search goes to the Hx service instead of the user service: set by ShBranch,
     * or by an "hx" argument of "1" (the Box partner form).
     */
    protected boolean isHx;
    @BindView(R.id.txtTip) public TextView txtTip;
    @BindView(R.id.txtContent) public EditText txtContent;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    public BranchAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.bank_branch;
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the exact string "1" turns the flag on; a missing or different argument leaves it
        // as it was, and it is never reset to false here.
        if ("1".equals(getStringArgument("hx"))) {
            isHx = true;
        }
        // The hint mixes plain text with two bold black spans, so it is built in a
        // SpannableStringBuilder rather than as a plain string.
        SpannableStringBuilder tipSb = new SpannableStringBuilder();
        tipSb.append("例如:\n\n在\"");
        tipSb.append(ResUtil.getBoldColor("平安银行深圳南山支行", R.color.colorBlack));
        tipSb.append("\"开户，只需输入\"");
        tipSb.append(ResUtil.getBoldColor("南山", R.color.colorBlack));
        tipSb.append("\"这样的关键词即可搜索\n\n如无法找到你的开户支行，可以选择同区或同市的上级分行(无市级分行，直接选择银行总行)。");
        txtTip.setText(tipSb);

        recyclerView.setLayoutManager(new LinearLayoutManager(getCtx()));
        mAdapter = new BranchAdapter();
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);

        // Returning false after starting the search lets the editor keep its default handling of
        // the action.
        txtContent.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                onSearchClicked();
            }
            return false;
        });
    }

    @OnClick(R.id.btnSearch)
    void onSearchClicked() {
        // CheckUtil gives a non-empty message when the field is empty; the message is then toasted
        // and no request is sent.
        String err = CheckUtil.isEmpty(txtContent);
        if (!TextUtils.isEmpty(err)) {
            AppContext.toast(err);
            return;
        }
        // The user-service observable is built on every search, but only one of the two
        // observables is handed to requestWithProgress: this one when isHx is false, the Hx one
        // otherwise.
        Observable<BankResp> userData = RestClient.getUserService().getBankInfo(getParamMap());
        requestWithProgress(isHx ? RestClient.getRsdHxService().getBankInfo(getParamMap()) : userData,
                new RestSubscriberListener<BankResp>() {
                    @Override
                    public void onSuccess(BankResp bankResp) {
                        // An empty branch list leaves the previous results and the hint as they
                        // were and only shows a toast; a non-empty list replaces the adapter data
                        // in full.
                        if (!bankResp.branch.isEmpty()) {
                            txtTip.setVisibility(View.GONE);
                            mAdapter.setNewData(bankResp.branch);
                        } else {
                            AppContext.toast("未搜索到相关支行");
                        }
                    }
                });
    }

    /**
     * Sends the typed keyword with the bank type, province and city taken from the data, province
     * and city arguments, wrapped by HttpUtil for the business_bank action; both service calls use
     * this map.
     */
    protected Map<String, Object> getParamMap() {
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("search_branch", txtContent.getText().toString());
        paramMap.put("bank_type", getStringArgument("data"));
        paramMap.put("bank_province", getStringArgument("province"));
        paramMap.put("bank_city", getStringArgument("city"));
        return HttpUtil.getRequestMap("business_bank", paramMap);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BranchInfo item = mAdapter.getItem(position);

        Intent intent = new Intent();
        // When getItem returns null the screen still finishes with RESULT_OK, but the intent has
        // no id or name extras, so the caller must cope with missing extras.
        if (item != null) {
            intent.putExtra("id", item.bank_branch_id);
            intent.putExtra("name", item.bank_branch);
        }
        // The result is set on the host activity from getCtx() before finish() closes the screen.
        getCtx().setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

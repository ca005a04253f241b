/*
 * Fragment that searches bank branches for the bank and area ids passed as arguments, shows them
 * in a list and returns the tapped branch to the host activity. A search with an empty keyword
 * runs on init. It runs again from the keyboard search action or the search button, and only the
 * button path first rejects an empty field. Each non-empty result replaces the list and hides
 * txtTip.
 */
package com.torvavan.lib.ui.agent;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavan.lib.R;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.entity.BranchInfo;
import com.selnevan.library.ui.base.adapter.BranchAdapter;

import java.util.List;
import java.util.Map;

/**
 * selectbranch page
 *
 */
public class BankBranch extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txtTip)
    public TextView txtTip;

    @BindView(R.id.txtContent)
    public EditText txtContent;

    /**
     * Its data is replaced wholesale on every non-empty search; an empty result leaves the
     * previous rows in place.
     */
    public BranchAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.bank_branch;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getCtx()));
        mAdapter = new BranchAdapter();
        // Custom processing when the search results are clicked
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
        // Lambda forwards to onEditorAction so only the search key triggers a query.
        txtContent.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        // Query branch list
        searchBranches("");
    }

    /**
     * Returns true to consume IME_ACTION_SEARCH; any other action returns false and keeps default
     * handling. No empty check here, so an empty field searches with "".
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchBranches(txtContent.getText().toString());
            return true;
        }
        return false;
    }

    private void searchBranches(String keyword) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("keyword", keyword);
        // bankId and areaId are read as ints from the fragment arguments and sent as bank_id and
        // dist_code.
        params.put("bank_id", getIntArgument("bankId"));
        params.put("dist_code", getIntArgument("areaId"));

        requestStill(JhbRestClient.getJhbService().bankBranch(params), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object result) {
                handleResponse((BaseJhbResp<List<BranchInfo>>) result);
            }

            private void handleResponse(BaseJhbResp<List<BranchInfo>> resp) {
                if (resp.isSuccess()) {
                    // An empty list only toasts a not-found message; txtTip and the old rows stay
                    // as they were.
                    if (resp.getData().isEmpty()) {
                        AppContext.toast("未搜索到相关支行");
                    } else {
                        // Once hidden, the tip is never shown again by this class.
                        txtTip.setVisibility(View.GONE);
                        mAdapter.setNewData(resp.getData());
                    }
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }

    @OnClick(R.id.btnSearch)
    void onSearchClicked() {
        // CheckUtil.isEmpty returns a message string; a non-empty message means the field failed
        // the check, so it is toasted and no search is sent.
        String msg = CheckUtil.isEmpty(txtContent);
        if (!TextUtils.isEmpty(msg)) {
            AppContext.toast(msg);
            return;
        }
        searchBranches(txtContent.getText().toString());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null; then the intent carries no extras but the result is still
        // RESULT_OK.
        BranchInfo item = mAdapter.getItem(position);
        Intent intent = new Intent();
        if (item != null) {
            intent.putExtra("id", item.zbank_code);
            intent.putExtra("name", item.zbank_full_name);
        }
        // getCtx() is the host activity here, so the result goes to whoever started it before
        // finish closes the page.
        getCtx().setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

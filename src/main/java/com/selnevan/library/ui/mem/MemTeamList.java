/*
 * Lists a member's team agents or customers with paging and a name-or-phone search. The
 * "BUNDLE_KEY_CATALOG" argument, "team" or anything else, selects through isFromTeam the request
 * action, the endpoint, the search hint and the header shown above the rows. requestData feeds
 * paged results to setData, which restores the plain list state, adds the header and fills in the
 * boss name and phone. A search replaces the rows, removes the header and adds top padding.
 * Closing the search with reload() brings back the paged list and the header.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.MemTeamInfo;
import com.selnevan.library.http.resp.MemTeamListResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.mem.adapter.ListAdapter;
import com.selnevan.library.util.IntentHelper;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MemTeamList extends BaseRxRecyclerFragment<MemTeamInfo> {

    @BindView(R2.id.imgClose)
    ImageView imgClose;
    @BindView(R2.id.txtSearch)
    EditText txtSearch;

    /**
     * Catalog from the arguments; only the exact value "team" counts as the team view.
     */
    private String mFrom;
    /**
     * Created once on the first setData and then reused, so a header that a search removed is the
     * same object added back after reload.
     */
    private BaseRecyclerAdapter.ItemView header;

    @Override
    protected int getLayoutId() {
        return R.layout.mem_team_list;
    }

    @Override
    protected void initView() {
        // Read before super.initView() so that any override the base setup calls already sees the
        // catalog.
        mFrom = getStringArgument("BUNDLE_KEY_CATALOG");
        super.initView();
        if (isFromTeam()) {
            txtSearch.setHint("输入成员姓名或手机号搜索");
        } else {
            txtSearch.setHint("输入客户姓名或手机号搜索");
        }
        refreshView.setShowHeadView();
    }

    private boolean isFromTeam() {
        return "team".equals(mFrom);
    }

    @Override
    protected Observable requestData(boolean isLoadMore) {
        // Sends the account phone and mCurrentPage. The team view uses action "team_agent" with
        // getTeamList, and otherwise "team_merchant" with getCustomerList, each wrapped by
        // HttpUtil.getHxMap.
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("page", mCurrentPage);
        if (isFromTeam()) {
            params = HttpUtil.getHxMap("team_agent", params);
            return RestClient.getRsdHxService().getTeamList(params);
        } else {
            params = HttpUtil.getHxMap("team_merchant", params);
            return RestClient.getRsdHxService().getCustomerList(params);
        }
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected void setData(ListResp<MemTeamInfo> resp) {
        // Undoes the top padding that a search result sets. Clearing the search text also hides
        // imgClose through onTextChanged.
        refreshView.setPadding(0, 0, 0, 0);
        CommonUtil.hideSoftInput(getCtx());
        txtSearch.setText("");
        // Adds the header only when the adapter has none, as after a search removed it, so later
        // pages don't stack headers.
        if (mAdapter.getHeaderCount() <= 0) {
            if (header == null) {
                if (isFromTeam()) {
                    header = new Header();
                } else {
                    header = new Header2();
                }
            }
            mAdapter.addHeader(header);
        }
        // Boss name and phone are filled in only for the team Header with a MemTeamListResp;
        // Header2 has nothing to bind.
        if (resp instanceof MemTeamListResp && header instanceof Header) {
            Header header = (Header) this.header;
            MemTeamListResp listResp = (MemTeamListResp) resp;
            header.setData(listResp.boss_name, listResp.boss_phone);
        }
        List<MemTeamInfo> data = resp.getData();
        // the team list's first row on page 1 may be a "总业绩" (total) summary row; drop it
        if (isFromTeam() && mCurrentPage == 1 && !data.isEmpty() && "总业绩".equals(data.get(0).username)) {
            data.remove(0);
        }
        // Only the possibly trimmed data list is carried into the ListResp handed to the base
        // class; other fields of resp are not.
        ListResp<MemTeamInfo> resp1 = new ListResp<>();
        resp1.setData(data);
        super.setData(resp1);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        DividerItemDecoration divider = new DividerItemDecoration(getCtx(), R.drawable.shape_divider, false, false);
        divider.setStartPosition(2);
        divider.setMarginLeft(200);
        return divider;
    }

    @Override
    protected BaseRecyclerAdapter<MemTeamInfo> getListAdapter() {
        return new ListAdapter(getCtx());
    }

    @Override
    public void onItemClick(int position) {
        // Passes the row's id and the same catalog on to MEM_TEAM_DETAIL.
        MemTeamInfo item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.id);
        bundle.putString("BUNDLE_KEY_CATALOG", mFrom);
        PageUtil.gotoBluePage(getCtx(), PageEnum.MEM_TEAM_DETAIL, bundle);
    }

    @OnTextChanged(value = R2.id.txtSearch, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence content) {
        // The clear icon shows only while the search box has text.
        if (!TextUtils.isEmpty(content)) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.imgBack)
    public void onBack() {
        finish();
    }

    @OnClick(R2.id.imgClose)
    public void onSearchClose() {
        // Refetches the normal list; its setData then clears the text, restores the header and
        // removes the search padding.
        reload();
    }

    @OnClick(R2.id.btnSearch)
    public void onSearch() {
        String text = txtSearch.getText().toString();
        // An empty query shows the hint as a toast instead of searching; the hint is the
        // catalog-specific one set in initView.
        if (TextUtils.isEmpty(text)) {
            BaseApp.toast(txtSearch.getHint().toString());
        } else {
            requesSearch(text);
        }
    }

    /**
     * Uses action "agent_search" or "merchant_search" by catalog and sends no page number, so the
     * result replaces the rows as one list. On success it removes the header, adds sp_10 of top
     * padding, and calls pauseMore and hideMore on the adapter.
     */
    private void requesSearch(String text) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("search", text);
        String action;
        if (isFromTeam()) {
            action = "agent_search";
        } else {
            action = "merchant_search";
        }
        params = HttpUtil.getHxMap(action, params);
        Observable<ListResp<MemTeamInfo>> observable = RestClient.getRsdHxService().getCustomerList(params);
        request(observable, new RestSubscriberListener<ListResp<MemTeamInfo>>() {
            @Override
            public void onSuccess(ListResp<MemTeamInfo> resp) {
                refreshView.setPadding(0, ResUtil.getDimensionPixelSize(R.dimen.sp_10), 0, 0);
                CommonUtil.hideSoftInput(getCtx());
                if (header != null) {
                    mAdapter.removeHeader(header);
                }
                mAdapter.setData(resp.getData());
                mAdapter.pauseMore();
                mAdapter.hideMore();
            }
        });
    }

    final class Header2 implements BaseRecyclerAdapter.ItemView {
        /**
         * Inflated once along with the object, so onCreateView returns the same view every time
         * and onBindView has nothing to update.
         */
        private View rootView = ResUtil.inflate(R.layout.mem_list_header2);

        @Override
        public View onCreateView(ViewGroup parent) {
            return rootView;
        }

        @Override
        public void onBindView(View view) {

        }
    }

    /**
     * onCreateView must run before onBindView because it looks up txtName and txtPhone. setData
     * only stores values, which reach the views at the next bind.
     */
    final class Header implements BaseRecyclerAdapter.ItemView {
        private View rootView = ResUtil.inflate(R.layout.mem_list_header1);
        TextView txtName, txtPhone;
        String phone, name;

        @Override
        public View onCreateView(ViewGroup parent) {
            txtName = (TextView) rootView.findViewById(R.id.txtName);
            txtPhone = (TextView) rootView.findViewById(R.id.txtPhone);
            // The lambda reads the phone field when tapped, so a later setData changes the number
            // that is dialled.
            txtPhone.setOnClickListener(v -> IntentHelper.dial(getCtx(), phone));
            return rootView;
        }

        @Override
        public void onBindView(View view) {
            txtName.setText(name);
            txtPhone.setText(phone);
            // An empty or null phone hides the phone view.
            if (TextUtils.isEmpty(phone)) {
                txtPhone.setVisibility(View.GONE);
            } else {
                txtPhone.setVisibility(View.VISIBLE);
            }
        }

        public void setData(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }
    }
}

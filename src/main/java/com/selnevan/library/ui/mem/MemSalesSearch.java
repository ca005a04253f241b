/*
 * Fragment that pairs a paged list of team names with a detail list of sales records for the
 * selected name. requestNames fills the name list page by page and, on the first page, selects the
 * first name and inserts a pseudo-row for the user's own figures. Picking a name, switching
 * between the day and month tabs, searching or clearing the search all end in reloadingDetail.
 * That call makes the inherited list run requestData, which uses the shared selection state
 * (selectedId, isMyself, uid, the tab, the position argument) to choose the endpoint and
 * parameters. A MEM_INFO event from the RxBus opens the money detail page for one trade using that
 * same state.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.MemTeamInfo;
import com.selnevan.library.http.entity.MemTradeInfo;
import com.selnevan.library.http.resp.MemTeamListResp;
import com.selnevan.library.http.resp.UidResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.mem.adapter.TeamInfoAdapter;
import com.selnevan.library.ui.mem.adapter.TeamNameAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class MemSalesSearch extends BaseRxRecyclerFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.txtSearch)
    EditText txtSearch;

    @BindView(R2.id.imgClose)
    ImageView imgClose;
    /**
     * 二级名册
     */
    @BindView(R2.id.recyclerName)
    RecyclerView mRecyclerName;

    /**
     * Argument id read in initView. Values 1 and 2 switch the detail endpoint and the cate used
     * for the user's own figures; any other value uses the default trade endpoint.
     */
    private int position;

    @BindView(R2.id.txtDay)
    TextView txtDay;
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.txtMonth)
    TextView txtMonth;
    @BindView(R2.id.view2)
    View view2;

    /**
     * 团队
     */
    private List<MemTeamInfo> mNames = new ArrayList<>();

    /**
     * mNames is kept in step with this adapter's rows by index: both receive the same pages and
     * the same row inserted at index 1. onItemClick depends on that alignment.
     */
    private final TeamNameAdapter mNameAdapter = new TeamNameAdapter();

    /**
     * Id of the signed-in user, filled asynchronously by requestUid; it stays null until that call
     * succeeds.
     */
    private String uid;

    /**
     * Page of the name list last requested. It starts at 1, goes up on load-more and is rolled
     * back when a page fails.
     */
    private int namePage = 1;
    /**
     * Label of the pseudo-row for the user's own figures; onItemClick compares against it to
     * recognise that row.
     */
    private static final String NAME_MY = "我的业绩";
    /**
     * Id of the selected name, sent as "id" with detail requests unless isMyself switches them to
     * uid.
     */
    private String selectedId;
    private boolean isMyself;

    @Override
    protected int getLayoutId() {
        return R.layout.mem_sales_search;
    }

    @Override
    protected void initView() {
        // Read before super.initView(), so it is already set if the parent's setup triggers a
        // first requestData.
        position = getArgumentId();

        super.initView();
        setPadding();

        mRecyclerName.setLayoutManager(new LinearLayoutManager(getCtx(), RecyclerView.VERTICAL, false));
        mRecyclerName.setAdapter(mNameAdapter);
        mNameAdapter.setOnItemClickListener(this);
        // Each load-more raises namePage before requesting, and requestNames' onFail undoes the
        // raise.
        mNameAdapter.setOnLoadMoreListener(() -> {
            namePage++;
            requestNames();
        }, mRecyclerName);

        // The detail list stays hidden until the first page of names succeeds.
        refreshView.setVisibility(View.INVISIBLE);

        // The two requests run independently. If the own-figures row is chosen before requestUid
        // succeeds, requestData has no uid to send and shows a warning.
        requestUid();
        requestNames();
    }

    private void requestUid() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", BaseApp.getPhone());
        Map<String, Object> data = HttpUtil.getCardMap("trans_uid", map);
        request(RestClient.getRsdHxService().uid(data), new RestSubscriberListener<UidResp>() {
            @Override
            public void onSuccess(UidResp data) {
                uid = data.uid;
            }
        });
    }

    private void requestNames() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("page", namePage);
        Map<String, Object> teamAgent = HttpUtil.getHxMap("team_agent", map);
        requestStill(RestClient.getRsdHxService().getTeamList(teamAgent), new RestSubscriberListener<MemTeamListResp>() {
            @Override
            public void onSuccess(MemTeamListResp data) {
                refreshView.setVisibility(View.VISIBLE);
                // Names are appended to mNames before the empty check. An empty page adds nothing
                // and ends load-more.
                mNames.addAll(data.getData());

                if (!data.getData().isEmpty()) {
                    mNameAdapter.addData(data.getData());
                    mNameAdapter.loadMoreComplete();

                    //名册第一次显示 加载完成回调
                    if (namePage == 1) {
                        // On page 1 the first name is checked, selected and loaded into the detail
                        // list. A 我的业绩 row with id "-99" is then inserted at index 1 in both
                        // lists. Example: names A, B, C become A, 我的业绩, B, C.
                        mRecyclerName.setVisibility(View.VISIBLE);
                        MemTeamInfo info = data.getData().get(0);
                        info.checked = true;
                        selectedId = info.id;
                        isMyself = false;
                        reloadingDetail();

                        MemTeamInfo infoMyself = new MemTeamInfo();
                        infoMyself.username = NAME_MY;
                        infoMyself.account = "";
                        infoMyself.checked = false;
                        infoMyself.id = "-99";
                        mNameAdapter.addData(1, infoMyself);
                        mNames.add(1, infoMyself);
                    }
                } else {
                    mNameAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(int code) {
                super.onFail(code);
                // Rolls back the page raise so the next load-more asks for the same page again.
                // For example, a failed page 3 leaves namePage at 2 and the retry asks for 3. A
                // failed first page leaves it at 0, and the next load-more asks for 1.
                namePage--;
                mNameAdapter.loadMoreFail();
            }
        });
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @OnClick({R2.id.txtDay, R2.id.txtMonth})
    public void onClick(View view) {
        // The selected tab is recorded only through the visibility of view1 and view2. requestData
        // and onInfoClicked read view1 and send type 1 for the day tab and 2 for the month tab.
        if (view.getId() == R.id.txtDay) {
            txtDay.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
            view1.setVisibility(View.VISIBLE);
            txtMonth.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorGray));
            view2.setVisibility(View.INVISIBLE);
        } else {
            txtDay.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorGray));
            view1.setVisibility(View.INVISIBLE);
            txtMonth.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
            view2.setVisibility(View.VISIBLE);
        }

        reloadingDetail();
    }

    /**
     * Handles MEM_INFO events from the RxBus. It opens the money detail page for the tapped trade,
     * passing the same id and type that produced the current list.
     */
    @Subscribe(tags = {@Tag("MEM_INFO")})
    public void onInfoClicked(MemTradeInfo.TradeEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_CATALOG", "team");
        bundle.putString("id", isMyself ? uid : selectedId);
        bundle.putInt("type", view1.getVisibility() == View.VISIBLE ? 1 : 2);
        bundle.putString("trade_id", entity.trade_id);
        bundle.putBoolean("myself", isMyself);

        PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_MONEY_DETAIL, bundle);
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return new TeamInfoAdapter(getCtx());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(getCtx(), false, true);
    }

    @Override
    protected Observable requestData(boolean is_reloading) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        // An empty or null selectedId is sent as an empty string.
        if (TextUtils.isEmpty(selectedId)) {
            map.put("id", "");
        } else {
            map.put("id", selectedId);
        }
        map.put("page", mCurrentPage);
        map.put("type", view1.getVisibility() == View.VISIBLE ? 1 : 2);
        Map<String, Object> teamAgent = HttpUtil.getHxMap("agent_trade", map);

        // Endpoint by position: 1 uses agent_merchant, 2 uses agent_sn, anything else keeps
        // agent_trade. All of them are built from the same map.
        if (position == 1) {
            teamAgent = HttpUtil.getHxMap("agent_merchant", map);
        } else if (position == 2) {
            teamAgent = HttpUtil.getHxMap("agent_sn", map);
        }

        // For the own-figures row, the map is then changed: id becomes uid, and cate is 1 by
        // default, 3 for position 1 and 2 for position 2. The map is rebuilt as single_trade,
        // replacing the endpoint chosen above. Without a uid a toast warns, and the request is
        // still returned.
        if (isMyself) {
            map.put("id", uid);
            map.put("cate", 1);
            if (position == 1) {
                map.put("cate", 3);
            } else if (position == 2) {
                map.put("cate", 2);
            }

            teamAgent = HttpUtil.getHxMap("single_trade", map);
            if (TextUtils.isEmpty(uid)) {
                BaseApp.toast("获取用户信息失败，请返回重试!");
            }
        }

        return RestClient.getRsdHxService().merchantTrade(teamAgent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonUtil.hideSoftInput(getCtx());
        // Checked flags are reset across all names by id comparison, so only rows with the tapped
        // row's id stay checked.
        for (MemTeamInfo info : mNames) {
            info.checked = info.id.equals(mNames.get(position).id);
        }

        mNameAdapter.notifyDataSetChanged();
        MemTeamInfo bean = (MemTeamInfo) mNameAdapter.getItem(position);
        // The own-figures row counts only at index 1 with the NAME_MY label, which is where
        // requestNames inserts it.
        isMyself = position == 1 && NAME_MY.equals(bean.username);
        selectedId = mNames.get(position).id;
        reloadingDetail();
    }

    @OnTextChanged(value = R2.id.txtSearch,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence charSequence) {
        // The clear icon shows only while the search box holds text.
        if (!TextUtils.isEmpty(charSequence)) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.imgClose)
    public void onSearchClose() {
        CommonUtil.hideSoftInput(getCtx());
        // Resets the name list to page 1 and requests it again. The detail list reloads at once
        // with the old selection, then again when the first page of names selects its first entry.
        txtSearch.setText("");
        mNameAdapter.setNewData(null);
        mNames.clear();
        namePage = 1;
        requestNames();
        reloadingDetail();
    }

    @OnClick(R2.id.imgBack)
    public void onBack() {
        finish();
    }

    @OnClick(R2.id.btnSearch)
    public void onSearch() {
        String content = txtSearch.getText().toString();
        // An empty query shows the box's hint as a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            BaseApp.toast(txtSearch.getHint().toString());
            return;
        }
        requesSearch(content);
    }

    private void requesSearch(String content) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("search", content);
        Map<String, Object> agentSearch = HttpUtil.getHxMap("agent_search", map);
        request(RestClient.getRsdHxService().getCustomerList(agentSearch), new RestSubscriberListener<ListResp<MemTeamInfo>>() {
            @Override
            public void onSuccess(ListResp<MemTeamInfo> data) {
                CommonUtil.hideSoftInput(getCtx());
                // An empty result keeps the current names and selection. Otherwise the list is
                // replaced with the results and the first result is selected. No own-figures row
                // is inserted, so isMyself is false, and load-more is turned off.
                if (!data.getData().isEmpty()) {
                    mNames.clear();
                    mNames.addAll(data.getData());
                    mNameAdapter.setNewData(data.getData());
                    MemTeamInfo info = data.getData().get(0);
                    selectedId = info.id;
                    isMyself = false;
                    info.checked = true;
                    reloadingDetail();
                    mNameAdapter.setEnableLoadMore(false);
                }
            }
        });
    }

    private void reloadingDetail() {
        // Clears the shown rows and shows progress before reload(), so rows from the previous
        // selection or tab are not shown while the new request runs.
        mAdapter.clear();
        refreshView.showProgress();
        reload();
    }
}

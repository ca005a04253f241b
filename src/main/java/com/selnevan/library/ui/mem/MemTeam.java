/*
 * Shows a member's team summary. initView reads a MemIndexResp parcelable from the "data"
 * argument, turns three of its monthly figures into TeamInfo rows for a vertical list, and keeps
 * the response for later use. A tap on the team or customer row opens MEM_TEAM_LIST with a catalog
 * string, and a tap on a summary row opens MEM_SALES_SEARCH with that row's index. The auth menu
 * is offered only when the response is flagged top, and it opens MEM_AUTH with the response's
 * top_no.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.widget.decoration.SpacingTopDecoration;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.entity.TeamInfo;
import com.selnevan.library.http.resp.MemIndexResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.mem.adapter.TeamAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemTeam extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Created with the fragment and reused for its whole life; initView attaches it to the
     * RecyclerView and fills it through initData.
     */
    private final TeamAdapter mTeamAdapter = new TeamAdapter(true);
    @BindView(R2.id.teamRecycler)
    RecyclerView teamRecycler;
    MemIndexResp resp;
    /**
     * Copied from resp in initView and read by getMenuRes, so it stays false (no menu) until
     * initView has found a non-null response.
     */
    private boolean isTop;

    @Override
    protected int getLayoutId() {
        return R.layout.mem_team;
    }

    @Override
    protected void initView() {
        super.initView();
        teamRecycler.setLayoutManager(new LinearLayoutManager(getCtx(), LinearLayoutManager.VERTICAL, false));
        teamRecycler.setAdapter(mTeamAdapter);
        teamRecycler.addItemDecoration(new SpacingTopDecoration(getCtx(), R.dimen.dp_12));
        mTeamAdapter.setOnItemClickListener(this);
        // Without a "data" argument, or with a null parcelable, resp stays null and the list stays
        // empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            resp = bundle.getParcelable("data");
            if (resp != null) {
                isTop = resp.isTop();
                initData(resp);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the fragment comes back to the foreground.
        CommonUtil.hideSoftInput(getCtx());
    }

    /**
     * Builds exactly three rows in fixed order: index 0 from month_money, 1 from
     * month_new_merchant and 2 from month_new_product, each with its own title and icon. An empty
     * or null value becomes the string "-1", so a month_money of "" gives a first row whose value
     * is "-1".
     */
    private void initData(MemIndexResp resp) {
        List<TeamInfo> teamInfoList = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            TeamInfo info = new TeamInfo();
            if (i == 0) {
                info.title = "当月交易额";
                info.imageResId = R.mipmap.team_info_money;
                String data = resp.month_money;
                info.value = TextUtils.isEmpty(data) ? "-1" : data;
            } else if (i == 1) {
                info.title = "当月新增商户";
                info.imageResId = R.mipmap.team_info_person;
                String data = resp.month_new_merchant;
                info.value = TextUtils.isEmpty(data) ? "-1" : data;
            } else {
                info.title = "当月新增产品";
                info.imageResId = R.mipmap.team_info_product;
                String data = resp.month_new_product;
                info.value = TextUtils.isEmpty(data) ? "-1" : data;
            }
            teamInfoList.add(info);
        }
        mTeamAdapter.setNewData(teamInfoList);
    }

    @OnClick({R2.id.row_team, R2.id.row_customer})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The catalog is "team" or "customer"; MemTeamList compares it with "team" to choose its
        // request and its header.
        if (view.getId() == R.id.row_team) {
            bundle.putString("BUNDLE_KEY_CATALOG", "team");
        } else if (view.getId() == R.id.row_customer) {
            bundle.putString("BUNDLE_KEY_CATALOG", "customer");
        }
        PageUtil.gotoFullScreenPage(getCtx(), PageEnum.MEM_TEAM_LIST, bundle);
    }

    @Override
    protected int getMenuRes() {
        if (isTop) {
            return R.menu.menu_mem_auth;
        }
        // Returns 0 instead of a menu resource when the response is not top.
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mem_auth) {
            Bundle bundle = new Bundle();
            bundle.putString("id", resp.top_no);
            PageUtil.gotoFullScreenPage(getCtx(), PageEnum.MEM_AUTH, bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The row index 0, 1 or 2 is sent as an int under "id", in the same order initData built
        // the rows.
        bundle.putInt("id", position);
        PageUtil.gotoFullScreenPage(getCtx(), PageEnum.MEM_SALES_SEARCH, bundle);
    }
}

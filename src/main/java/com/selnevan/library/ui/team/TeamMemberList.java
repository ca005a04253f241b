/*
 * Paged member list: the arguments set the type and cate that are sent with every user_list
 * request, and the base recycler fragment supplies mCurrentPage and takes the results in setData.
 * setData writes the response's all_num into a header added in initView, then passes the rows on.
 * Tapping a row dials that member's account.
 */
package com.selnevan.library.ui.team;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.TeamMembersResp;
import com.selnevan.library.http.resp.TeamSearchResp;
import com.selnevan.library.ui.team.adapter.MemberListAdapter;
import com.selnevan.library.ui.team.adapter.MemberListHeader;
import com.selnevan.library.util.IntentHelper;

import java.util.Map;

import rx.Observable;

public class TeamMemberList extends BaseRxRecyclerFragment<TeamSearchResp> {
    private int mType = 0; // 0成员 1 拳手
    /**
     * Sent as cate with every request; it stays 0 when there are no arguments.
     */
    private int mCate = 0;
    private MemberListHeader listHeaderView;

    @Override
    protected void initView() {
        // The arguments are read before super.initView, so the type and cate are in place before
        // the base setup runs.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("BUNDLE_KEY_CATALOG", 0);
            mCate = bundle.getInt("cate");
        }
        super.initView();

        refreshView.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.bgGray));
        // The header is added once in initView; setData only updates its count text.
        listHeaderView = new MemberListHeader(getCtx());
        mAdapter.addHeader(listHeaderView);
    }

    @Override
    protected Observable<TeamMembersResp> requestData(boolean isNewData) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("cate", mCate);
        map.put("type", mType);
        map.put("page", mCurrentPage);
        // getTeamMap returns the map that is sent, wrapped for the user_list action.
        map = HttpUtil.getTeamMap("user_list", map);

        return RestClient.getTeamManagerService().getMemberList(map);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        DividerItemDecoration decoration = new DividerItemDecoration(getCtx(),
                R.drawable.shape_divider, false, false);
        decoration.setMarginLeft(200);
        decoration.setStartPosition(2);
        return decoration;
    }

    @Override
    protected BaseRecyclerAdapter<TeamSearchResp> getListAdapter() {
        return new MemberListAdapter(getCtx());
    }

    @Override
    protected void setData(ListResp<TeamSearchResp> resp) {
        // The cast relies on the response being the TeamMembersResp that requestData returns.
        // all_num goes to the header before the base class receives the rows.
        TeamMembersResp searchResp = (TeamMembersResp) resp;
        // 总数
        listHeaderView.setText(searchResp.all_num);
        // 数据
        super.setData(resp);
    }

    @Override
    public void onItemClick(int position) {
        // The adapter position goes straight to getItem, and that item's account is handed to
        // IntentHelper.dial.
        TeamSearchResp resp = mAdapter.getItem(position);
        IntentHelper.dial(getCtx(), resp.account);
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

}

/*
 * Lists the camps the current user leads. Each load sends the "leader_record" action with the
 * user's phone. The base recycler fragment shows the result through StationListAdapter, with top
 * spacing between rows on a gray background. Tapping a row opens the table page for that item's
 * id.
 */
package com.selnevan.library.ui.elite;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.decoration.SpacingTopDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.elite.adapter.StationListAdapter;

import java.util.Map;

import rx.Observable;

/**
 * 营站列表
 */
public class EliteStationList extends BaseRxRecyclerFragment<EliteListInfo> {

    @Override
    protected Observable<ListResp<EliteListInfo>> requestData(boolean isFirst) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map = HttpUtil.getEliteMap("leader_record", map);
        return RestClient.getEliteService().recordList(map);
    }

    @Override
    protected BaseRecyclerAdapter<EliteListInfo> getListAdapter() {
        return new StationListAdapter(getContext());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The spacing is the dp_10 dimension, applied above each item.
        return new SpacingTopDecoration(getContext(), R.dimen.dp_10);
    }

    @Override
    protected void initView() {
        super.initView();
        // refreshView comes from the base class, and its gray shows through the gaps left by the
        // item decoration.
        refreshView.setBackgroundColor(ResUtil.getColor(R.color.bgGray));
    }

    @Override
    public void onItemClick(int position) {
        // The id comes from the adapter's item at the tapped position.
        int id = mAdapter.getItem(position).id;
        PageUtil.gotoEliteTable(getCtx(), id);
    }

}

/*
 * Shows the ranking for one camp. The EliteListInfo passed under "data" fills the name and date
 * header. A "my_rank" request with the user's phone and that camp's captain id then fills the
 * user's own order, the count and the ranked rows. The adapter receives the user's order before it
 * receives the rows.
 */
package com.selnevan.library.ui.elite;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.http.resp.EliteRateResp;
import com.selnevan.library.ui.elite.adapter.RateListAdapter;

import java.util.Map;

/**
 * 排名
 */
public class EliteRateList extends BaseRxFragment {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtDate)
    TextView txtDate;
    @BindView(R2.id.txtOrder)
    TextView txtOrder;
    @BindView(R2.id.txtCount)
    TextView txtCount;

    private RateListAdapter mAdapter;

    /**
     * Camp taken from the arguments; its captain_id selects which ranking is requested.
     */
    private EliteListInfo mData;

    @Override
    protected int getLayoutId() {
        return R.layout.elite_rate_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // A Serializable EliteListInfo under "data" is required: if it is absent, mData is null
        // and the next line fails.
        mData = (EliteListInfo) getArguments().getSerializable("data");
        txtName.setText(mData.repertory_name);
        // Open date and end date joined by 至.
        txtDate.setText(mData.open_ymd + "至" + mData.end_ymd);

        recyclerView.setLayoutManager(new LinearLayoutManager(getCtx()));
        mAdapter = new RateListAdapter();
        recyclerView.setAdapter(mAdapter);

        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("captain_id", mData.captain_id);
        // The action name and parameters pass through HttpUtil.getEliteMap before the request,
        // which runs with a progress indicator.
        map = HttpUtil.getEliteMap("my_rank", map);
        requestWithProgress(RestClient.getEliteService().getRateList(map), new RestSubscriberListener<EliteRateResp>() {
            @Override
            public void onSuccess(EliteRateResp eliteRateResp) {
                txtOrder.setText(String.valueOf(eliteRateResp.order));
                txtCount.setText(String.valueOf(eliteRateResp.num));
                // setCurrent comes before setNewData, so the user's order is already set when the
                // new rows are bound.
                mAdapter.setCurrent(eliteRateResp.order);
                mAdapter.setNewData(eliteRateResp.rank);
            }
        });
    }
}

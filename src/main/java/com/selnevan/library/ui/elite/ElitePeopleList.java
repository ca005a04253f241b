/*
 * Shows a non-refreshable list of people under one camp, with dividers between rows. The request
 * sends the user's phone, the camp id mId and the catalog as "type", wrapped under the "agents"
 * action. Both values come from the arguments in initView.
 */
package com.selnevan.library.ui.elite;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.ElitePeopleInfo;
import com.selnevan.library.ui.elite.adapter.PeopleListAdapter;

import java.util.Map;

import rx.Observable;

/**
 * 特训营：个人战绩
 */
public class ElitePeopleList extends BaseRxRecyclerFragment<ElitePeopleInfo> {


    /**
     * Sent as "type"; stays 0 when there are no arguments.
     */
    private int mCatalog;
    /**
     * Camp id sent as "captain_id"; stays 0 when there are no arguments.
     */
    private int mId;

    @Override
    protected Observable<ListResp<ElitePeopleInfo>> requestData(boolean showProgress) {

        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("captain_id", mId);
        params.put("type", mCatalog);
        Map<String, Object> data = HttpUtil.getEliteMap("agents", params);

        return RestClient.getEliteService()
                .getPeopleList(data);
    }

    @Override
    protected BaseRecyclerAdapter<ElitePeopleInfo> getListAdapter() {
        return new PeopleListAdapter(getContext());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(getCtx(), false, true);
    }

    @Override
    protected void initView() {
         // The arguments are read before super.initView, so the request values are set before the
         // base setup runs.
         if (getArguments() != null) {
            mCatalog = getIntArgument("BUNDLE_KEY_CATALOG");
            mId = getArgumentId();
        }
        super.initView();
        // Padding is applied after the base view setup has run.
        setPadding();
    }

    /**
     * Pull-to-refresh is turned off for this list.
     */
    @Override
    protected boolean enableRefresh() {
        return false;
    }
}

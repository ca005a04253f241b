/*
 * Loads one list of past camp records for the current user and lets the user leave a camp from it.
 * The request sends page 1, the catalog read from the arguments as "type", and the stored phone,
 * wrapped under the "record" action. The adapter receives this fragment as its StationListener, so
 * an exit tap on a row comes back to onStationExit. That method asks for confirmation, posts a
 * "quit" request and reloads the list once it succeeds.
 */
package com.selnevan.library.ui.elite;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.decoration.SpacingTopDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.ui.elite.adapter.HistoryListAdapter;
import com.selnevan.library.ui.elite.callback.StationListener;
import com.selnevan.library.util.DialogUtil;

import java.util.Map;

import rx.Observable;

/**
 * 特训营：往期列表
 */
public class EliteHistoryList extends BaseRxRecyclerFragment<EliteListInfo> implements StationListener {
    /**
     * Catalog type from the arguments, sent as "type" and handed to the adapter; it stays 0
     * without a bundle and becomes 1 when the bundle lacks the key.
     */
    private int mCatalog;

    @Override
    protected Observable<ListResp<EliteListInfo>> requestData(boolean showProgress) {
        Map<String, Object> params = new ArrayMap<>();
        // The page is fixed at 1, so this request never asks for a later page.
        params.put("page", 1);
        params.put("type", mCatalog);
        params.put("phone", AppContext.getPhone());
        // The parameters are wrapped under the action name "record" before they are sent.
        Map<String, Object> data = HttpUtil.getEliteMap("record", params);

        return RestClient.getEliteService()
                .recordList(data);
    }

    @Override
    protected BaseRecyclerAdapter<EliteListInfo> getListAdapter() {
        return new HistoryListAdapter(getContext(), this, mCatalog);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacingTopDecoration(getContext(), R.dimen.dp_10);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before super.initView, so mCatalog already holds its final value when the base
            // setup runs.
            mCatalog = bundle.getInt("BUNDLE_KEY_CATALOG", 1);
        }
        super.initView();
        refreshView.setBackgroundColor(ResUtil.getColor(R.color.bgGray));
    }

    @Override
    public void onStationExit(String name) {
        // The name only fills the confirmation text; quitSign sends no station identifier.
        DialogUtil.confirm(getCtx(), "确认退出[" + name + "]?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                quitSign();
            }
        });
    }

    private void quitSign() {

        Map<String, Object> params = new ArrayMap<>();
        // The quit request carries only the user's phone.
        params.put("phone", AppContext.getPhone());

        Map<String, Object> data = HttpUtil.getEliteMap("quit", params);

        requestWithProgress(RestClient.getEliteService()
                .post(data), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp response) {
                AppContext.toast("退出成功！");
                // Reloading after success makes the list show the state after the exit.
                reload();
            }
        });

    }
}

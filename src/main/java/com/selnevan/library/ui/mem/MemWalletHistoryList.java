/*
 * Shows a paged list of wallet history records and opens a detail page when a row is tapped. The
 * screen's "id" argument and "module" string decide which helper builds the request map for the
 * "wallet_record" call. Every variant is sent through the same service method with the phone
 * number and the current page. The tapped record's id and the screen context are passed on to the
 * detail page.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.http.entity.WalletHistory;
import com.selnevan.base.ui.wallet.WalletHistoryList;
import com.selnevan.base.ui.wallet.adapter.HistoryAdapter;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import java.util.Map;

import rx.Observable;

public class MemWalletHistoryList extends WalletHistoryList {
    private int id;
    private String module;

    @Override
    protected void initView() {
        // The arguments are copied into fields before super.initView(), so they are already set
        // when the parent's setup runs.
        id = getArgumentId();
        module = getStringArgument("module");
        super.initView();
    }

    /**
     * Calling equals on the literal means a missing (null) module gives false instead of throwing;
     * only id 2 together with module "rsd" counts.
     */
    private boolean isBox() {
        return id == 2 && "rsd".equals(module);
    }

    @Override
    protected Observable<ListResp<WalletHistory>> requestData(boolean loadMore) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", BaseApp.getPhone());
        params.put("page", mCurrentPage);
        // How the map builder is chosen: argument id 0 uses getHxMap; any other id uses getYhMap;
        // id 2 with module "rsd" uses getRequestMap. For example, id 2 with module "rsd" ends with
        // getRequestMap, while id 2 with any other module stays on getYhMap.
        Map<String, Object> map = HttpUtil.getHxMap("wallet_record", params);
        if(getArgumentId()!=0){
            map = HttpUtil.getYhMap("wallet_record", params);
            if (isBox()) {
                map = HttpUtil.getRequestMap("wallet_record", params);
            }
        }
        return RestClient.getRsdHxService().getHistoryList(map);
    }

    @Override
    protected BaseRecyclerAdapter<WalletHistory> getListAdapter() {
        return new HistoryAdapter(getCtx(), true);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(getCtx(),R.drawable.shape_divider,false,false);
    }

    @Override
    public void onItemClick(int pos) {
        WalletHistory model = mAdapter.getItem(pos);
        Bundle bundle=new Bundle();
        // Both id and module are forwarded with record_id, so the detail page gets the same
        // context this list used to build its request.
        bundle.putInt("record_id",model.record_id);
        bundle.putInt("id",getArgumentId());
        bundle.putString("module",module);
        PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_WALLET_HISTORY_DETAIL,bundle);
    }
}

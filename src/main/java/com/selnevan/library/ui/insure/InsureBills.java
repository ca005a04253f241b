/*
 * Paged list of the user's insurance bills, on BaseRxRecyclerFragment. The base class calls
 * requestData for each page, getListAdapter for the rows and onItemClick for taps. Each request
 * sends the stored phone number and the current page under the "insurance_bills" method. A tap
 * opens the detail page with the tapped row's id.
 */
package com.selnevan.library.ui.insure;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.decoration.SpacingTopDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.InsureBillsEntity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.insure.adapter.BillAdapter;

import java.util.Map;

import rx.Observable;

public class InsureBills extends BaseRxRecyclerFragment<InsureBillsEntity> {
    @Override
    protected void initView() {
        super.initView();
        refreshView.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.bgGray));
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacingTopDecoration(getContext(), R.dimen.dp_10);
    }

    @Override
    protected Observable<ListResp<InsureBillsEntity>> requestData(boolean userRefresh) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        // mCurrentPage is kept by the base class. Since enableLoadMore returns true, requestData
        // is called again for later pages.
        map.put("page", mCurrentPage);
        map = HttpUtil.getInsureMap("insurance_bills", map);
        return RestClient.getInsureService().getBills(map);
    }

    @Override
    protected BaseRecyclerAdapter<InsureBillsEntity> getListAdapter() {
        // InsurePayBills passes true to the same adapter, and this list passes false.
        return new BillAdapter<>(getCtx(), false);
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // The entity holds id as a string, and it is parsed to match the getInt lookup on the
        // detail side. A non-numeric id throws NumberFormatException.
        bundle.putInt("id", Integer.parseInt(mAdapter.getItem(position).id));
        PageUtil.gotoPage(getCtx(), PageEnum.INSURE_BILL_DETAIL, bundle);
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

}

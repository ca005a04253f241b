/*
 * Paged list of the user's pay bills. It uses the same BaseRxRecyclerFragment flow, spacing and
 * BillAdapter as InsureBills, but calls getPayBills under the "insurance_pay_bills" method. There
 * is no onItemClick override here, so taps get whatever the base class does.
 */
package com.selnevan.library.ui.insure;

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
import com.selnevan.library.http.entity.InsurePayBillsEntity;
import com.selnevan.library.ui.insure.adapter.BillAdapter;

import java.util.Map;

import rx.Observable;

public class InsurePayBills extends BaseRxRecyclerFragment<InsurePayBillsEntity> {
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
    protected Observable<ListResp<InsurePayBillsEntity>> requestData(boolean userRefresh) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        // mCurrentPage comes from the base class. Since enableLoadMore returns true, later pages
        // are requested with the same phone number.
        map.put("page", mCurrentPage);
        map = HttpUtil.getInsureMap("insurance_pay_bills", map);
        return RestClient.getInsureService().getPayBills(map);
    }

    @Override
    protected BaseRecyclerAdapter<InsurePayBillsEntity> getListAdapter() {
        // The flag is true here and false in InsureBills, and it is the only difference in how the
        // two lists build their adapter.
        return new BillAdapter<>(getCtx(), true);
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

}

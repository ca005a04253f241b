/*
 * Supplies the paged list of one month's earnings rows. Each request sends the user's phone, the
 * month from the "time" argument and the base class's mCurrentPage to profit_list through
 * getHxMap. ProfitAdapter renders the MemProfitEntity rows.
 */
package com.selnevan.library.ui.mem;

import android.support.v4.util.ArrayMap;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.MemProfitEntity;
import com.selnevan.library.ui.mem.adapter.ProfitAdapter;

import java.util.Map;

import rx.Observable;

/**
 * 会员-收益明细: the earnings rows of the month given as "time" (yyyy-MM).
 */
public class MemFormDetail extends BaseRxRecyclerFragment<MemProfitEntity> {

    @Override
    protected Observable requestData(boolean refresh) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        // The month is the yyyy-MM label that MemForm put in the bundle, so both pages query the
        // same text.
        map.put("time", getStringArgument("time"));
        map.put("page", mCurrentPage);
        return RestClient.getRsdHxService().profitList(HttpUtil.getHxMap("profit_list", map));
    }

    @Override
    protected BaseRecyclerAdapter<MemProfitEntity> getListAdapter() {
        return new ProfitAdapter(getCtx());
    }
}

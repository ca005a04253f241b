/*
 * Shows the list of MemSnInfo entries for one member, loaded and displayed through the base
 * recycler fragment. The base class asks this class for the request Observable, for the SnAdapter
 * that renders each row, and for the divider decoration. initView only adjusts the look of the
 * refresh view after the base setup has run.
 */
package com.selnevan.library.ui.mem;

import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.MemSnInfo;
import com.selnevan.library.ui.mem.adapter.SnAdapter;

import java.util.Map;

import rx.Observable;

/**
 * 会员SN列表
 */
public class MemSnList extends BaseRxRecyclerFragment<MemSnInfo> {
    @Override
    protected void initView() {
        // The background and padding below are applied to refreshView after the base setup.
        super.initView();
        refreshView.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.bgGray));
        // Only top padding is added, using the sp_12 dimension converted to pixels, so the first
        // row sits below a gray strip.
        refreshView.setPadding(0, ResUtil.getDimensionPixelSize(R.dimen.sp_12), 0, 0);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        DividerItemDecoration decoration = new DividerItemDecoration(getCtx());
        // The divider is inset by 50 on both sides rather than spanning the full row width.
        decoration.setMarginLeft(50);
        decoration.setMarginRight(50);
        return decoration;
    }

    @Override
    protected Observable requestData(boolean refresh) {
        // The refresh flag is not used, so a first load and a pull-to-refresh send the same
        // request: the current user's phone plus the "id" argument, wrapped by getHxMap under the
        // action "merchant_sn".
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("id", getStringArgument("id"));
        map = HttpUtil.getHxMap("merchant_sn", map);
        return RestClient.getRsdHxService().merchantSn(map);
    }

    @Override
    protected BaseRecyclerAdapter<MemSnInfo> getListAdapter() {
        return new SnAdapter(getCtx());
    }
}

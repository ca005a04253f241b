/*
 * Shows a list of reason entries for the current org, fetched from the server into a recycler with
 * inset dividers, and lets the user apply again. requestData sends the user's phone and the cached
 * org id. When the server returns no entries, setData adds one entry built from the "reason" and
 * "time" arguments; if there is no reason argument either, it shows a toast and closes the page.
 * The apply button opens the SH_PREVIEW page and closes this one.
 */
package com.selnevan.library.ui.sh;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.OnClick;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.ShReasonEntity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.sh.adapter.ShReasonAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ShReason extends BaseRxRecyclerFragment<ShReasonEntity> {
    /**
     * Fallback values taken from the fragment arguments in initView; they are used only when the
     * server list is empty.
     */
    private String reason;
    private String time;

    @Override
    protected void initView() {
        super.initView();
        reason = getStringArgument("reason");
        time = getStringArgument("time");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sh_reason;
    }

    @Override
    protected void setData(ListResp<ShReasonEntity> resp) {
        // The fallback logic below runs only after the base class has handled resp.
        super.setData(resp);
        List<ShReasonEntity> data = resp.getData();
        // resp.getData() must be non-null here.
        if (data.isEmpty()) {
            if (!TextUtils.isEmpty(reason)) {
                ShReasonEntity entity = new ShReasonEntity();
                entity.reason = reason;
                entity.ymd = time;
                // Example: the server returns zero entries and the reason argument is "X", so the
                // list shows one row with reason "X" and the passed time.
                mAdapter.add(entity);
            } else {
                // With no data and no fallback reason, there is nothing to show, so the page shows
                // a toast and closes.
                AppContext.toast("该商户已处理");
                finish();
            }
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        int margin = ResUtil.getDimensionPixelSize(R.dimen.sp_10);
        DividerItemDecoration result = new DividerItemDecoration(getCtx(), false, true);
        result.setMarginLeft(margin);
        // The same margin is applied on both sides, so the dividers are inset evenly from each
        // edge.
        result.setMarginRight(margin);
        return result;
    }

    @Override
    protected Observable<ListResp<ShReasonEntity>> requestData(boolean append) {
        Map<String, Object> xMap = new ArrayMap<>();
        xMap.put("phone", AppContext.getPhone());
        xMap.put("org_id", AppContext.getShCache().ORG_ID);
        // The parameters go through HttpUtil.getOrgMap with the action name "reason" before the
        // service call.
        Map<String, Object> orgMap = HttpUtil.getOrgMap("reason", xMap);
        return RestClient.getRsdHxService().reason(orgMap);
    }

    @Override
    protected BaseRecyclerAdapter<ShReasonEntity> getListAdapter() {
        return new ShReasonAdapter(getCtx());
    }

    @OnClick(R.id.txtApply)
    public void onClick() {
        Bundle extras = new Bundle();
        extras.putInt("BUNDLE_KEY_CATALOG", 2);
        extras.putInt("from", 100);
        // Opens SH_PREVIEW with catalog 2 and from 100, then finishes so that going back does not
        // return to this list.
        PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_PREVIEW, extras);
        finish();
    }
}

/*
 * One paged list of merchant applications for a single status. The status comes from
 * BUNDLE_KEY_CATALOG and drives the request, the adapter and what a tap opens. Statuses 0 and 2
 * load the application into the shared ShCache and open the preview; all others open the detail
 * page. The list reloads on SH_DELETE and on lazy load, except for the first lazy load after
 * isFirst is reset.
 */
package com.selnevan.library.ui.sh;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.base.BaseLazyRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.decoration.SpacingTopDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.ShHistoryEntity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.sh.adapter.ShHistoryAdapter;

import java.util.Map;

import rx.Observable;

public class ShHistoryFragment extends BaseLazyRecyclerFragment<ShHistoryEntity> {

    /**
     * Static, so every instance shares it: across all tabs, only one lazy load is skipped until
     * ShHistory resets the flag.
     */
    protected static boolean isFirst = true;

    private int mType;

    @Override
    protected void initView() {
        super.initView();
        refreshView.setBackgroundColor(ResUtil.getColor(R.color.bgGray));
    }
    @Subscribe(tags = {@Tag("SH_DELETE")})
    public void onNoticeEvent(String s) {
        reload();
    }


    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacingTopDecoration(getContext(), R.dimen.dp_15);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The status is read before super, so mType is already set for anything the superclass
        // does in response to the visibility change.
        mType = getIntArgument("BUNDLE_KEY_CATALOG");
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void setData(ListResp<ShHistoryEntity> data) {
        super.setData(data);
    }

    @Override
    protected Observable<ListResp<ShHistoryEntity>> requestData(boolean isMore) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("status", mType);
        // mCurrentPage comes from the superclass's paging; enableLoadMore returning true allows
        // later pages to be requested.
        map.put("page", mCurrentPage);
        Map<String, Object> param = HttpUtil.getOrgMap("record", map);
        return RestClient.getRsdHxService().merchantIndex(param);
    }

    @Override
    protected BaseRecyclerAdapter<ShHistoryEntity> getListAdapter() {
        return new ShHistoryAdapter(getCtx(), mType);
    }

    @Override
    public void onItemClick(int position) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_KEY_CATALOG", mType);
        // For statuses 0 and 2 the cache is reset first, then the item's org id, product id and
        // fate are copied in. The preview is opened with from set to 100.
        if (mType == 0 || mType == 2) {
            AppContext.resetShCache();
            AppContext.getShCache().ORG_ID = mAdapter.getItem(position).org_id;
            AppContext.getShCache().PRODUCT_ID = mAdapter.getItem(position).product_id;
            AppContext.getShCache().STEP4_FAX = mAdapter.getItem(position).fate;
            args.putInt("from", 100);
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_PREVIEW, args);
        } else {
            args.putString("org_id", mAdapter.getItem(position).org_id);
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_DETAIL, args);
        }
    }

    @Override
    public void onLazyLoad() {
        // The first call after a reset only clears the flag; every later call reloads the list.
        if (isFirst) {
            isFirst = false;
            return;
        }
        reload();
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }
}

/*
 * Paged list of wallet records, optionally filtered by a type taken from the fragment arguments.
 * initView reads the type, styles the refresh view and sets a title for types 2, 3 and 5.
 * requestData builds the request for the current page each time it is called. Tapping a row opens
 * the detail page with that record's id.
 */
package com.selnevan.base.ui.wallet;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import com.selnevan.base.R;
import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.http.BaseClient;
import com.selnevan.base.http.entity.WalletHistory;
import com.selnevan.base.ui.BasePage;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.ui.wallet.adapter.HistoryAdapter;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;

import java.util.Map;

import rx.Observable;

public class WalletHistoryList extends BaseRxRecyclerFragment<WalletHistory> {

    public static final String ARG_TYPE = "type";
    protected int mType;

    @Override
    protected void initView() {
        // mType is read before super.initView, so any requestData call made during that setup
        // already uses the filter.
        mType = getIntArgument(ARG_TYPE);
        super.initView();
        refreshView.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.bgGray));
        refreshView.setPadding(0, ResUtil.getDimensionPixelSize(R.dimen.sp_10), 0, 0);
        // Any type other than 2, 3 or 5 leaves the title unchanged.
        if (mType == 2) {
            setTitle("推荐办卡收益");
        } else if (mType == 3) {
            setTitle("积分兑换收益");
        }else if (mType == 5) {
            setTitle("贷款收益查询");
        }
    }

    @Override
    protected Observable<ListResp<WalletHistory>> requestData(boolean reset) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", BaseApp.getPhone());
        map.put("page", mCurrentPage);
        // Only a positive type adds the type key; for 0 or a negative value the key is left out of
        // the request entirely.
        if (mType > 0) {
            map.put("type", mType);
        }
        // The parameters are wrapped by HttpUtil.getTeamMap under the action name, and the wrapped
        // map is what the service receives.
        map = HttpUtil.getTeamMap("wallet_record", map);
        return BaseClient.getBaseTeamService().getHistoryList(map);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                getCtx(), R.drawable.shape_divider, false, false);
        dividerItemDecoration.setMarginLeft(200);
        return dividerItemDecoration;
    }


    @Override
    protected BaseRecyclerAdapter<WalletHistory> getListAdapter() {
        return new HistoryAdapter(getCtx());
    }

    @Override
    public void onItemClick(int pos) {
        WalletHistory history = mAdapter.getItem(pos);
        Bundle bundle = new Bundle();
        // The detail page sends its getArgumentId value as record_id, so this "id" key must match
        // what that method reads.
        bundle.putInt("id", history.record_id);
        BasePageUtil.gotoPage(getCtx(), BasePage.WALLET_HISTORY_DETAIL, bundle);
    }

    @Override
    protected boolean enableLoadMore() {
        // Enables paging, so requests after the first carry later values of mCurrentPage.
        return true;
    }
}

/*
 * Shows the wallet rank list. requestData fetches the ranks from the team service, RankAdapter
 * draws each row, and a header shows the top entry. setData first lets the base class take the
 * list and then passes rank 0 to the header. For that reason initView must create the header
 * before any data arrives.
 */
package com.selnevan.library.ui.wallet;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.WalletRank;
import com.selnevan.library.ui.wallet.adapter.RankAdapter;

import java.util.Map;

import rx.Observable;

/**
 * 钱包 - 财富榜
 */
public class WalletLeader2 extends BaseRxRecyclerFragment<WalletRank> {

    private WalletLeaderHeader homeHeader;

    @Override
    protected Observable<ListResp<WalletRank>> requestData(boolean isRefresh) {
        // Builds the team-service parameters for the wallet_rank action on top of an empty extra
        // map.
        Map<String, Object> param = HttpUtil.getTeamMap("wallet_rank", new ArrayMap<String, Object>());
        return RestClient.getTeamService().getRank(param);
    }

    @Override
    protected void initView() {
        super.initView();
        homeHeader = new WalletLeaderHeader();
        // The header is added once here; setData updates this same instance rather than adding
        // another.
        mAdapter.addHeader(homeHeader);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        DividerItemDecoration decor = new DividerItemDecoration(getCtx());
        decor.setStartPosition(2);
        decor.setMarginLeft(60);
        decor.setMarginRight(60);
        return decor;
    }

    @Override
    protected BaseRecyclerAdapter<WalletRank> getListAdapter() {
        return new RankAdapter(getCtx());
    }

    @Override
    protected void setData(ListResp<WalletRank> bean) {
        super.setData(bean);
        // An empty list leaves the header as it was. Otherwise item 0 becomes the champion: for
        // example, a list led by a user with money "500" shows that user's name and "500 元".
        if (!bean.getData().isEmpty()) {
            WalletRank rank = bean.getData().get(0);
            homeHeader.setChampion(rank.username, rank.avatar, rank.money);
        }
    }
}

/*
 * Shows a paged list of trade figures for one team member or customer, titled by the position
 * argument as sales, merchant or product. Two tabs, txtDay and txtMonth, each have an underline
 * view. The visibility of view1 is the only record of which tab is chosen, so requestData and
 * onInfoClicked both derive type 1 or 2 from it. A tab tap clears the list and reloads. An RxBus
 * event tagged MEM_INFO opens the money detail page for a trade.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.MemTradeInfo;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.mem.adapter.TeamInfoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class MemTeamSales extends BaseRxRecyclerFragment {
    @BindView(R2.id.txtDay)
    TextView txtDay;
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.txtMonth)
    TextView txtMonth;
    @BindView(R2.id.view2)
    View view2;
    /**
     * Catalog argument; only "team" makes requestData choose its action by position.
     */
    private String mFrom;
    /**
     * From the "position" argument: 0 and 1 pick their own title and team action, and any other
     * value falls to the third.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.mem_team_sales;
    }

    @Override
    protected void initView() {
        // Both arguments are read before super.initView() so that any override the base setup
        // calls already sees them.
        mFrom = getStringArgument("BUNDLE_KEY_CATALOG");
        position = getIntArgument("position");
        super.initView();
        if (position == 0) {
            setTitle(getString(R.string.title_team_sales));
        } else if (position == 1) {
            setTitle(getString(R.string.title_team_merchant));
        } else {
            setTitle(getString(R.string.title_team_product));
        }
        setPadding();
    }

    private boolean isFromTeam() {
        return "team".equals(mFrom);
    }

    @OnClick({R2.id.txtDay, R2.id.txtMonth})
    public void onClick(View view) {
        // Highlights the tapped tab and shows its underline while greying the other. The underline
        // visibility set here is what requestData reads as the type.
        if (view.getId() == R.id.txtDay) {
            txtDay.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
            view1.setVisibility(View.VISIBLE);
            txtMonth.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorGray));
            view2.setVisibility(View.INVISIBLE);
        } else {
            txtDay.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorGray));
            view1.setVisibility(View.INVISIBLE);
            txtMonth.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
            view2.setVisibility(View.VISIBLE);
        }
        // Clears the old tab's rows and shows progress before reload fetches data for the newly
        // chosen tab.
        mAdapter.clear();
        refreshView.showProgress();
        reload();
    }

    /**
     * Runs when a TradeEntity is posted on the RxBus with tag MEM_INFO. It forwards the catalog
     * and id arguments unchanged, plus the current tab type and the entity's trade_id, to
     * MEM_MONEY_DETAIL.
     */
    @Subscribe(tags = {@Tag("MEM_INFO")})
    public void onInfoClicked(MemTradeInfo.TradeEntity data) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_CATALOG", mFrom);
        bundle.putString("id", getStringArgument("id"));
        bundle.putInt("type", view1.getVisibility() == View.VISIBLE ? 1 : 2);
        bundle.putString("trade_id", data.trade_id);
        PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_MONEY_DETAIL, bundle);
    }

    @Override
    protected BaseRecyclerAdapter getListAdapter() {
        return new TeamInfoAdapter(getCtx());
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected Observable requestData(boolean isLoadMore) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("id", getStringArgument("id"));
        params.put("page", mCurrentPage);
        // Type 1 while view1 is visible, otherwise 2.
        params.put("type", view1.getVisibility() == View.VISIBLE ? 1 : 2);
        // merchant_trade is the action for the customer view whatever the position. The team view
        // replaces it with agent_trade, agent_merchant or agent_sn for position 0, 1 or any other
        // value; all are sent through merchantTrade. For example, the team view with position 1
        // sends "agent_merchant".
        Map<String, Object> hxMap = HttpUtil.getHxMap("merchant_trade", params);
        if (isFromTeam()) {
            if (position == 0) {
                hxMap = HttpUtil.getHxMap("agent_trade", params);
            } else if (position == 1) {
                hxMap = HttpUtil.getHxMap("agent_merchant", params);
            } else {
                hxMap = HttpUtil.getHxMap("agent_sn", params);
            }
        }
        return RestClient.getRsdHxService().merchantTrade(hxMap);
    }

    private ListResp<MemTradeInfo> filterResp(ListResp resp) {
        List<MemTradeInfo> list = resp.getData();
        List<MemTradeInfo> result = new ArrayList<>();
        int size = list.size();
        if (!list.isEmpty()) {
            for (int i = 0; i < size; i++) {
                List<MemTradeInfo.TradeEntity> tradeEntities = list.get(i).normal_pos;
                for (int j = 0; j < tradeEntities.size(); j++) {
                    String data = tradeEntities.get(j).money;
                    if (!TextUtils.isEmpty(data)) {
                        if (data.contains("元") || data.contains("个")) {
                            data = data.substring(0, data.length() - 1);
                        }
                        if (Double.valueOf(data) > 0) {
                            result.add(list.get(i));
                            break;
                        }
                    }
                }
            }
        }
        ListResp<MemTradeInfo> listResp = new ListResp<>();
        listResp.setData(result);
        return listResp;
    }
}

/*
 * Shows detail for one team member or one customer, chosen by the "BUNDLE_KEY_CATALOG" argument.
 * initView sets up the list and the title, then requests the record by the "id" argument. On
 * success it fills the name and phone views and builds the tiles for the list. Tapping a tile
 * opens a follow-up page, and the phone row dials the shown number. Only in customer mode is there
 * a menu item that opens the customer's basic information page.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.decoration.SpacingDecoration;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.TeamInfo;
import com.selnevan.library.http.resp.MemInfoResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.mem.adapter.TeamAdapter;
import com.selnevan.library.util.IntentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Mem_Team_Detail extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These are the expected values of the "BUNDLE_KEY_CATALOG" argument; only FROM_TEAM is ever
     * compared.
     */
    public static final String FROM_CUSTOMER = "customer";
    public static final String FROM_TEAM = "team";

    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.txtName)
    TextView mName;
    @BindView(R2.id.txtPhone)
    TextView mPhone;

    /**
     * A single adapter is created with the fragment and reused; each successful response replaces
     * its data.
     */
    private final TeamAdapter mTeamAdapter = new TeamAdapter();
    private String mFrom;


    @Override
    protected int getLayoutId() {
        return R.layout.mem_team_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        recycler.setLayoutManager(new LinearLayoutManager(getCtx(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(mTeamAdapter);
        recycler.addItemDecoration(new SpacingDecoration(30));
        mTeamAdapter.setOnItemClickListener(this);
        // 如果是团队入口,就显示团队页
        // 如果是客户入口,则显示客户页
        mFrom = getStringArgument("BUNDLE_KEY_CATALOG");
        // mFrom must be read before this check and before the request is made. Any value other
        // than "team", including null, falls into customer mode.
        if (isFromTeam()) {
            setTitle(getString(R.string.title_mem_team_detail));
        } else {
            setTitle(getString(R.string.title_mem_customer_detail));
        }
        requestData();
        // The menu is enabled after mFrom is set, so onCreateOptionsMenu can decide whether to add
        // the customer item.
        setHasOptionsMenu(true);
    }

    private boolean isFromTeam() {
        // Calling equals on the constant keeps a null mFrom from throwing.
        return FROM_TEAM.equals(mFrom);
    }

    private void requestData() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("id", getStringArgument("id"));
        // The action name is "merchant_info" by default and "agent_info" in team mode. Both use
        // the same phone and id params and go to the same merchantInfo endpoint.
        Map<String, Object> map = HttpUtil.getHxMap("merchant_info", params);
        if (isFromTeam()) {
            map = HttpUtil.getHxMap("agent_info", params);
        }
        request(RestClient.getRsdHxService().merchantInfo(map), new RestSubscriberListener<MemInfoResp>() {
            @Override
            public void onSuccess(MemInfoResp memInfoResp) {
                mName.setText(memInfoResp.username);
                mPhone.setText(memInfoResp.account);
                initList(memInfoResp);
            }
        });


    }

    /**
     * Builds two tiles in customer mode (monthly volume, device SN) and three in team mode
     * (monthly volume, new merchants, new products). The tile order matters because
     * processItemClick branches on the tapped position.
     */
    private void initList(MemInfoResp obj) {
        List<TeamInfo> list = new ArrayList<>(3);

        TeamInfo teamInfo = new TeamInfo();
        teamInfo.title = "当月交易额";
        teamInfo.imageResId = R.mipmap.team_info_money;
        String month_money = obj.month_money;
        // TextUtils.isEmpty treats both null and "" as empty, so a missing value is shown as "-1".
        teamInfo.value = TextUtils.isEmpty(month_money) ? "-1" : month_money;
        list.add(teamInfo);


        teamInfo = new TeamInfo();
        if (isFromTeam()) {
            teamInfo.title = "当月新增商户";
            teamInfo.imageResId = R.mipmap.team_info_person;
            String month_merchant = obj.month_merchant;
            teamInfo.value = TextUtils.isEmpty(month_merchant) ? "-1" : month_merchant;
        } else {
            teamInfo.title = "设备SN";
            teamInfo.imageResId = R.mipmap.team_guest_index;
            String month_sn = obj.month_sn;
            teamInfo.value = TextUtils.isEmpty(month_sn) ? "-1" : month_sn;
        }
        list.add(teamInfo);

        if (isFromTeam()) {
            teamInfo = new TeamInfo();
            teamInfo.title = "当月新增产品";
            teamInfo.imageResId = R.mipmap.team_info_product;
            String month_sn = obj.month_sn;
            teamInfo.value = TextUtils.isEmpty(month_sn) ? "-1" : month_sn;
            list.add(teamInfo);
        }

        mTeamAdapter.setNewData(list);
    }

    @OnClick(R2.id.rowPhone)
    public void onPhone() {
        // Dials whatever the phone view currently shows, which is the response's account once the
        // request has succeeded.
        IntentHelper.dial(getCtx(), mPhone.getText().toString());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        processItemClick(position);
    }

    /**
     * The position and catalog are put in the bundle so the target page can tell which tile and
     * which mode it came from.
     */
    private void processItemClick(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        bundle.putString("BUNDLE_KEY_CATALOG", mFrom);
        bundle.putString("id", getStringArgument("id"));
        // Every team tile opens the sales page, which is told apart only by position. In customer
        // mode, position 0 opens the sales page, position 1 opens the SN list, and any other
        // position does nothing.
        if (isFromTeam()) {
            //团队的三个跳转
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_TEAM_SALES, bundle);
        } else {
            //客户的2个跳转
            if (pos == 0) {
                PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_TEAM_SALES, bundle);
            } else if (pos == 1) {
                PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_SN_LIST, bundle);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The "基本信息" item is added only in customer mode.
        if (!isFromTeam()) {
            MenuItem item = menu.add("基本信息");
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In customer mode any selected item, not only the added one, opens the customer info
        // page; the call is always passed on to super.
        if (!isFromTeam()) {
            Bundle bundle = new Bundle();
            bundle.putString("id", getStringArgument("id"));
            PageUtil.gotoWhitePage(getCtx(), PageEnum.MEM_CUSTOMER_INFO, bundle);
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows a team earnings ranking by requesting the "user_rank" list for the stored phone number.
 * Entries ranked "1", "2" and "3" fill three fixed podium rows, and every other entry is appended
 * to a RecyclerView adapter. Podium rows and the divider view are made visible only here, when
 * matching data arrives. TeamLeader_ViewBinding fills and clears the view fields.
 */
package com.selnevan.library.ui.team;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.WalletRank;
import com.selnevan.library.http.resp.TeamLeadResp;
import com.selnevan.library.ui.wallet.adapter.RankAdapter;
import com.selnevan.library.widget.HexagonImageView;

import java.util.List;
import java.util.Map;

public class TeamLeader extends BaseRxFragment {
    @BindView(R.id.img1)
    HexagonImageView img1;
    @BindView(R.id.txtName1)
    TextView txtName1;
    @BindView(R.id.txtMoney1)
    TextView txtMoney1;
    @BindView(R.id.row1)
    LinearLayout row1;

    @BindView(R.id.img2)
    HexagonImageView img2;
    @BindView(R.id.txtName2)
    TextView txtName2;
    @BindView(R.id.txtMoney2)
    TextView txtMoney2;
    @BindView(R.id.row2)
    LinearLayout row2;

    @BindView(R.id.img3)
    HexagonImageView img3;
    @BindView(R.id.txtName3)
    TextView txtName3;
    @BindView(R.id.txtMoney3)
    TextView txtMoney3;
    @BindView(R.id.row3)
    LinearLayout row3;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.view)
    View view;

    /**
     * Holds only the entries ranked outside the top three; it is created in initView and filled
     * only by the success callback.
     */
    private RankAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.team_leader;
    }

    @Override
    protected void initView() {
        super.initView();
        mAdapter = new RankAdapter(getCtx());

        recyclerView.setLayoutManager(new LinearLayoutManager(getCtx()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getCtx());
        itemDecoration.setMarginLeft(60);
        itemDecoration.setMarginRight(60);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(mAdapter);
        // Turns off nested scrolling so the list moves with its scrolling parent instead of
        // scrolling by itself.
        recyclerView.setNestedScrollingEnabled(false);

        // Called last, after the adapter is attached, so the callback adds items to a list that is
        // already on screen.
        requestData();
    }

    private void requestData() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        Map<String, Object> map = HttpUtil.getTeamMap("user_rank", params);
        request(RestClient.getTeamService().getTeamRank(map), new RestSubscriberListener<TeamLeadResp>() {
            @Override
            public void onSuccess(TeamLeadResp response) {
                // Entries are routed by their rank string, not by list position. If two entries
                // share rank "1", the later one overwrites the champion row.
                List<WalletRank> list = response.getData();
                for (WalletRank rank : list) {
                    if ("1".equals(rank.rank)) {
                        setChampion(rank.username, rank.avatar, rank.money);
                    } else if ("2".equals(rank.rank)) {
                        setSecond(rank.username, rank.avatar, rank.money);
                    } else if ("3".equals(rank.rank)) {
                        setThird(rank.username, rank.avatar, rank.money);
                    }
                }
                // This second pass keeps server order for everyone else: ranks 1, 4, 2, 5 put 1
                // and 2 on the podium and add 4, then 5, to the adapter.
                for (WalletRank rank : list) {
                    if (!(rank.rank.equals("1") || rank.rank.equals("2") || rank.rank.equals(
                            "3"))) {
                        mAdapter.add(rank);
                    }
                }
                // The divider view is shown only when at least one entry falls outside the top
                // three, and nothing here hides it again.
                if (mAdapter.getCount() > 0) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reveals the first podium row and fills it. A money value of "12.5" is shown as "12.5 元", and
     * head is passed to ImageUtil together with the my_avatar resource.
     */
    public void setChampion(String name, String head, String money) {
        row1.setVisibility(View.VISIBLE);
        txtName1.setText(name);
        txtMoney1.setText(String.format("%s 元", money));
        ImageUtil.display(img1, head, R.mipmap.my_avatar);
    }


    /**
     * Works like setChampion but for the second row.
     */
    public void setSecond(String name, String head, String money) {
        row2.setVisibility(View.VISIBLE);
        txtName2.setText(name);
        txtMoney2.setText(String.format("%s 元", money));
        ImageUtil.display(img2, head, R.mipmap.my_avatar);
    }


    /**
     * Works like setChampion but for the third row.
     */
    public void setThird(String name, String head, String money) {
        row3.setVisibility(View.VISIBLE);
        txtName3.setText(name);
        txtMoney3.setText(String.format("%s 元", money));
        ImageUtil.display(img3, head, R.mipmap.my_avatar);
    }
}

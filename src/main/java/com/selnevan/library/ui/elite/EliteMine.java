/*
 * Shows the user's own camp from the "index" action, requested on initView with the stored phone.
 * A "waiting" jump shows only the state panel. Otherwise a positive captain id shows the camp,
 * stores the id for the "more" row and fills up to three ranking slots, and a non-positive id
 * shows the open-camp prompt. Menu items lead to the station list, and the open button leads to
 * the open-camp page.
 */
package com.selnevan.library.ui.elite;

import android.support.v4.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.http.resp.EliteIndexResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.elite.view.EliteStationView;

import java.util.List;
import java.util.Map;

/**
 * 特训营：我的营队
 */
public class EliteMine extends BaseRxFragment {

    /**
     * The code here only sets these panels to VISIBLE and never hides them.
     */
    @BindView(R.id.stationView)
    EliteStationView stationView;
    @BindView(R.id.wrapOpen)
    View wrapOpen;
    @BindView(R.id.wrapStation)
    View wrapStation;
    @BindView(R.id.rowMore)
    View rowMore;
    @BindView(R.id.rowRate)
    View rowRate;
    @BindView(R.id.wrapState)
    View wrapState;
    @BindView(R.id.txtRate2)
    TextView txtRate2;
    @BindView(R.id.txtRate2Count)
    TextView txtRate2Count;
    @BindView(R.id.txtRate1)
    TextView txtRate1;
    @BindView(R.id.txtRate1Count)
    TextView txtRate1Count;
    @BindView(R.id.txtRate3)
    TextView txtRate3;
    @BindView(R.id.txtRate3Count)
    TextView txtRate3Count;
    @BindView(R.id.wrapRate2)
    LinearLayout wrapRate2;
    @BindView(R.id.wrapRate1)
    LinearLayout wrapRate1;
    @BindView(R.id.wrapRate3)
    LinearLayout wrapRate3;

    @Override
    protected int getLayoutId() {
        return R.layout.elite_mine;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_elite_mine;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The history item is not reported as handled; the call still falls through to the
        // superclass.
        if (item.getItemId() == R.id.action_history) {
            gotoPage(PageEnum.ELITE_STATION_LIST);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        super.initView();
        requestData();
    }

    @OnClick(R.id.btnOpen)
    void onBtnOpen() {
        gotoPage(PageEnum.ELITE_STATION_OPEN, true);
    }

    /**
     * Stays 0 until an index response brings a positive captain id, so onRowMore does nothing
     * until then.
     */
    private int mId;

    @OnClick(R.id.rowMore)
    void onRowMore() {
        if (mId > 0) {
            PageUtil.gotoEliteTable(getCtx(), mId);
        }
    }

    private void requestData() {

        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());

        Map<String, Object> data = HttpUtil.getEliteMap("index", params);

        request(RestClient.getEliteService()
                .getIndex(data), new RestSubscriberListener<EliteIndexResp>() {
            @Override
            public void onSuccess(EliteIndexResp response) {

                // The comparison ignores case; in the waiting state no captain data is read.
                if ("waiting".equalsIgnoreCase(response.jump)) {
                    wrapState.setVisibility(View.VISIBLE);
                } else {
                    // Outside the waiting state the response must carry a captain object, because
                    // its id is read directly.
                    if (response.captain.id > 0 ) {
                        mId = response.captain.id;

                        wrapStation.setVisibility(View.VISIBLE);
                        stationView.setData(response.captain, true);

                        List<EliteListInfo.TopUser> tops = response.captain.top;
                        // With no top users, the camp card is shown but the ranking and "more"
                        // rows are left untouched.
                        if (tops == null || tops.isEmpty()) {
                            return;
                        }
                        rowMore.setVisibility(View.VISIBLE);
                        rowRate.setVisibility(View.VISIBLE);

                        // Entries fill the slots in order: index 0 goes to slot 1, index 1 to slot
                        // 2 and index 2 to slot 3, and later entries are ignored. For example, two
                        // entries show slots 1 and 2 and leave slot 3 unchanged.
                        txtRate1.setText(tops.get(0).username);
                        txtRate1Count.setText(tops.get(0).num);
                        wrapRate1.setVisibility(View.VISIBLE);

                        if (tops.size() > 1) {
                            txtRate2.setText(tops.get(1).username);
                            txtRate2Count.setText(tops.get(1).num);
                            wrapRate2.setVisibility(View.VISIBLE);
                        }

                        if (tops.size() > 2) {
                            txtRate3.setText(tops.get(2).username);
                            txtRate3Count.setText(tops.get(2).num);
                            wrapRate3.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A captain id of 0 or below means no camp, so the prompt to open one is
                        // shown.
                        wrapOpen.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }

}

/*
 * Lists the camps returned by the "captain_list" action and lets the user sign up for one. The
 * adapter receives this fragment as its ListListener, so a sign tap arrives in onSignClicked. That
 * method asks for confirmation, then sign posts "sign_up" with the camp id and the user's phone.
 * The "jump" value in the response chooses the next page or a dialog. The toolbar menu opens the
 * history tabs.
 */
package com.selnevan.library.ui.elite;

import android.content.DialogInterface;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.decoration.SpacingTopDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.http.resp.EliteSignResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.elite.adapter.ListAdapter;
import com.selnevan.library.ui.elite.adapter.ListListener;
import com.selnevan.library.util.DialogUtil;

import java.util.Map;

import rx.Observable;

/**
 * 特训营：报名列表
 */
public class EliteList extends BaseRxRecyclerFragment<EliteListInfo> implements ListListener {

    @Override
    protected int getLayoutId() {
        return R.layout.elite_list;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_elite_list;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the history item as handled; other items go to the superclass.
        if (item.getItemId() == R.id.action_history) {
            gotoPage(PageEnum.ELITE_TAB_HISTORY);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Observable<ListResp<EliteListInfo>> requestData(boolean showProgress) {
        Map<String, Object> params = new ArrayMap<>();
        // The parameter map stays empty, so the list request sends no phone or filter.
        Map<String, Object> data = HttpUtil.getEliteMap("captain_list", params);

        return RestClient.getEliteService()
                .list(data);
    }

    @Override
    protected BaseRecyclerAdapter<EliteListInfo> getListAdapter() {
        return new ListAdapter(getContext(), this);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacingTopDecoration(getContext(), R.dimen.dp_10);
    }

    /**
     * This override only calls the superclass.
     */
    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onSignClicked(final String id, String name) {

        // The id is final so the dialog's click listener can pass it to sign.
        DialogUtil.confirm(getCtx(), "确认报名[" + name + "]?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sign(id);
            }
        });

    }

    private void sign(String captain_id) {

        Map<String, Object> params = new ArrayMap<>();
        params.put("captain_id", captain_id);
        params.put("phone", AppContext.getPhone());


        Map<String, Object> data = HttpUtil.getEliteMap("sign_up", params);

        requestWithProgress(RestClient.getEliteService()
                .sign(data), new RestSubscriberListener<EliteSignResp>(){
            @Override
            public void onSuccess(EliteSignResp response) {
                // Each branch handles one jump value; values not listed here are ignored and the
                // page stays open.
                switch (response.jump) {
                    case "success":
                        // The jump string itself is passed on, so the state page receives
                        // "success".
                        PageUtil.gotoEliteState(getCtx(), response.jump);
                        finish();
                        break;
                    case "reg":
                        // "reg" leads to the sign-up login page instead of a state page.
                        PageUtil.gotoPage(getCtx(), PageEnum.ELITE_LOGIN);
                        finish();
                        break;
                    // "waiting", "reject" and "black" share one state page, which receives the
                    // jump value to tell them apart.
                    case "waiting":
                    case "reject":
                    case "black":
                        PageUtil.gotoStatePage(getCtx(), response.jump);
                        finish();
                        break;
                    // "only" shows a dialog and keeps this page open, unlike the other branches.
                    case "only":
                        DialogUtil.show(getCtx(), "同一时间只能参加一个训练营");
                        break;
                }
            }
        });

    }
}

/*
 * Shows a ranked list of people for one training id. A factory stores the id in the fragment
 * arguments, and initView reads it back, attaches an adapter over the persons list to a vertical
 * RecyclerView, and requests the rows. The response callback refills that same list, switches
 * between the list and an empty-state layout, passes the response data to the hosting
 * MachineDetailsActivity, and refreshes the adapter. Each row shows its rank, and tapping a row's
 * last cell opens a machine page for that person.
 */
package com.torvavan.lib.ui.agent;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavan.lib.R;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.entity.PersonEntity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.torvavan.lib.ui.JhbPageUtil;
import com.torvavan.lib.ui.activity.MachineDetailsActivity;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;

import java.util.ArrayList;
import java.util.List;

public class PeopleFragment extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rec_v)
    RecyclerView rec_v;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * The adapter is built on this same list instance, so each refresh must change this list in
     * place and then notify the adapter, never replace the list.
     */
    private List<PersonEntity.DatasBean> persons = new ArrayList<>();


    private PersonAdapter adapter;

    private String trainingId;

    /**
     * The argument key used here must match the one initView reads.
     */
    public static PeopleFragment getInstance(String trainingId) {
        PeopleFragment fragment = new PeopleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("training_id", trainingId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_machine_details;
    }

    @Override
    protected void initView() {
        super.initView();
        trainingId = getStringArgument("training_id");
        adapter = new PersonAdapter(persons);
        rec_v.setNestedScrollingEnabled(false);
        rec_v.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rec_v.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Runs once per initView; rows replace the contents of persons, the same list the adapter holds.
        requestperson_List();
    }

    public void requestperson_List() {
        requestWithProgress(JhbRestClient.getJhbService().person_List(trainingId),
                new RestSubscriberListener<BaseJhbResp<PersonEntity>>() {
                    @Override
                    public void onSuccess(BaseJhbResp<PersonEntity> resp) {
                        handleResponse(resp);
                    }

                    public void handleResponse(BaseJhbResp<PersonEntity> resp) {
                        if (resp.isSuccess()) {
                            // The list is cleared before the payload is checked, so an empty or
                            // missing result also removes rows left from an earlier request.
                            persons.clear();
                            if (resp.getData() == null || resp.getData().getDatas() == null || resp.getData().getDatas().isEmpty()) {
                                rec_v.setVisibility(View.GONE);
                                ll_null.setVisibility(View.VISIBLE);
                            } else {
                                ll_null.setVisibility(View.GONE);
                                rec_v.setVisibility(View.VISIBLE);
                                persons.addAll(resp.getData().getDatas());
                            }
                            // The data is passed on even when its row list is empty. This cast
                            // requires MachineDetailsActivity as the host; any other activity
                            // throws ClassCastException here.
                            if (resp.getData() != null) {
                                ((MachineDetailsActivity) getActivity()).setPersonEntity(resp.getData());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // On a failed response the list is hidden and the server message is
                            // shown, but persons keeps its old rows and the adapter is not
                            // refreshed.
                            rec_v.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                            BaseApp.toast(resp.msg);
                        }

                    }
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Binds each PersonEntity.DatasBean to the machine2_list_item row layout, backed by the
     * fragment's persons list.
     */
    private class PersonAdapter extends BaseQuickAdapter<PersonEntity.DatasBean, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder helper, PersonEntity.DatasBean item) {
            bindRow(helper, item);
        }

        private PersonAdapter(List<PersonEntity.DatasBean> data) {
            super(R.layout.machine2_list_item, data);
        }

        protected void bindRow(BaseViewHolder helper, PersonEntity.DatasBean item) {
            TextView tv1 = helper.getView(R.id.tv_1);
            // The rank comes from the row's adapter position, not from the item, so the shown
            // ranking follows the server's order.
            int position = helper.getAdapterPosition();

            if (position == 0) {
                tv1.setBackgroundResource(R.mipmap.icon_log_src);
                tv1.setTextColor(Color.parseColor("#ffffffff"));
            } else if (position == 1) {
                tv1.setBackgroundResource(R.mipmap.icon_logtwo_src);
                tv1.setTextColor(Color.parseColor("#ffffffff"));
            } else if (position == 2) {
                tv1.setBackgroundResource(R.mipmap.icon_logthree_src);
                tv1.setTextColor(Color.parseColor("#ffffffff"));
            } else {
                // Rows are recycled, so rows past the top three must clear the badge and restore
                // the dark text that a reused top-three view may still carry.
                tv1.setBackground(null);
                tv1.setTextColor(Color.parseColor("#41414D"));
            }

            // Stripes by one-based rank: position 0 shows "1" on white, position 1 shows "2" on
            // light grey, and position 2 is white again.
            if ((position + 1) % 2 == 0) {
                helper.itemView.setBackgroundColor(Color.parseColor("#F9F9FA"));
            } else {
                helper.itemView.setBackgroundColor(Color.parseColor("#ffffffff"));
            }
            tv1.setText((position + 1) + "");

            helper.setText(R.id.tv_2, TextUtils.isEmpty(item.getUser_name()) ? "" : item.getUser_name());
            helper.setText(R.id.tv_3, TextUtils.isEmpty(item.getPos_num() + "") ? "" : item.getPos_num() + "");
            helper.setText(R.id.tv_4, TextUtils.isEmpty(item.getAttain_num() + "") ? "" : item.getAttain_num() + "");
            helper.setText(R.id.tv_5, TextUtils.isEmpty(item.getMcht_num() + "") ? "" : item.getMcht_num() + "");

            // A new listener is set on each bind so it captures the current item. A tap opens that
            // person's machine page for the same training id.
            helper.getView(R.id.tv_6).setOnClickListener(v -> {
                openMachine(item, v);
            });
        }
        private void openMachine(PersonEntity.DatasBean item, View v) {
            JhbPageUtil.openMachine2(getActivity(),
                    trainingId, item.getUser_id(), item.getUser_name());
        }
    }
}

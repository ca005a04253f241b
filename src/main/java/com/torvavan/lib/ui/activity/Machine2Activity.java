/*
 * Shows one record's details. initView reads a training id, a user id and a name from the intent,
 * then fetches data from person_Detail through requestWithProgress. The reply fills four header
 * counts and a vertical list of rows. Rows are appended to datas, the list handed to the inner
 * adapter, and notifyDataSetChanged redraws the list. An empty or failed reply hides the list and
 * shows ll_null, and the back icon is the only click handled.
 */
package com.torvavan.lib.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavan.lib.R;
import com.torvavan.lib.R2;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.entity.Merchant2Entity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class Machine2Activity extends BaseRxActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_1)
    TextView tv_1;
    @BindView(R2.id.tv_2)
    TextView tv_2;
    @BindView(R2.id.tv_3)
    TextView tv_3;
    @BindView(R2.id.tv_4)
    TextView tv_4;
    @BindView(R2.id.rec_v)
    RecyclerView rec_v;
    @BindView(R2.id.ll_null)
    LinearLayout ll_null;
    /**
     * Intent extras read once in initView. trainingId and userId are passed unchanged as the
     * request parameters, and machineName becomes the title.
     */
    private String trainingId;
    private String userId;
    private String machineName;
    private Machine2Adapter adapter;
    /**
     * Backing rows for the adapter. This class only ever appends to it, so each successful request
     * adds its rows after any already present.
     */
    private List<Merchant2Entity.DatasBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machine_details2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        trainingId = getIntent().getStringExtra("training_id");
        userId = getIntent().getStringExtra("user_id");
        machineName = getIntent().getStringExtra("name");
        tv_title.setText(machineName);

        // Created before request() so onSuccess has an adapter to notify.
        adapter = new Machine2Adapter(datas);


        rec_v.setNestedScrollingEnabled(false);
        rec_v.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rec_v.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        request();
    }


    public void request() {
        requestWithProgress(JhbRestClient.getJhbService().person_Detail(trainingId, userId), new RestSubscriberListener<BaseJhbResp<Merchant2Entity>>() {

            @Override
            public void onSuccess(BaseJhbResp<Merchant2Entity> resp) {
                if (resp.isSuccess()) {

                    // A null data object, a null row list and an empty row list all count as empty
                    // and show ll_null. The header below is still filled whenever data itself is
                    // non-null.
                    if (resp.getData() == null || resp.getData().getDatas() == null || resp.getData().getDatas().isEmpty()) {
                        rec_v.setVisibility(View.GONE);

                        ll_null.setVisibility(View.VISIBLE);
                    } else {
                        ll_null.setVisibility(View.GONE);
                        rec_v.setVisibility(View.VISIBLE);
                        datas.addAll(resp.getData().getDatas());

                    }
                    if (resp.getData() != null) {
                        // Concatenating with an empty string turns the counts into text. tv_1 and
                        // tv_3 get the fixed prefix before the increment, so an up_attain of 3 is
                        // shown as that prefix followed by 3.
                        tv_2.setText("" + resp.getData().getTotal_attain());
                        tv_4.setText("" + resp.getData().getTotal_pos());
                        tv_1.setText("昨日+" + resp.getData().getUp_attain());
                        tv_3.setText("昨日+" + resp.getData().getUp_pos());

                    }
                    adapter.notifyDataSetChanged();
                } else {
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

    @OnClick({R2.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    private class Machine2Adapter extends BaseQuickAdapter<Merchant2Entity.DatasBean, BaseViewHolder> {


        private Machine2Adapter(List<Merchant2Entity.DatasBean> data) {
            super(R.layout.machine1_list_item, data);
        }


        /**
         * Fills one row. The two counts go to tv_1 and tv_2 as text, and the model name goes to
         * tv_0, with null or empty shown as blank. The image URL is passed to ImageUtil.display
         * for iv_icon.
         */
        protected void bindItem(BaseViewHolder viewHolder, Merchant2Entity.DatasBean item) {


            viewHolder.setText(R.id.tv_1, TextUtils.isEmpty(item.getMcht_attain_num() + "") ? "" : item.getMcht_attain_num() + "");
            viewHolder.setText(R.id.tv_2, TextUtils.isEmpty(item.getAttain_num() + "") ? "" : item.getAttain_num() + "");

            viewHolder.setText(R.id.tv_0, !TextUtils.isEmpty(item.getModel_name()) ? item.getModel_name() : "");

            ImageUtil.display((ImageView) viewHolder.getView(R.id.iv_icon), item.getImg_url());


        }


        /**
         * BaseQuickAdapter calls convert for each bound row, and this delegates to bindItem.
         */
        @Override
        protected void convert(BaseViewHolder helper, Merchant2Entity.DatasBean item) {
            bindItem(helper, item);
        }
    }
}

/*
 * Shows the user's own training camps in a vertical list under two tabs, and lets the user open a
 * camp's details, the full camp list or the create screen. Every resume and every tab tap calls
 * request, with true for the first tab and false for the second. The reply replaces the contents
 * of trainings, the list the adapter was built on, and then notifyDataSetChanged redraws it. A row
 * with status 2 offers a button that calls requestRefusal; the reply opens a dialog kept in the
 * dialog field, whose confirm button passes the same id to the create screen.
 */
package com.torvavan.lib.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavan.lib.R;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.entity.DetailsTrainEntity;
import com.torvavan.lib.http.entity.MyTrainEntity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.torvavan.lib.ui.JhbPageUtil;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's item click listener itself, so tapping a row ends up in onItemClick
 * below.
 */
public class MyTrainingCampActivity extends BaseRxActivity implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Badge text filled by requestCount; it is also clickable and, like msg_1, opens the camp
     * list.
     */
    @BindView(R.id.msg_2)
    TextView msg_2;
    @BindView(R.id.tv_select_1)
    TextView tv_select_1;
    @BindView(R.id.tv_select_2)
    TextView tv_select_2;
    @BindView(R.id.rec_v)
    RecyclerView rec_v;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private MyTrainingAdapter adapter;
    /**
     * Shared with the adapter, which was constructed with this instance; request changes it in
     * place so the adapter sees the new rows.
     */
    private List<MyTrainEntity> trainings = new ArrayList<>();
    /**
     * Holds the latest dialog built by showDialog so the click handlers can dismiss it; each call
     * to showDialog overwrites it.
     */
    private Dialog dialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_trainingcamp;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        adapter=new MyTrainingAdapter(trainings);
        // With nested scrolling off, the list does not pass its scroll events to a scrolling
        // parent.
        rec_v.setNestedScrollingEnabled(false);
        rec_v.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rec_v.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // Only the badge count is fetched here; the list itself is loaded from onResume.
        requestCount();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume resets to the first tab and reloads it with request(true), even if the
        // second tab was selected before.
        updateTabs(1);
        request(true);
    }

    @OnClick({R.id.iv_back,R.id.msg_1,R.id.msg_2,R.id.tv_select_2,R.id.tv_select_1})
    public void onViewClicked(View view) {
        // msg_1 and msg_2 share one branch; the two tabs differ only in the flag they pass to
        // request.
        switch (view.getId()){
            case R.id.tv_select_1:
                updateTabs(1);
                request(true);
                break;
            case R.id.msg_1:
            case R.id.msg_2:
                JhbPageUtil.openTrainingCampList(this);
                break;
            case R.id.tv_select_2:
                updateTabs(2);
                request(false);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Marks the chosen tab selected and sets its text size to 16, while the other tab drops to 14;
     * an index other than 1 or 2 leaves both tabs untouched.
     */
    private void updateTabs(int index){
        switch (index){
            case 1:
                tv_select_1.setSelected(true);
                tv_select_2.setSelected(false);
                tv_select_1.setTextSize(16);
                tv_select_2.setTextSize(14);
                break;
            case 2:
                tv_select_1.setSelected(false);
                tv_select_2.setSelected(true);
                tv_select_1.setTextSize(14);
                tv_select_2.setTextSize(16);
                break;
        }
    }

    /**
     * Builds a new dialog from the refusal details on every call, with tv_1 to tv_4 filled from
     * the entity; id is used only by the confirm button.
     */
    public void showDialog(DetailsTrainEntity entity,String id) {
        dialog = new Dialog(this, com.m7.imkfsdk.R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_my_xly_details, null);
        dialog.setContentView(view);

        // The window size is set after setContentView, so the dialog spans the screen width and
        // its height follows the content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);

        ImageView iv_back=view.findViewById(R.id.iv_back);
        TextView tv_true=view.findViewById(R.id.tv_true);
        TextView tv_title=view.findViewById(R.id.tv_title);

        TextView tv_1=view.findViewById(R.id.tv_1);
        TextView tv_2=view.findViewById(R.id.tv_2);
        TextView tv_3=view.findViewById(R.id.tv_3);
        TextView tv_4=view.findViewById(R.id.tv_4);

        tv_1.setText(entity.getAcct_name());
        tv_2.setText(entity.getName());
        tv_3.setText(entity.getCreate_time());
        tv_4.setText(entity.getAudit_remark());

        // Confirm dismisses the dialog first and then opens the create screen with the refused
        // camp's id; back only dismisses.
        tv_true.setOnClickListener(v ->{
            openCreateFromDialog(id,v);
        });
        iv_back.setOnClickListener(v ->{
            dismissDialog(v);
        });

        dialog.show();
    }
    private void openCreateFromDialog(String id,View view){
        dialog.dismiss();
        JhbPageUtil.openCreateTrainingCamp(this,id);
    }
    private void dismissDialog(View view){
        dialog.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes trainings directly, so the adapter must show exactly this list with no
        // extra rows before it.
        JhbPageUtil.openMachineDetails(this,trainings.get(position).getId(),trainings.get(position).getName());
    }

    /**
     * Binds MyTrainEntity rows to mytrainingcamp_list_item; convert hands each row to bindItem.
     */
    private class MyTrainingAdapter extends BaseQuickAdapter<MyTrainEntity, BaseViewHolder> {

        private MyTrainingAdapter(List<MyTrainEntity> data) {
            super(R.layout.mytrainingcamp_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyTrainEntity item) {
            bindItem(helper,item);
        }

        protected void bindItem(BaseViewHolder helper, MyTrainEntity item){
            // The adapter position gives the 1-based rank shown in tv_1, e.g. position 0 shows 1.
            int position = helper.getAdapterPosition();

            TextView tv_1 = helper.getView(R.id.tv_1);
            tv_1.setText((position + 1) + "");

            TextView container1=helper.getView(R.id.select_container1);
            LinearLayout container2=helper.getView(R.id.select_container2);
            LinearLayout container3=helper.getView(R.id.select_container3);

            // All three status panels are hidden first because row views are recycled; otherwise a
            // row could keep the panel of the item it showed before.
            container1.setVisibility(View.GONE);
            container2.setVisibility(View.GONE);
            container3.setVisibility(View.GONE);

            //0代审 1通过 2拒绝
            int status = item.getStatus().getId();
            // Each status shows one panel, and only the status-2 panel gets a click listener; any
            // other value leaves all three panels hidden.
            if (status == 0) {
                container1.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                container2.setVisibility(View.VISIBLE);

                // The listener captures this row's item, so a tap on tv_6 sends that item's id to
                // requestRefusal.
                View.OnClickListener listener=v ->{
                    onRefuseClick(item,v);
                };
                helper.getView(R.id.tv_6).setOnClickListener(listener);
            } else if(status==1){
                container3.setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_7,TextUtils.isEmpty(item.getTotal_pos()+"")?"":item.getTotal_pos()+"");
            }

            helper.setText(R.id.tv_2,TextUtils.isEmpty(item.getName())?"":item.getName());
            helper.setText(R.id.tv_3,TextUtils.isEmpty(item.getPurpose())?"":item.getPurpose());

            // The date range is begin_date and end_date joined with a hyphen.
            String tv_4="";
            if(!TextUtils.isEmpty(item.getBegin_date()+"")){
                tv_4=item.getBegin_date()+"-"+item.getEnd_date();
            }
            helper.setText(R.id.tv_4,tv_4);

            ImageUtil.display(helper.getView(R.id.iv_icon),item.getLogo_url());
        }

        /**
         * The clicked view is not used; only the item's id is sent.
         */
        private void onRefuseClick(MyTrainEntity item,View view){
            requestRefusal(item.getId());
        }
    }

    /**
     * Fetches the refusal details for camp id. A successful reply with data opens the dialog, a
     * successful reply with null data does nothing, and a failed reply toasts the server message.
     */
    public void requestRefusal(String id) {
        requestWithProgress(JhbRestClient.getJhbService().refusal(id), new RestSubscriberListener() {

            @Override
            public void onSuccess(Object data) {
                // The untyped data is cast to the expected response type; a different runtime
                // class throws ClassCastException here.
                handleRefusalResponse((BaseJhbResp<DetailsTrainEntity>) data);
            }

            public void handleRefusalResponse(BaseJhbResp<DetailsTrainEntity> response){
                if (response.isSuccess()) {
                    if(response.getData()!=null){
                        showDialog(response.getData(),id);
                    }
                } else {
                    BaseApp.toast(response.msg);
                }
            }
        });
    }

    /**
     * Fetches a count as a string. msg_2 shows it unless it is empty or "0"; in that case msg_2
     * becomes INVISIBLE, which keeps its space in the layout.
     */
    public void requestCount() {
        requestWithProgress(JhbRestClient.getJhbService().trainCount(), new RestSubscriberListener() {

            @Override
            public void onSuccess(Object data) {
                handleCountResponse((BaseJhbResp<String>) data);
            }

            public void handleCountResponse(BaseJhbResp<String> response){
                if (response.isSuccess()) {
                    if (!TextUtils.isEmpty(response.getData()) && !"0".equals(response.getData())) {
                        msg_2.setVisibility(View.VISIBLE);
                        msg_2.setText(response.getData());
                    } else {
                        msg_2.setVisibility(View.INVISIBLE);
                    }
                } else {
                    BaseApp.toast(response.msg);
                }
            }
        });
    }

    /**
     * clear is passed unchanged to myTraining: true from the first tab, false from the second.
     */
    public void request(boolean clear) {
        requestWithProgress(JhbRestClient.getJhbService().myTraining(clear), new RestSubscriberListener() {

            @Override
            public void onSuccess(Object data) {
                handleTrainingsResponse((BaseJhbResp<List<MyTrainEntity>>) data);
            }

            public void handleTrainingsResponse(BaseJhbResp<List<MyTrainEntity>> response){
                if (response.isSuccess()) {
                    List<MyTrainEntity> list=response.getData();

                    // Clearing before the emptiness check means that an empty or null reply also
                    // removes the old rows, and ll_null is shown in place of the list.
                    trainings.clear();
                    if(list!=null && !list.isEmpty()) {
                        ll_null.setVisibility(View.GONE);
                        rec_v.setVisibility(View.VISIBLE);
                        trainings.addAll(list);
                    } else {
                        rec_v.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    BaseApp.toast(response.msg);

                    // On failure the old rows stay in trainings, but the list is hidden and
                    // ll_null is shown.
                    rec_v.setVisibility(View.GONE);
                    ll_null.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}

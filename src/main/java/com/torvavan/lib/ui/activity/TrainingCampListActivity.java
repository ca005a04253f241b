/*
 * Lists training camp applications and lets the user approve or reject a pending one. Each
 * onResume calls request, which refills the shared applications list and refreshes the adapter, or
 * shows ll_null when the list is empty or the call fails. Tapping a status-0 row stores that
 * applicant's id in userId, then requestDetails fetches the details and showDialog opens a dialog.
 * The dialog's approve and reject buttons dismiss it and call audit, which on success toasts and
 * reloads the list. userId and dialog are shared across these steps, so audit always sends the
 * most recently tapped applicant.
 */
package com.torvavan.lib.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import com.torvavan.lib.http.entity.ApplicationEntity;
import com.torvavan.lib.http.entity.DetailsTrainEntity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrainingCampListActivity extends BaseRxActivity implements BaseQuickAdapter.OnItemClickListener {
     // 训练营列表
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rec_v)
    RecyclerView rec_v;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private ApplicationAdapter adapter;
    /**
     * The same list instance is handed to the adapter, and request mutates it in place before
     * notifyDataSetChanged. Replacing the field with a new list would disconnect it from the
     * adapter.
     */
    private List<ApplicationEntity> applications = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_trainingcamp;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new ApplicationAdapter(applications);
        rec_v.setNestedScrollingEnabled(false);
        rec_v.setLayoutManager(new LinearLayoutManager(TrainingCampListActivity.this, LinearLayoutManager.VERTICAL,false));
        rec_v.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * The list reloads on every resume, including the first one after initView, so returning to
     * this screen shows fresh statuses.
     */
    @Override
    protected void onResume() {
        super.onResume();
        request();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    /**
     * Intentionally does nothing. The taps that open details come from the per-row listener that
     * bindItem attaches to status-0 rows.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
    private class ApplicationAdapter extends BaseQuickAdapter<ApplicationEntity, BaseViewHolder> {
        private ApplicationAdapter(List<ApplicationEntity> applicationEntities) {
            super(R.layout.list_trainingcamp_item, applicationEntities);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApplicationEntity item) {
            bindItem(helper, item);
        }

        /**
         * All three status views are hidden first because a recycled holder keeps the previous
         * row's visibility. Status id 0 shows tv_5 and makes the row tappable, 1 shows tv_6, 2
         * shows tv_7, and any other id shows none; only status 0 rows keep a click listener.
         */
        protected void bindItem(BaseViewHolder holder, ApplicationEntity data) {
            holder.setText(R.id.tv_1,TextUtils.isEmpty(data.getName()) ? "" : data.getName());
            holder.setText(R.id.tv_2,"申请时间:"+data.getCreate_time());
            holder.setText(R.id.tv_3,"申请人:"+data.getNickname());
            holder.setText(R.id.tv_4,"联系方式:"+data.getPhone());
            TextView apply = holder.getView(R.id.tv_5);
            TextView true_ = holder.getView(R.id.tv_6);
            TextView no = holder.getView(R.id.tv_7);
            apply.setVisibility(View.GONE);
            true_.setVisibility(View.GONE);
            no.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            if (data.getStatus().getId() == 0){
                apply.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(view -> openDetails(data,view));
            }else if (data.getStatus().getId() == 1){
                true_.setVisibility(View.VISIBLE);
            }else if (data.getStatus().getId() == 2){
                no.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The tapped view is not used. The user id is kept in an activity field because both
         * requestDetails and the later audit call read it.
         */
        private void openDetails(ApplicationEntity data, View view) {
            userId = data.getUser_id();
            requestDetails();
        }
    }
    /**
     * On a successful response with items, the list contents are replaced. On an empty or null
     * list, or on failure, the RecyclerView is hidden and ll_null is shown, with a toast added
     * only on failure. When the list is hidden this way, the old items stay in applications.
     */
    public void request(){
        requestWithProgress(JhbRestClient.getJhbService().TraninList(), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object o) {
                handleList((BaseJhbResp<List<ApplicationEntity>>) o);
            }
            public void handleList(BaseJhbResp<List<ApplicationEntity>> resp){
                if (resp.isSuccess()){
                    if (resp.getData() != null && !resp.getData().isEmpty()){
                        ll_null.setVisibility(View.GONE);
                        rec_v.setVisibility(View.VISIBLE);
                        applications.clear();
                        applications.addAll(resp.getData());
                        adapter.notifyDataSetChanged();
                    }else {
                        rec_v.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);
                    }
                }else {
                    rec_v.setVisibility(View.GONE);
                    ll_null.setVisibility(View.VISIBLE);
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }
    /**
     * Holds the latest dialog built by showDialog. The close, approve and reject handlers each
     * dismiss this field.
     */
    private Dialog dialog;
    public void showDialog(DetailsTrainEntity data) {
        dialog = new Dialog(TrainingCampListActivity.this, com.m7.imkfsdk.R.style.dialog);
        View root = LayoutInflater.from(TrainingCampListActivity.this).inflate(R.layout.dialog_list_xly_details2, null);
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is set after setContentView so the window spans the screen width while its
        // height wraps the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        ImageView iv_back = root.findViewById(R.id.iv_back);
        TextView tv_true = root.findViewById(R.id.tv_true);
        TextView tv_no = root.findViewById(R.id.tv_no);
        TextView tv_title = root.findViewById(R.id.tv_title);
        TextView tv_1 = root.findViewById(R.id.tv_1);
        TextView tv_2 = root.findViewById(R.id.tv_2);
        TextView tv_3 = root.findViewById(R.id.tv_3);
        TextView tv_4 = root.findViewById(R.id.tv_4);
        TextView tv_5 = root.findViewById(R.id.tv_5);
        tv_1.setText(data.getProposer_name());
        tv_2.setText(data.getReferrer_name());
        tv_3.setText(data.getTop_name());
        tv_4.setText(data.getTanining_name());
        tv_5.setText(data.getApply_time());
        // Approve and reject both dismiss the dialog before calling audit. Only the boolean they
        // pass differs, and close just dismisses.
        iv_back.setOnClickListener(v -> onCloseClick(v));
        tv_true.setOnClickListener(v -> onApproveClick(v));
        tv_no.setOnClickListener(v -> onRejectClick(v));
        dialog.show();
    }
    private void onRejectClick(View view) {
        dialog.dismiss();
        audit(false);
    }

    private void onApproveClick(View view) {
        dialog.dismiss();
        audit(true);
    }

    private void onCloseClick(View view) {
        dialog.dismiss();
    }
    /**
     * Null until a status-0 row is tapped. It is overwritten on each tap and read by both
     * requestDetails and audit.
     */
    private String userId;
    /**
     * Sends user_id together with the approve or reject flag. On success it picks the toast by
     * that flag and calls request again, so the row reflects the status the server now returns. On
     * failure it only toasts the server message.
     */
    private void audit(boolean isSuccess) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("user_id",userId);
        map.put("is_success",isSuccess);
        requestWithProgress(JhbRestClient.getJhbService().auditTranin(map), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object o) {
                handleAudit((BaseJhbResp<String>) o);
            }

            public void handleAudit(BaseJhbResp<String> resp){
                if (resp.isSuccess()){
                    if (isSuccess){
                        BaseApp.toast("已同意!");
                    }else{
                        BaseApp.toast("已拒绝!");
                    }
                    request();
                }else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }
    /**
     * A successful response with null data opens no dialog, and a failure toasts the server
     * message.
     */
    private void requestDetails(){
        requestWithProgress(JhbRestClient.getJhbService().detailsTrain(userId), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object o) {
                handleDetails((BaseJhbResp<DetailsTrainEntity>) o);
            }

            public void handleDetails(BaseJhbResp<DetailsTrainEntity> resp){
                if (resp.isSuccess()){
                    DetailsTrainEntity entity = resp.getData();
                    if (entity != null){
                        showDialog(entity);
                    }
                }else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }
}

/*
 * Shows a fixed list of labels and runs a request or opens a dialog for the tapped label, first
 * toasting that label. menuItems is shared by initView, which fills it, by TrainingAdapter, which
 * renders it, and by onItemClick, which maps a tapped position back to a label. A row's position,
 * its text and its switch case all come from the same string. Each request passes a call from
 * JhbRestClient to requestWithProgress. Its listener casts the result to BaseJhbResp and toasts
 * either a success message or resp.msg.
 */
package com.torvavan.lib.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvavan.lib.R;
import com.torvavan.lib.core.JhbLibContext;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class tempActivity extends BaseRxActivity implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Package-private so tempActivity_ViewBinding can assign it.
     */
    @BindView(R.id.rec_v)
    RecyclerView rec_v;
    /**
     * Order of insertion is row order; each string is both the row text and the key matched in
     * onItemClick.
     */
    private List<String> menuItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.temp_activity;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        // Labels must be added before the adapter is built; renaming one means renaming its case
        // in onItemClick, or the row stops doing anything.
        menuItems.add("newTrain");
        menuItems.add("uploadImg");
        menuItems.add("indexTranin");
        menuItems.add("myTraining");
        menuItems.add("refusal");
        menuItems.add("joinTranin");
        menuItems.add("TraninList");
        menuItems.add("auditTranin");
        menuItems.add("detailsTrain");
        menuItems.add("resolveQrTrain");
        menuItems.add("pos_List");
        menuItems.add("person_List");
        menuItems.add("person_Detail");
        menuItems.add("merchant_List");
        // The adapter receives menuItems as its data, so the fourteen labels give fourteen rows.
        TrainingAdapter adapter = new TrainingAdapter();
        rec_v.setNestedScrollingEnabled(false);
        rec_v.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rec_v.setAdapter(adapter);
        // Taps on any row are routed to onItemClick with the row's position.
        adapter.setOnItemClickListener(this);


    }

    /**
     * Holds only the most recent dialog; each indexTranin or myTraining tap replaces it with a new
     * Dialog.
     */
    Dialog dialog;


    /**
     * Builds a new SimpleDateFormat on every call, giving a four-digit year, two-digit month and
     * two-digit day joined by hyphens, in the default time zone; package-private for
     * TimeSelectListener.
     */
    final String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // String switch compares with equals; a label with no case, such as uploadImg, falls
        // through and shows no toast.
        switch (menuItems.get(position)) {

            case "newTrain":
                BaseApp.toast("newTrain");
                newTrain();
                break;
            case "indexTranin":
                BaseApp.toast("indexTranin");
                // The dialog style comes from another package's resources, not from this module's
                // R.
                dialog = new Dialog(this, com.m7.imkfsdk.R.style.dialog);

                View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_my_xly_details, null);

                dialog.setContentView(view1);
                // Widens the window to the full screen width and sizes its height to the content;
                // the changed attributes take effect only through setAttributes.
                WindowManager.LayoutParams dialogwindowAttributes = dialog.getWindow().getAttributes();
                dialogwindowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogwindowAttributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(dialogwindowAttributes);
                dialog.show();
                break;
            case "myTraining":
                BaseApp.toast("myTraining");
                // Same layout as indexTranin, differing only in dialog style.
                dialog = new Dialog(this, com.m7.imkfsdk.R.style.commonDialog);

                View view12 = LayoutInflater.from(this).inflate(R.layout.dialog_my_xly_details, null);

                dialog.setContentView(view12);
                WindowManager.LayoutParams amwindowAttributes = dialog.getWindow().getAttributes();


                amwindowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                amwindowAttributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                dialog.getWindow().setAttributes(amwindowAttributes);

                dialog.show();
                break;


            case "refusal":
                BaseApp.toast("refusal");
                loadRefusal();
                break;
            case "joinTranin":
                BaseApp.toast("joinTranin");
                requestJoinTraining();
                break;
            case "TraninList":
                BaseApp.toast("TraninList");
                loadTrainingList();
                break;
            case "auditTranin":
                BaseApp.toast("auditTranin");
                requestAuditTraining();
                break;
            case "detailsTrain":
                BaseApp.toast("detailsTrain");
                loadDetailsTrain();
                break;
            case "resolveQrTrain":
                BaseApp.toast("resolveQrTrain");
                requestResolveQrTrain();
                break;

            case "pos_List":
                BaseApp.toast("pos_List");
                loadPosList();
                break;
            case "person_List":
                BaseApp.toast("person_List");
                loadPersonList();
                break;

            case "person_Detail":
                BaseApp.toast("person_Detail");
                loadPersonDetail();
                break;
            case "merchant_List":
                BaseApp.toast("merchant_List");
                loadMerchantList();
                break;
        }
    }

    private void loadMerchantList() {
    }

    private void loadPersonDetail() {
    }

    private void loadPersonList() {
    }

    private void loadPosList() {
    }

    private void loadDetailsTrain() {
    }

    private void loadTrainingList() {
    }

    private void loadRefusal() {
    }

    /**
     * Sends a fixed argument; on success toasts "onSuccess", otherwise the server's msg.
     */
    private void requestResolveQrTrain() {
        requestWithProgress(JhbRestClient.getJhbService().resolveQrTrain("asdflkj"), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object result) {
                // Unchecked cast; a result of another type fails here with ClassCastException.
                handleResponse((BaseJhbResp<String>) result);
            }

            private void handleResponse(BaseJhbResp<String> resp) {
                if (resp.isSuccess()) {
                    BaseApp.toast("onSuccess");

                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });

    }

    private void requestAuditTraining() {
        // Sends the current uid from JhbLibContext with is_success set to true.
        Map<String, Object> params = new ArrayMap<>();
        params.put("user_id", JhbLibContext.getUid());
        params.put("is_success", true);
        requestWithProgress(JhbRestClient.getJhbService().auditTranin(params), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object result) {
                handleResponse((BaseJhbResp<String>) result);
            }

            private void handleResponse(BaseJhbResp<String> resp) {
                if (resp.isSuccess()) {
                    BaseApp.toast("onSuccess");

                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });

    }

    private void requestJoinTraining() {
        Map<String, Object> params = new ArrayMap<>();
        // training_user_id is a fixed string; the reply is handled the same way as in
        // requestAuditTraining.
        params.put("training_user_id", "asdflkj");
        requestWithProgress(JhbRestClient.getJhbService().joinTranin(params), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object result) {
                handleResponse((BaseJhbResp<String>) result);
            }

            private void handleResponse(BaseJhbResp<String> resp) {
                if (resp.isSuccess()) {
                    BaseApp.toast("onSuccess");

                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });

    }


    /**
     * Posts fixed training fields; begin_date and end_date share one fourteen-digit timestamp
     * string. On success the toast shows the returned data string instead of a fixed message.
     */
    public void newTrain() {

        Map<String, Object> params = new ArrayMap<>();
        params.put("name", "name12");
        params.put("purpose", "purpose21");
        params.put("logo_url", "logo_url21");
        params.put("begin_date", "20201115185911");
        params.put("end_date", "20201115185911");

        requestWithProgress(JhbRestClient.getJhbService().newTrain(params), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object result) {
                handleResponse((BaseJhbResp<String>) result);
            }

            private void handleResponse(BaseJhbResp<String> resp) {
                if (resp.isSuccess()) {
                    BaseApp.toast(resp.getData());

                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });

    }


    /**
     * Inner (non-static) class so its constructor can hand menuItems to BaseQuickAdapter; each row
     * uses list_trainingcamp_item.
     */
    private class TrainingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private TrainingAdapter() {

            super(R.layout.list_trainingcamp_item, menuItems);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // BaseQuickAdapter calls convert for each bound row; it delegates to renderItem.
            renderItem(helper, item);
        }

        protected void renderItem(BaseViewHolder helper, String item) {
            // tv_1 must exist in list_trainingcamp_item, otherwise getView returns null and
            // setText throws.
            TextView tv_1 = helper.getView(R.id.tv_1);
            tv_1.setText(item);
        }


    }


}

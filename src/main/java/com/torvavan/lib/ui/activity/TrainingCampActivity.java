/*
 * Shows a list of training camps ranked by their position and offers buttons to scan a code,
 * create a camp or call openMyTrainingCamp. initView loads the list once through request, whose
 * reply is appended to entities, the list the adapter was built on, before notifyDataSetChanged.
 * tv_2 stays visible only when the reply contains rows. Scanning first asks for camera permission
 * through RxPermissions and starts JHBScanActivity for a result only if the permission is granted.
 */
package com.torvavan.lib.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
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
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.entity.IndexTrainEntity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.torvavan.lib.ui.JhbPageUtil;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.core.AppContext;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TrainingCampActivity extends BaseRxActivity implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.rec_v)
    RecyclerView rec_v;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private TrainingAdapter adapter;
    /**
     * Shared with the adapter; request only appends to it, so each successful non-empty reply adds
     * rows after the existing ones.
     */
    private List<IndexTrainEntity> entities=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainingcamp;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter=new TrainingAdapter(entities);
        rec_v.setNestedScrollingEnabled(false);
        rec_v.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rec_v.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // The list is requested here; no other shown method calls request.
        request();
    }

    @OnClick({R.id.iv_back,R.id.tv_code,R.id.tv_1,R.id.tv_2})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_code:
                scanCode();
                break;
            case R.id.tv_1:
                // tv_1 passes an empty id, while the dialog in MyTrainingCampActivity passes a
                // refused camp's id.
                JhbPageUtil.openCreateTrainingCamp(this,"");
                break;
            case R.id.tv_2:
                JhbPageUtil.openMyTrainingCamp(this);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    public void scanCode() {
        // The permission result arrives asynchronously. If granted, the scan screen starts with
        // request code 200; otherwise a toast asks the user to enable the camera permission.
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                handleCameraPermission(granted);
            }

            public void handleCameraPermission(Boolean granted){
                if (granted) {
                    Intent intent = new Intent(TrainingCampActivity.this, JHBScanActivity.class);
                    TrainingCampActivity.this.startActivityForResult(intent, 200);
                } else {
                    AppContext.toast("请开启照相机权限");
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private class TrainingAdapter extends BaseQuickAdapter<IndexTrainEntity, BaseViewHolder> {

        private TrainingAdapter(List<IndexTrainEntity> data) {
            super(R.layout.trainingcamp_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndexTrainEntity item) {
            bindItem(helper,item);
        }

        protected void bindItem(BaseViewHolder helper, IndexTrainEntity item){
            // Position sets both the rank number and its badge. Positions 0, 1 and 2 each get
            // their own background with #ffffffff text, and later rows get no background and
            // #AEAEBA text, e.g. position 4 shows a plain 5. The background is cleared because a
            // recycled view may still carry a top-three badge.
            int position = helper.getAdapterPosition();

            TextView tv_1 = helper.getView(R.id.tv_1);
            if (position == 0) {
                tv_1.setBackgroundResource(R.mipmap.icon_log_src);
                tv_1.setTextColor(Color.parseColor("#ffffffff"));
            } else if (position == 1) {
                tv_1.setBackgroundResource(R.mipmap.icon_logtwo_src);
                tv_1.setTextColor(Color.parseColor("#ffffffff"));
            } else if (position == 2) {
                tv_1.setBackgroundResource(R.mipmap.icon_logthree_src);
                tv_1.setTextColor(Color.parseColor("#ffffffff"));
            } else {
                tv_1.setBackground(null);
                tv_1.setTextColor(Color.parseColor("#AEAEBA"));
            }
            tv_1.setText((position + 1) + "");

            helper.setText(R.id.tv_2,TextUtils.isEmpty(item.getName())?"":item.getName());
            helper.setText(R.id.tv_3,TextUtils.isEmpty(item.getPurpose())?"":item.getPurpose());
            // The date range is blank when begin_date is empty; otherwise begin and end are joined
            // with a hyphen.
            helper.setText(R.id.tv_4,TextUtils.isEmpty(item.getBegin_date())?"":item.getBegin_date()+"-"+item.getEnd_date());
            helper.setText(R.id.tv_5,TextUtils.isEmpty(item.getTotal_pos()+"")?"":item.getTotal_pos()+"");

            ImageUtil.display(helper.getView(R.id.iv_icon),item.getLogo_url());
        }
    }

    /**
     * A successful reply with rows appends them and shows the list and tv_2. An empty or null
     * list, or a failed reply, hides both and shows ll_null, and a failed reply also toasts the
     * server message. In those cases entities is left as it was.
     */
    public void request() {
        requestWithProgress(JhbRestClient.getJhbService().indexTranin(), new RestSubscriberListener() {

            @Override
            public void onSuccess(Object data) {
                handleIndexResponse((BaseJhbResp<List<IndexTrainEntity>>) data);
            }

            public void handleIndexResponse(BaseJhbResp<List<IndexTrainEntity>> response){
                if (response.isSuccess()) {
                    List<IndexTrainEntity> list=response.getData();

                    if(list!=null && !list.isEmpty()) {
                        entities.addAll(list);
                        ll_null.setVisibility(View.GONE);
                        rec_v.setVisibility(View.VISIBLE);
                        tv_2.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    } else {
                        tv_2.setVisibility(View.GONE);
                        rec_v.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);
                    }
                } else {
                    BaseApp.toast(response.msg);

                    rec_v.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);
                    ll_null.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}

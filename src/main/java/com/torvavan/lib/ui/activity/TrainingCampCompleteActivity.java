/*
 * Shows one training camp's details in one of three modes, picked by the "type" intent extra, and
 * fetches the camp named by the "training_id" extra. initView sets the title and view visibility
 * for the mode first, then calls request. When the request succeeds, its handler stores the entity
 * in trainEntity and calls showTrainInfo. The click handlers read that same field. Clicking
 * tv_true either joins the camp first (mode 3) or opens the details page directly, and tv_7
 * downloads the loaded QR image.
 */
package com.torvavan.lib.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavan.lib.R;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.entity.TrainCompleteEntity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.torvavan.lib.ui.JhbPageUtil;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.ImageUtil;

import java.util.Map;

public class TrainingCampCompleteActivity extends BaseRxActivity {
     // 创建成功或者申请详情
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.v_1)
    View v_1;
    @BindView(R.id.tv_true)
    TextView tv_true;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    private int type; // 1-创建成功 2-训练营详情 3-申请详情
    private String trainingId;
    /**
     * Stays null until a detail response succeeds with non-null data, so every click path checks
     * it before reading from it.
     */
    private TrainCompleteEntity trainEntity;
    /**
     * Called only after trainEntity has been assigned, which is why it does no null check of its
     * own. tv_1 is filled only in mode 3, the one mode where ll_1 is made visible. The date line
     * joins the two strings with a hyphen, so begin "a" and end "b" give "a-b", and a null date
     * prints as "null" through string concatenation.
     */
    private void showTrainInfo() {
        if (type == 3){
            tv_1.setText(trainEntity.getName());
        }
        ImageUtil.display(iv_icon,trainEntity.getLogo_url());
        ImageUtil.display(iv_1,trainEntity.getQr_code());
        tv_2.setText(trainEntity.getName());
        tv_3.setText(trainEntity.getPurpose());
        tv_4.setText(trainEntity.getBegin_date()+"-"+trainEntity.getEnd_date());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_trainingcamp;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        trainingId = getIntent().getStringExtra("training_id");
        // A missing extra yields 0, which falls through to the else branch and gets the same
        // layout as mode 3.
        type = getIntent().getIntExtra("type",0);
        if (type == 1){
            tv_title.setText("创建完成");
            iv_select.setVisibility(View.VISIBLE);
        }else if (type == 2){
            tv_title.setText("训练营详情");
            iv_select.setVisibility(View.GONE);
        }else {
            tv_title.setText("训练营详情");
            tv_true.setText("申请加入");
            ll_1.setVisibility(View.VISIBLE);
            tv_5.setVisibility(View.VISIBLE);
            iv_select.setVisibility(View.GONE);
            v_1.setVisibility(View.INVISIBLE);
            tv_6.setVisibility(View.INVISIBLE);
            iv_1.setVisibility(View.INVISIBLE);
            tv_7.setVisibility(View.INVISIBLE);
        }
        // Without an id no request is sent, so trainEntity stays null and the views keep their
        // layout defaults.
        if (!TextUtils.isEmpty(trainingId))
        request(trainingId);
    }

    @OnClick({R.id.iv_back, R.id.tv_true, R.id.tv_7})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_7) {
            // Ignored until the detail has loaded, because the QR image URL comes from
            // trainEntity. The toast is issued right after the download call returns.
            if (trainEntity != null){
                ImageUtil.download(TrainingCampCompleteActivity.this,trainEntity.getQr_code(),new Handler(Looper.getMainLooper()));
                BaseApp.toast("保存成功!");
            }
        } else if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_true) {
            // With no id, tv_true does nothing. In the other modes the name passed on falls back
            // to "" if the detail has not arrived yet.
            if (!TextUtils.isEmpty(trainingId)) {
                if (type == 3) {
                    joinTraining();
                } else {
                    JhbPageUtil.openMachineDetails(TrainingCampCompleteActivity.this, trainingId, trainEntity == null ? "" : trainEntity.getName());
                }
            }
        }
    }
    /**
     * The response object is cast to BaseJhbResp<TrainCompleteEntity>. A success with null data
     * leaves the screen unchanged, and a failure only toasts the server message.
     */
    public void request(String id){
        requestWithProgress(JhbRestClient.getJhbService().trainDetail(id), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object o) {
                handleDetail((BaseJhbResp<TrainCompleteEntity>) o);
            }
            public void handleDetail(BaseJhbResp<TrainCompleteEntity> resp){
                if (resp.isSuccess()){
                    if (resp.getData() != null){
                        trainEntity = resp.getData();
                        showTrainInfo();
                    }
                }else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }

    /**
     * Sends training_id in a map. On success it opens the same details page that modes 1 and 2
     * open directly, so joining is the only extra step in mode 3.
     */
    private void joinTraining() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("training_id",trainingId);
        requestWithProgress(JhbRestClient.getJhbService().joinTranin(map), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object o) {
                handleJoin((BaseJhbResp<String>) o);
            }

            public void handleJoin(BaseJhbResp<String> resp){
                if (resp.isSuccess()) {
                    JhbPageUtil.openMachineDetails(TrainingCampCompleteActivity.this, trainingId, trainEntity == null ? "" : trainEntity.getName());
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }
}

/*
 * Lets the user create a training camp, or edit one when launched with a non-empty training_id
 * extra. In edit mode initView loads the camp through trainDetail to prefill the form. The logo
 * goes through the image picker, onActivityResult and the crop page, and the crop result arrives
 * on the CARD_CROP bus tag, which sets logoUrl. The two date pickers share beginTime and endTime
 * to enforce the span limit. The confirm click validates the form and sends either request or
 * requestUpdate, and both of these need logoUrl.
 */
package com.torvavan.lib.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.torvavan.lib.R;
import com.torvavan.lib.R2;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.entity.TrainCompleteEntity;
import com.torvavan.lib.http.entity.UpdateTrain;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.torvavan.lib.ui.JhbPage;
import com.torvavan.lib.ui.JhbPageUtil;
import com.orhanobut.logger.Logger;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.ui.PageUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class CreateTrainingCampActivity extends BaseRxActivity {
    /**
     * Bundle key under which openCropPage passes the image file path to the crop page.
     */
    public static final String PASS_PATH = "pass_path";

    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.iv_1)
    ImageView iv_1;
    @BindView(R2.id.et_1)
    EditText et_1;
    @BindView(R2.id.et_2)
    EditText et_2;
    @BindView(R2.id.tv_true)
    TextView tv_true;
    @BindView(R2.id.tv_1)
    TextView tv_1;
    @BindView(R2.id.tv_2)
    TextView tv_2;
    @BindView(R2.id.tv_3)
    TextView tv_3;
    @BindView(R2.id.tv_title)
    TextView tv_title;

    /**
     * Logo value sent to the server as logo_url. Empty means no image yet, and both request and
     * requestUpdate refuse to submit in that state. It is set from the crop event or, in edit
     * mode, from the detail response.
     */
    private String logoUrl = "";
    /**
     * Non-empty only in edit mode. It selects requestUpdate over request and is sent as the id
     * field.
     */
    private String trainingId;

    /**
     * Epoch milliseconds of the picked start and end dates, -1 until picked. Only the picker sets
     * them, so a form prefilled by trainDetail skips the span check until a date is picked again.
     */
    private long beginTime = -1;
    private long endTime = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_trainingcamp;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // An empty or absent extra leaves the screen in create mode.
        trainingId = getIntent().getStringExtra("training_id");
        if (!TextUtils.isEmpty(trainingId)) {
            // Edit mode switches the title and button to edit wording, then fetches the current
            // values to prefill the form.
            tv_title.setText("修改训练营");
            tv_true.setText("立即修改");
            trainDetail(trainingId);
        }
    }

    @OnClick({R2.id.iv_1, R2.id.iv_back, R2.id.tv_true, R2.id.tv_1, R2.id.tv_2, R2.id.tv_3})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The image and tv_1 both open the picker; the picked file comes back through
        // onActivityResult.
        if (id == R.id.iv_1 || id == R.id.tv_1) {
            PageUtil.selectImageActivity(this, null, true);
        } else if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_true) {
            String name = et_1.getText().toString().trim();
            String purpose = et_2.getText().toString().trim();
            String beginDate = tv_2.getText().toString().trim();
            String endDate = tv_3.getText().toString().trim();
            // All four fields are required; the logo is checked later, inside request and
            // requestUpdate.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(purpose) ||
                    TextUtils.isEmpty(beginDate) || TextUtils.isEmpty(endDate)) {
                BaseApp.toast("内容不能为空!");
                return;
            }
            // The pickers write yyyy-MM-dd and the server receives the digits only, so yyyy-MM-dd
            // becomes yyyyMMdd.
            beginDate = beginDate.replace("-", "");
            endDate = endDate.replace("-", "");
            // trainingId picks the endpoint: update in edit mode, create otherwise.
            if (!TextUtils.isEmpty(trainingId)) {
                requestUpdate(name, purpose, beginDate, endDate);
            } else {
                request(name, purpose, beginDate, endDate);
            }
        } else if (id == R.id.tv_2) {
            // The second argument tells the picker which bound it sets: 2 for the start, any other
            // value for the end.
            showTimePicker(tv_2, 2);
        } else if (id == R.id.tv_3) {
            showTimePicker(tv_3, 3);
        }
    }

    /**
     * Shows a date picker, writes the chosen date into markView and records it as beginTime or
     * endTime. A choice is rejected, with a toast and no state change, when it would put the end
     * more than ten days after the start. The check only runs once the other bound has been
     * picked.
     */
    private void showTimePicker(final TextView markView, final int pickerType) {
        CommonUtil.hideSoftInput(CreateTrainingCampActivity.this);
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //开始时间
                if (pickerType == 2) {
                    if (endTime != -1) {
                        long diffTime = endTime - date.getTime();
                        // Ten days is 10 × 24 × 3600 × 1000 = 864,000,000 ms, which fits in an
                        // int. Example: with the end at midnight of day 20, picking midnight of
                        // day 9 as the start gives 11 days = 950,400,000 ms. The start is rejected
                        // and the excess of 86,400,000 ms is logged.
                        if (diffTime > 10 * 24 * 3600 * 1000) {
                            BaseApp.toast("训练开始至结束时间不能超过10天");
                            Log.e("showTimePicker", "" + (diffTime - 10 * 24 * 3600 * 1000));
                            return;
                        }
                    }
                } else {
                    //结束时间
                    if (beginTime != -1) {
                        // Same ten-day limit, measured forward from the stored start.
                        long diffTime = date.getTime() - beginTime;
                        if (diffTime > 10 * 24 * 3600 * 1000) {
                            BaseApp.toast("训练开始至结束时间不能超过10天");
                            Log.e("showTimePicker", "" + (diffTime - 10 * 24 * 3600 * 1000));
                            return;
                        }
                    }
                }
                // Sets the colour used for filled-in dates, the same one trainDetail applies to
                // prefilled dates.
                markView.setTextColor(Color.parseColor("#41414D"));
                if (pickerType == 2) {
                    beginTime = date.getTime();
                } else {
                    endTime = date.getTime();
                }
                String timeStr = formatDate(date);
                markView.setText(timeStr);
            }
        }).build();
        // The picker always opens on the current date, not on a date chosen earlier.
        Calendar calendar = Calendar.getInstance();
        pickerView.setDate(calendar);
        pickerView.show();
    }

    /**
     * Builds a new formatter on each call with the device's default locale and time zone. Its
     * yyyy-MM-dd output is what the confirm click strips to digits, and it matches what
     * trainDetail makes from dotted server dates.
     */
    private String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * 裁切结果
     */
    @Subscribe(tags = {@Tag("CARD_CROP")})
    public void onCropEvent(String msg) {
        // The message carries two paths joined by the literal word split. The first becomes
        // logoUrl for submission and the second is shown in iv_1. INVISIBLE hides tv_1 but keeps
        // its space, so the layout does not shift.
        if (!TextUtils.isEmpty(msg)) {
            tv_1.setVisibility(View.INVISIBLE);
            String[] paths = msg.split("split");
            logoUrl = paths[0];
            ImageUtil.display(iv_1, paths[1]);
            Log.e("onCropEvent", "path == " + paths[0]);
            Log.e("onCropEvent", "path == " + paths[1]);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only request code 233 with non-null data is handled here; the chosen path comes from the
        // default_select extra.
        if (requestCode == 233 && data != null) {
            String path = data.getStringExtra("default_select");

            if (TextUtils.isEmpty(path)) {
                Logger.e("CardImage, 图片为空");
                return;
            }

            File file = new File(path);

            // On Android 10 the picked file is copied into a new file from
            // ImageUtil.createImageFile, and that copy is cropped instead of the original path.
            if (CheckUtil.isAndroid10()) {
                File sandboxFile = ImageUtil.createImageFile();
                ImageUtil.copyFileToSanbox10(CreateTrainingCampActivity.this, file, sandboxFile);
                file = sandboxFile; //切换为沙盒
            }
            // 裁切
            openCropPage(file.getPath());
        }
    }

    /**
     * Fetches the camp by id behind a progress indicator and fills the form from it. Dates arrive
     * with dots and are shown with dashes, so yyyy.MM.dd becomes yyyy-MM-dd, matching what the
     * pickers write; a missing date leaves its field empty. logoUrl takes getLogo_url_back for
     * resubmission while iv_1 shows getLogo_url, so an edit without a new image resends the stored
     * logo value. A failed response only shows the server message.
     */
    public void trainDetail(String trainId) {
        requestWithProgress(JhbRestClient.getJhbService().trainDetail(trainId), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object o) {
                handleDetailResponse((BaseJhbResp<TrainCompleteEntity>) o);
            }

            public void handleDetailResponse(BaseJhbResp<TrainCompleteEntity> resp) {
                if (resp.isSuccess()) {
                    if (resp.getData() != null) {
                        TrainCompleteEntity trainDetailEntity = resp.getData();
                        if (trainDetailEntity != null) {
                            tv_1.setText("");
                            et_1.setText(trainDetailEntity.getName());
                            et_2.setText(trainDetailEntity.getPurpose());
                            tv_2.setTextColor(Color.parseColor("#41414D"));
                            tv_2.setText(TextUtils.isEmpty(trainDetailEntity.getBegin_date()) ? "" : trainDetailEntity.getBegin_date().replace(".", "-"));
                            tv_3.setTextColor(Color.parseColor("#41414D"));
                            tv_3.setText(TextUtils.isEmpty(trainDetailEntity.getEnd_date()) ? "" : trainDetailEntity.getEnd_date().replace(".", "-"));

                            logoUrl = trainDetailEntity.getLogo_url_back();
                            ImageUtil.display(iv_1, trainDetailEntity.getLogo_url());
                        }
                    }
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }

    /**
     * 裁切
     */
    private void openCropPage(String path) {
        // The activity expects the cropped result to arrive on the CARD_CROP tag in onCropEvent.
        Bundle bundle = new Bundle();
        bundle.putString(PASS_PATH, path);
        PageUtil.gotoWhiteMemPage(this, JhbPage.JHB_CROP, bundle);
    }

    /**
     * Creates a camp from the validated fields and logoUrl. On success the server returns the new
     * id. A non-empty id opens the completion page with mode 1 and closes this screen, while an
     * empty id leaves the screen open with no message.
     */
    public void request(String name, String purpose, String beginDate, String endDate) {
        if (TextUtils.isEmpty(logoUrl)) {
            BaseApp.toast("请上传图片!");
            return;
        }
        // Keys are the server's field names, and the map is logged as JSON before it is sent.
        final Map<String, Object> map = new ArrayMap<>();
        map.put("name", name);
        map.put("purpose", purpose);
        map.put("logo_url", logoUrl);
        map.put("begin_date", beginDate);
        map.put("end_date", endDate);
        Log.e("requestnewTrain", "map == " + new Gson().toJson(map));
        requestWithProgress(JhbRestClient.getJhbService().newTrain(map), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object o) {
                handleNewTrainResponse((BaseJhbResp<String>) o);
            }

            public void handleNewTrainResponse(BaseJhbResp<String> resp) {
                if (resp.isSuccess()) {
                    String trainingId = resp.getData();
                    if (!TextUtils.isEmpty(trainingId)) {
                        JhbPageUtil.openTrainingCampComplete(CreateTrainingCampActivity.this, trainingId, 1);
                        finish();
                    }
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }

    /**
     * Sends the same payload as request plus id, so the server knows which camp to change. Success
     * shows a confirmation toast and closes the screen; the returned UpdateTrain data is not read.
     */
    public void requestUpdate(String name, String purpose, String beginDate, String endDate) {
        if (TextUtils.isEmpty(logoUrl)) {
            BaseApp.toast("请上传图片!");
            return;
        }
        final Map<String, Object> map = new ArrayMap<>();
        map.put("name", name);
        map.put("purpose", purpose);
        map.put("logo_url", logoUrl);
        map.put("begin_date", beginDate);
        map.put("end_date", endDate);
        map.put("id", trainingId);
        Log.e("requestUpdate", "map == " + new Gson().toJson(map));
        requestWithProgress(JhbRestClient.getJhbService().updateTrain(map), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object o) {
                handleUpdateResponse((BaseJhbResp<UpdateTrain>) o);
            }

            public void handleUpdateResponse(BaseJhbResp<UpdateTrain> resp) {
                if (resp.isSuccess()) {
                    BaseApp.toast("修改成功!");
                    finish();
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }

}

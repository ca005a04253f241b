/*
 * Runs the account-opening form. initView fills the fields from the Parcelable extra, builds the
 * area picker and loads the area tree; mCity is set only when that tree arrives, and the picker
 * can't open until then. sendSms asks for a code for the typed phone and locks the code button for
 * a 60-second countdown held in mTimer, which onDestroy cancels. submit checks the fields in a
 * fixed order and sends hx_reg with the session phone beside the typed one. On success it posts
 * MEM_SUCCESS, opens the success page with the returned account and password, and closes; on
 * failure it shows the server's message at the top, and editing the phone hides it again.
 */
package com.selnevan.library;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.base.widget.XWebView;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.PickerInfo;
import com.selnevan.library.http.resp.CityResp;
import com.selnevan.library.http.resp.MemHxRegResp;
import com.selnevan.library.http.resp.MemUserInfoResp;
import com.selnevan.library.http.resp.SmsResp;
import com.selnevan.library.rx.event.RxAction;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.PickUtil;

import java.util.Calendar;
import java.util.Map;

/**
 * 开通环迅账户: the user's data from get_user_info ("data") fills the form; the user checks it
 * (or pastes the data as JSON), gives the phone's SMS code, the ID's expiry, the area and the
 * address, and hx_reg opens the account. The referrer's notes (org_memo) show below.
 */
public class MemOpenActivity extends BaseRxActivity {
    EditText inputPhone;
    EditText inputCode;
    TextView txtCode;
    TextView txtName;
    TextView txtIdCode;
    TextView txtTime;
    TextView txtPhoneUsed;
    LinearLayout rowError;
    TextView txtProvince;
    TextView txtCity;
    TextView txtArea;
    ScrollView row;
    EditText inputJson;
    TextView txtJsonApply;
    LinearLayout rowJson;
    Toolbar toolbar;
    XWebView webView;
    ImageView imgLoading;
    EditText inputAddr;

    /**
     * Null until getCityArea answers; onCityClicked refuses to open the picker before then, so the
     * picker's callback can read it without a check.
     */
    private CityResp mCity;
    private OptionsPickerView<PickerInfo> mCityPicker;
    /**
     * The running code countdown, null until the first code is sent; onDestroy cancels it so it
     * stops ticking once the screen is gone.
     */
    private CountDownTimer mTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mem_open;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionBarWithBack(toolbar, "开通账户");
        // A missing extra makes fill return at once, leaving the fields empty and the loading
        // image shown.
        fill((MemUserInfoResp) getIntent().getParcelableExtra("data"));
        // The three indices pick a province in mCity.pca, a city among its children and an area
        // among that city's children; e.g. o1 = 2, o2 = 0, o3 = 1 shows pca[2], its first city and
        // that city's second area.
        mCityPicker = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
            PickerInfo province = mCity.pca.get(o1);
            PickerInfo city = province.child.get(o2);
            txtProvince.setText(province.name);
            txtCity.setText(city.name);
            txtArea.setText(city.child.get(o3).name);
        }).setTitleText("地区选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();
        requestStill(RestClient.getRsdHxService().getCityArea(HttpUtil.getOrgMap("pca", new ArrayMap<>())),
                new RestSubscriberListener<CityResp>() {
                    @Override
                    public void onSuccess(CityResp resp) {
                        mCity = resp;
                        // The picker gets the provinces plus the city and area lists CityResp
                        // derives, so its wheel positions line up with the tree the callback
                        // walks.
                        mCityPicker.setPicker(resp.pca, resp.getCityList(), resp.getAreaList());
                    }
                });
    }

    private void fill(MemUserInfoResp data) {
        if (data == null) {
            return;
        }
        inputPhone.setText(data.phone);
        txtName.setText(data.true_name);
        txtIdCode.setText(data.card_id);
        txtProvince.setText(data.province);
        txtCity.setText(data.city);
        txtArea.setText(data.area);
        // The referrer's HTML notes load with no base url; empty notes leave the web view blank.
        if (!TextUtils.isEmpty(data.org_memo)) {
            webView.loadDataWithBaseURL(null, data.org_memo, "text/html", "utf-8", null);
        }
        // The loading image goes only once data has been filled, from the extra or from pasted
        // JSON.
        imgLoading.setVisibility(View.GONE);
    }

    /**
     * Any edit of the phone hides the error row that a failed hx_reg shows.
     */
    void onPhoneChanged(CharSequence text) {
        rowError.setVisibility(View.GONE);
        txtPhoneUsed.setVisibility(View.GONE);
    }

    /**
     * The JSON of a user's data, pasted, fills the form the same way.
     */
    void onViewClicked() {
        try {
            // Gson returns null for empty input, which gets its own toast; text that is not valid
            // JSON throws and gets the format toast.
            MemUserInfoResp data = new Gson().fromJson(inputJson.getText().toString(), MemUserInfoResp.class);
            if (data == null) {
                AppContext.toast("请粘贴资料");
                return;
            }
            fill(data);
            // The paste row goes away only after data has been applied.
            rowJson.setVisibility(View.GONE);
        } catch (JsonSyntaxException e) {
            AppContext.toast("资料格式不正确");
        }
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.txtCode) {
            sendSms();
        } else if (id == R.id.txtTime) {
            // The ID expiry can be picked from now up to 50 years ahead.
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 50);
            PickUtil.showDatePicker(this, txtTime, Calendar.getInstance(), end);
        } else if (id == R.id.txtApply) {
            submit();
        }
    }

    void onCityClicked(View view) {
        if (mCity == null) {
            AppContext.toast("地区加载中, 请稍后");
            return;
        }
        mCityPicker.show();
    }

    private void sendSms() {
        String phone = inputPhone.getText().toString().trim();
        if (!ValidateUtil.isMobile(phone)) {
            AppContext.toast("请输入正确的手机号");
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("send", 1);
        requestWithProgress(RestClient.getRsdHxService().sendShSms(HttpUtil.getRequestMap("send_sms", map)),
                new RestSubscriberListener<SmsResp>() {
                    @Override
                    public void onSuccess(SmsResp resp) {
                        AppContext.toast("验证码已发送");
                        // The button stays disabled through the countdown, so no second code can
                        // be asked for until onFinish enables it.
                        txtCode.setEnabled(false);
                        mTimer = new CountDownTimer(60_000, 1000) {
                            @Override
                            public void onTick(long left) {
                                // Ticks come a second apart and the remainder is floored, e.g.
                                // 59,400 ms left shows 59s.
                                txtCode.setText(String.format("%ds", left / 1000));
                            }

                            @Override
                            public void onFinish() {
                                txtCode.setEnabled(true);
                                txtCode.setText("获取验证码");
                            }
                        }.start();
                    }
                });
    }

    private void submit() {
        String phone = inputPhone.getText().toString().trim();
        String code = inputCode.getText().toString().trim();
        // Only the first failing check's message is shown, in this order: phone, code, expiry,
        // area, then address.
        String message = null;
        if (!ValidateUtil.isMobile(phone)) {
            message = "请输入正确的手机号";
        } else if (TextUtils.isEmpty(code)) {
            message = "请输入验证码";
        } else if (TextUtils.isEmpty(txtTime.getText())) {
            message = "请选择身份证有效期";
        } else if (TextUtils.isEmpty(txtArea.getText())) {
            message = "请选择地区";
        } else if (TextUtils.isEmpty(inputAddr.getText().toString().trim())) {
            message = "请输入详细地址";
        }
        if (message != null) {
            AppContext.toast(message);
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        // phone is the signed-in user's number, mobile the number typed on the form; the two may
        // differ.
        map.put("phone", AppContext.getPhone());
        map.put("mobile", phone);
        map.put("code", code);
        // Name and ID come from the text views that fill set, not from input fields.
        map.put("true_name", txtName.getText().toString());
        map.put("card_id", txtIdCode.getText().toString());
        map.put("card_expire", txtTime.getText().toString());
        map.put("province", txtProvince.getText().toString());
        map.put("city", txtCity.getText().toString());
        map.put("area", txtArea.getText().toString());
        map.put("address", inputAddr.getText().toString().trim());
        requestWithProgress(RestClient.getRsdHxService().hxReg(HttpUtil.getOrgMap("hx_reg", map)),
                new RestSubscriberListener<MemHxRegResp>() {
                    @Override
                    public void onSuccess(MemHxRegResp resp) {
                        Bundle bundle = new Bundle();
                        bundle.putString("account", resp.hqk_account);
                        bundle.putString("pwd", resp.hqk_password);
                        // The bus event goes out before the success page opens; finish then drops
                        // the form, so back does not return to it.
                        RxBus.get().post(RxAction.MEM_SUCCESS, "success");
                        PageUtil.gotoWhiteMemPage(MemOpenActivity.this, PageEnum.MEM_SUCCESS, bundle);
                        finish();
                    }

                    @Override
                    public void onErrorMsg(String msg, MemHxRegResp resp) {
                        // The server's message shows in the error row and the view scrolls to the
                        // top where that row sits; onPhoneChanged hides it again.
                        rowError.setVisibility(View.VISIBLE);
                        txtPhoneUsed.setVisibility(View.VISIBLE);
                        txtPhoneUsed.setText(msg);
                        row.fullScroll(View.FOCUS_UP);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}

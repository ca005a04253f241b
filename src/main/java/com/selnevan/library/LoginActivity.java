/*
 * Runs phone-and-SMS-code sign-in. A code request checks the number, sends it through the user
 * service and, on success, starts a 60-second countdown that disables the code button. A login
 * request sends the phone, the code, the device type and the push client id; on success it stores
 * the returned auth fields in AppCache, opens the pattern-lock setup page and finishes. Both click
 * handlers first pass the number through checkTestPhone. Opening the screen wipes AppCache, so
 * values from an earlier session are gone until login succeeds, and onDestroy cancels the timer.
 */
package com.selnevan.library;

import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.util.ArrayMap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.base.viewmodel.UpgradeViewModel;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.LoginResp;
import com.selnevan.library.http.resp.SmsResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.RomUtil;

import java.util.Locale;
import java.util.Map;

public class LoginActivity extends BaseRxActivity {

    @BindView(R.id.inputPhone)
    EditText inputPhone;

    @BindView(R.id.inputCode)
    EditText inputCode;

    @BindView(R.id.btnCode)
    TextView btnCode;

    @BindView(R.id.txtAgree)
    TextView txtAgree;

    /**
     * Created on each successful code request and kept so onDestroy can cancel it; it stays null
     * if no code was ever requested.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Clearing first drops the phone and auth values of any earlier session, and only the
        // version code is written back.
        AppCache.getInstance().clear();
        AppCache.getInstance().put("version_code", AppContext.getVersionCode());

        // Builds the agreement line from a plain prefix plus the app name in book-title marks,
        // which ResUtil colours with colorSecond.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("登录即表示同意 ");
        spannableStringBuilder.append(ResUtil.getColor("《" + getString(R.string.app_name) + "用户使用协议》", R.color.colorSecond));
        txtAgree.setText(spannableStringBuilder);

        //版本更新
        ViewModelProvider.Factory factory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
        UpgradeViewModel viewModel = new ViewModelProvider(this, factory).get(UpgradeViewModel.class);
        // Each message the upgrade view model publishes opens the upgrade page, and observing with
        // this activity ties the subscription to its lifecycle.
        viewModel.getMsg().observe(this, result -> PageUtil.gotoUpgradePage(this, result));
    }

    @OnClick(R.id.btnCode)
    void onBtnCodeClicked(){
        String phone = inputPhone.getText().toString();
        if (!ValidateUtil.isMobile(phone)) {
            AppContext.toast("请输入正确的手机号");
            return;
        }

        // Runs before the request, so the test-number host switch takes effect whatever the SMS
        // result.
        checkTestPhone(phone);

        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("phone", phone);
        paramMap.put("send", "1");
        // When isJhbApp() is true the request also carries cate=3; otherwise it carries only phone
        // and send=1.
        if (CommonUtil.isJhbApp()) {
            paramMap.put("cate", "3");
        }

        Map<String, Object> params = HttpUtil.getRequestMap("send_sms", CommonUtil.getJhYkbSmsParam(paramMap));
        // Only onSuccess is overridden, so only a successful send shows the server message and
        // starts the countdown.
        requestWithProgress(RestClient.getUserService().sendSms(params), new RestSubscriberListener<SmsResp>(){
            @Override
            public void onSuccess(SmsResp data) {
                AppContext.toast(data.msg);
                startCountDown();
            }
        });
    }

    // A reserved test number switches the H5 pages to the test host
    private void checkTestPhone(String phone){
        if ("13000000000_".equals(phone)) {
            AppCache.getInstance().put("phone", phone);
            BaseApp.setH5("https://testweb.example");
            BaseApp.setH5Test("https://testweb.example");
        }
    }

    @OnClick(R.id.btnLogin)
    void onBtnLoginClicked(){
        String phone = inputPhone.getText().toString();
        String code = inputCode.getText().toString();
        if (!ValidateUtil.isMobile(phone)) {
            AppContext.toast("请输入正确的手机号");
            return;
        }
        // The code is only checked for being non-empty, and its format is left to the server.
        if (TextUtils.isEmpty(code)) {
            AppContext.toast("请输入验证码");
            return;
        }
        checkTestPhone(phone);

        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("phone", phone);
        paramMap.put("code", code);
        paramMap.put("type", RomUtil.getDeviceType());
        paramMap.put("apns", AppContext.getClientId(phone));

        Map<String, Object> params = HttpUtil.getRequestMap("login",  paramMap);
        requestWithProgress(RestClient.getUserService().login(params), new RestSubscriberListener<LoginResp>(){
            @Override
            public void onSuccess(LoginResp data) {
                // phone is the value read at click time, held by the listener, not read from the
                // field again.
                gotoMain(phone, data);
            }
        });
    }

    private void startCountDown(){
        // Disabling blocks further code requests until onFinish enables the button again, and the
        // grey text marks that state.
        btnCode.setEnabled(false);
        btnCode.setTextColor(Color.parseColor("#b7b7b7"));
        // The timer runs 60 000 ms with a 1 000 ms interval; integer division floors the remaining
        // time, so 59 999 ms left shows as 59s.
        countDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick may still arrive after unbind() has set btnCode to null. The check stops
                // those late ticks from failing.
                if (btnCode != null) {
                    btnCode.setText(String.format(Locale.getDefault(),"%ds", millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (btnCode != null) {
                    btnCode.setEnabled(true);
                    btnCode.setText("获取验证码");
                    btnCode.setTextColor(AppContext.getResColor(R.color.colorSecond));
                }
            }
        };
        countDownTimer.start();
    }

    public void gotoMain(String phone, LoginResp data){
        // Stores the session values from the login response, while the phone comes from the input,
        // not the response.
        AppCache.getInstance().put("phone", phone);
        AppCache.getInstance().put("auth", data.auth);
        AppCache.getInstance().put("hx_auth", data.hx_auth);
        AppCache.getInstance().put("yh_auth", data.yh_auth);
        AppCache.getInstance().put("captain", data.captain);

        PageUtil.gotoWhitePage(this, PageEnum.PATTERN_LOCK_SET);

        // Finishing removes the login screen, so going back from the next page does not return
        // here.
        finish();
    }

    @OnClick(R.id.txtAgree)
    public void onAgreeClicked(){
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks arriving after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}

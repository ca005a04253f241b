/*
 * Base for forms that send an SMS code to a phone number and then lock the send button for a
 * minute. onBtnCodeClicked checks the number and calls onSendClicked, which a subclass may
 * override before it reaches sendSms. A successful send toasts the server's message and starts a
 * 60-second countdown that shows the remaining seconds on the button and then re-enables it.
 * onDestroy cancels a countdown that is still running.
 */
package com.selnevan.library.ui.base;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v4.util.ArrayMap;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.SmsResp;

import java.util.Locale;
import java.util.Map;

public abstract class SmsCodeFragment extends BaseRxFragment {
    @BindView(R.id.inputPhone) public EditText inputPhone;
    @BindView(R.id.inputCode) public EditText inputCode;
    @BindView(R.id.btnCode) public TextView btnCode;
    private CountDownTimer countDownTimer;

    @OnClick(R.id.btnCode)
    void onBtnCodeClicked() {
        // The number is read through getInputPhone, which a subclass may override; an invalid
        // number stops the flow here.
        String phoneNum = getInputPhone();
        if (!ValidateUtil.isMobile(phoneNum)) {
            AppContext.toast("请输入正确的手机号");
            return;
        }
        onSendClicked(phoneNum);
    }

    protected String getInputPhone() {
        return inputPhone.getText().toString();
    }

    protected void onSendClicked(String phoneNum) {
        sendSms(phoneNum);
    }

    protected void sendSms(String phoneNum) {
        Map<String, Object> paramData = new ArrayMap<>();
        paramData.put("phone", phoneNum);
        paramData.put("send", "1");
        // The phone and send flag go through CommonUtil.getJhYkbSmsParam before HttpUtil wraps
        // them for the send_sms action.
        Map<String, Object> httpMap = HttpUtil.getRequestMap("send_sms", CommonUtil.getJhYkbSmsParam(paramData));
        requestWithProgress(RestClient.getUserService().sendSms(httpMap), new RestSubscriberListener<SmsResp>() {
            @Override
            public void onSuccess(SmsResp data) {
                AppContext.toast(data.msg);
                // The countdown starts only after a success, so a failed send leaves the button
                // usable.
                startCountDown();
            }
        });
    }

    private void startCountDown() {
        btnCode.setEnabled(false);
        btnCode.setTextColor(Color.parseColor("#b7b7b7"));
        // 60000 ms with 1000 ms ticks; integer division shows whole seconds, e.g. 59999 ms left
        // displays "59s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The view field may be null by the time the timer fires; the checks then skip the
                // update instead of failing.
                if (btnCode != null) {
                    btnCode.setText(String.format(Locale.getDefault(), "%ds", millisUntilFinished / 1000));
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

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks so the timer does not outlive the fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}

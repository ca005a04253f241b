/*
 * Drives a two-step login form: request an SMS code, then check it to obtain an org id. The code
 * button validates the phone, sends the SMS request and, on success, disables itself for a
 * 60-second countdown. The apply button validates both inputs and sends a login request with the
 * user's phone, the entered phone and code, and the cached product id. On success the returned org
 * id goes into the shared cache, a JSON snapshot is written to a file named after that id, and the
 * SH_INFO1 page opens. Text watchers enable apply only when the phone has 11 characters and the
 * code has 6.
 */
package com.selnevan.library.ui.sh;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.core.RsdConst;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.ShInfoResp;
import com.selnevan.library.http.resp.ShOrgResp;
import com.selnevan.library.http.resp.SmsResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.FileUtil;

import java.io.File;
import java.util.Locale;
import java.util.Map;

public class ShRegister extends BaseRxFragment {
    @BindView(R.id.inputPhone)
    EditText inputPhone;
    @BindView(R.id.inputCode)
    EditText inputCode;
    @BindView(R.id.txtCode)
    TextView txtCode;
    @BindView(R.id.btnApply)
    TextView btnApply;

    /**
     * A new timer is created on each successful code send; it is cancelled in onDestroy.
     */
    private CountDownTimer mTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_register;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @OnClick(R.id.txtCode)
    public void onCodeClicked() {
        if (!ValidateUtil.isMobile(inputPhone.getText().toString())) {
            // On an invalid number, the field's hint text is reused as the error toast.
            BaseApp.toast(inputPhone.getHint().toString());
            return;
        }
        sendCode();
    }

    private void sendCode() {
        Map<String, Object> data = new ArrayMap<>();
        data.put("phone", inputPhone.getText().toString());
        data.put("send", "1");
        data.put("cate", "4");
        // The fixed send and cate values travel with the phone number; the map passes through
        // getJhYkbSmsParam before getRequestMap wraps it as "send_sms".
        Map<String, Object> reqMap = HttpUtil.getRequestMap("send_sms", CommonUtil.getJhYkbSmsParam(data));
        requestWithProgress(RestClient.getRsdHxService().sendShSms(reqMap), new RestSubscriberListener<SmsResp>() {
            @Override
            public void onSuccess(SmsResp resp) {
                AppContext.toast(resp.msg);
                // The countdown starts only on success, so after a failed send the code button
                // stays enabled and can be tapped again.
                startCountDown();
            }
        });
    }

    @OnClick(R.id.btnApply)
    public void onApplyClicked() {
        // isMobile applies its own format rule on top of the 11-character length gate that enables
        // this button.
        if (!ValidateUtil.isMobile(inputPhone.getText().toString())) {
            BaseApp.toast(inputPhone.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(inputCode.getText().toString())) {
            BaseApp.toast(inputCode.getHint().toString());
            return;
        }
        checkCode();
    }

    private void checkCode() {
        String orgPhone = inputPhone.getText().toString();
        Map<String, Object> xMap = new ArrayMap<>();
        xMap.put("phone", AppContext.getPhone());
        xMap.put("org_phone", orgPhone);
        xMap.put("code", inputCode.getText().toString());
        xMap.put("product_id", AppContext.getShCache().PRODUCT_ID);
        Map<String, Object> data = HttpUtil.getOrgMap("login", xMap);
        requestWithProgress(RestClient.getRsdHxService().login(data), new RestSubscriberListener<ShOrgResp>() {
            @Override
            public void onSuccess(ShOrgResp resp) {
                // onSuccess can still carry a failed result, so the flow continues only when
                // isSuccess is true; otherwise this page stays open with nothing done here.
                if (resp.isSuccess()) {
                    // ORG_ID must be set before saveCached runs, because saveCached reads it for
                    // both the file name and the file content.
                    AppContext.getShCache().ORG_ID = resp.org_id;

                    saveCached();

                    Bundle extras = new Bundle();
                    PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_INFO1, extras);
                    finish();
                }
            }
        });
    }

    /**
     * Writes the product id, rate and org id as JSON to a file in the SH temp directory, named by
     * the org id.
     */
    private void saveCached() {
        ShInfoResp cached = new ShInfoResp();
        cached.product_id = AppContext.getShCache().PRODUCT_ID;
        cached.product_rate = AppContext.getShCache().STEP4_FAX;
        cached.org_id = AppContext.getShCache().ORG_ID;
        File file = FileUtil.createFile(RsdConst.getShTmpDir(getCtx()), AppContext.getShCache().ORG_ID);
        FileUtil.putFileContent(file.getPath(), new Gson().toJson(cached));
    }

    private void startCountDown() {
        // The button stays disabled for the whole countdown, so no second code request can start
        // until onFinish re-enables it.
        txtCode.setEnabled(false);
        txtCode.setTextColor(AppContext.getResColor(R.color.colorBlueLight));
        // Runs 60 s in 1 s ticks. The label shows whole seconds left, so 59400 ms shows as 59. The
        // null checks cover ticks that arrive after unbind has cleared txtCode, since the timer is
        // only cancelled in onDestroy.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (txtCode != null) {
                    long second = millisUntilFinished / 1000;
                    txtCode.setText(String.format(Locale.getDefault(), "重新获取(%d)", second));
                }
            }

            @Override
            public void onFinish() {
                // onFinish restores the button's original label, enabled state and colour.
                if (txtCode != null) {
                    txtCode.setEnabled(true);
                    txtCode.setText("获取验证码");
                    txtCode.setTextColor(AppContext.getResColor(R.color.colorBlue));
                }
            }
        };
        mTimer.start();
    }

    @Override
    public void onDestroy() {
        // mTimer is still null if no code was ever sent successfully.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @OnTextChanged(value = R.id.inputPhone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onPhoneChanged(CharSequence s) {
        // Each watcher passes its own new text together with the other field's current text, so
        // the button state always reflects both fields after any edit.
        checkApplyChecked(s, inputCode.getText().toString());
    }

    @OnTextChanged(value = R.id.inputCode, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onCodeChanged(CharSequence s) {
        checkApplyChecked(inputPhone.getText().toString(), s);
    }

    private void checkApplyChecked(CharSequence phone, CharSequence pass) {
        // Example: an 11-character phone with a 6-character code enables apply; the same phone
        // with a 5-character code disables it.
        boolean check = !TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(pass) && pass.length() == 6;
        btnApply.setEnabled(check);
    }
}

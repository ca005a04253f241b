/*
 * Lets the user change the account phone number with an SMS code. initView shows the current
 * number masked, and the title tells the user to log in with the new number afterwards.
 * onSendClicked checks the typed number before calling the inherited sendSms. onClicked checks the
 * number and the code, then posts a change_phone request. On success it shows a dialog whose
 * button drops the push alias and returns to the login page. inputPhone and inputCode are fields
 * inherited from SmsCodeFragment.
 */
package com.selnevan.library.ui.main;

import android.content.DialogInterface;
import android.support.v4.util.ArrayMap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.base.SmsCodeFragment;
import com.selnevan.library.util.DialogUtil;

import java.util.Map;

public class PhoneModify extends SmsCodeFragment {

    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.main_phone_modify;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title joins plain text with a phrase coloured colorPrimary through ResUtil.getColor.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append("修改后，请使用");
        spanBuilder.append(ResUtil.getColor("新手机号登录", R.color.colorPrimary));
        txtTitle.setText(spanBuilder);

        // The number shown is the one currently stored in AppContext, passed through getMaskPhone,
        // not the one being typed.
        txtPhone.setText(ValidateUtil.getMaskPhone(AppContext.getPhone()));
    }

    @Override
    protected void onSendClicked(String btnText) {
        // Before a code is sent, the number must pass isMobile and must differ from the stored
        // number. Either failure shows a toast and returns without calling sendSms.
        String phone = inputPhone.getText().toString();
        if (!ValidateUtil.isMobile(phone)) {
            AppContext.toast("请输入正确的手机号");
            return;
        }
        if (phone.equals(AppContext.getPhone())) {
            AppContext.toast("新账号和旧帐号不能相同");
            return;
        }

        sendSms(btnText);
    }

    @OnClick(R.id.btnNext)
    void onClicked() {
        String newPhone = inputPhone.getText().toString();
        if (!ValidateUtil.isMobile(newPhone)) {
            AppContext.toast("请输入正确的手机号");
            return;
        }

        String sms = inputCode.getText().toString();
        // The code must be exactly six digits: "12345" fails on length and "12a456" fails
        // isDigitsOnly. The isEmpty check catches empty input first.
        if (TextUtils.isEmpty(sms) || !TextUtils.isDigitsOnly(sms) || sms.length() != 6) {
            AppContext.toast("请输入正确的验证码");
            return;
        }
        // The payload holds three values: phone is the old stored number, code is the SMS code and
        // new_phone is the typed one. getTeamMap receives them with the action name change_phone,
        // and its result is posted through the team service.
        Map<String, Object> data = new ArrayMap<>();
        data.put("phone", AppContext.getPhone());
        data.put("code", inputCode.getText().toString());
        data.put("new_phone", newPhone);
        Map<String, Object> map = HttpUtil.getTeamMap("change_phone", data);
        requestWithProgress(RestClient.getTeamService().post(map), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                spanBuilder.append("手机号已修改为 ");
                // The confirmation shows the new number masked, in bold and colorSecond.
                spanBuilder.append(ResUtil.getBoldColor(ValidateUtil.getMaskPhone(newPhone), R.color.colorSecond));
                spanBuilder.append("\n请使用新手机号登录");
                // The dialog's click handler unbinds the push alias for the number AppContext
                // still holds, tagged with the current time in milliseconds, and then goes to
                // login.
                DialogUtil.show(getCtx(), spanBuilder, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消别名推送
                        PushManager.getInstance().unBindAlias(getCtx(), AppContext.getPhone(), true, "bindAlias_" + System.currentTimeMillis());
                        // 退出回登录页面
                        gotoLogin();
                    }
                });
            }
        });
    }

    /**
     * Public so code outside this fragment can send the user to login through PageUtil with this
     * fragment's context.
     */
    public void gotoLogin() {
        PageUtil.gotoLogin(getCtx());
    }
}

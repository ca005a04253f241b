/*
 * Invites a friend by phone into the camp passed in as an EliteListInfo under "data". The
 * send-code hook first posts "check_invite" with both phones and sends the SMS code only if that
 * succeeds. The save button checks the phone format and that a code was entered, then posts
 * "invite" with both phones, the captain id and the code. After success it shows a dialog whose
 * button closes the page. inputPhone and inputCode come from SmsCodeFragment.
 */
package com.selnevan.library.ui.elite;

import android.content.DialogInterface;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.EliteListInfo;
import com.selnevan.library.ui.base.SmsCodeFragment;
import com.selnevan.library.ui.elite.view.EliteNameView;
import com.selnevan.library.util.DialogUtil;

import java.util.Map;

/**
 * 特训营：邀请好友
 */
public class EliteInvite extends SmsCodeFragment {

    @BindView(R2.id.nameView)
    EliteNameView nameView;
    /**
     * Id of the camp taken from the argument in initView and sent as "captain_id" when saving.
     */
    private int captain_id;

    @Override
    protected int getLayoutId() {
        return R.layout.elite_invite;
    }

    @Override
    protected void initView() {
        super.initView();

        // The arguments must hold an EliteListInfo under "data"; the cast and the calls below have
        // no fallback.
        EliteListInfo eliteListInfo = (EliteListInfo) getArguments().getSerializable("data");
        nameView.setData(eliteListInfo.getName(), eliteListInfo.open_ymd, eliteListInfo.end_ymd);

        captain_id = eliteListInfo.id;
    }

    @Override
    protected void onSendClicked(final String phone) {

        Map<String, Object> params = new ArrayMap<>();
        // "phone" is the signed-in user and "invite_phone" the friend being invited.
        params.put("phone", AppContext.getPhone());
        params.put("invite_phone", phone);

        Map<String, Object> data = HttpUtil.getEliteMap("check_invite", params);

        requestWithProgress(RestClient.getEliteService()
                .post(data), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp response) {
                sendSms(phone);
            }
        });
    }

    @OnClick(R2.id.btnSave)
    void onSaveClicked() {
        final String phone = inputPhone.getText().toString();
        final String code = inputCode.getText().toString();
        // The phone is checked before the code; each failure shows a toast and returns before any
        // request is made.
        if (!ValidateUtil.isMobile(phone)) {
            AppContext.toast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            AppContext.toast("请输入验证码");
            return;
        }

        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("invite_phone", phone);
        params.put("captain_id", captain_id);
        params.put("code", code);

        // Unlike the check in onSendClicked, this request also carries the camp id and the entered
        // code.
        Map<String, Object> data = HttpUtil.getEliteMap("invite", params);

        requestWithProgress(RestClient.getEliteService()
                .post(data), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp response) {
                DialogUtil.show(getCtx(), "报名成功！", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The page closes only when the success dialog's button is pressed.
                        finish();
                    }
                });
            }
        });
    }
}

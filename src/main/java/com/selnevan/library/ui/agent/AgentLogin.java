package com.selnevan.library.ui.agent;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.EditText;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.AgentLoginResp;
import com.selnevan.library.rx.event.RxAction;
import com.selnevan.library.ui.PageUtil;

import java.util.Map;

/**
 * 盒子账号登录: the box account's phone and password go to box_login. A reply whose jump names a
 * state (waiting, reject, black) opens that state page; otherwise checkState goes on with the
 * account (subclasses bind it elsewhere).
 */
public class AgentLogin extends BaseRxFragment {
    protected EditText inputPhone;
    protected EditText inputPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.agent_login;
    }

    @Override
    protected void initView() {
        super.initView();
        inputPhone = rootView.findViewById(R.id.inputPhone);
        inputPassword = rootView.findViewById(R.id.inputPassword);
        rootView.findViewById(R.id.btnLogin).setOnClickListener(v -> onLoginClicked());
    }

    void onLoginClicked() {
        String phone = inputPhone.getText().toString().trim();
        String password = inputPassword.getText().toString();
        if (!ValidateUtil.isMobile(phone)) {
            AppContext.toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            AppContext.toast("请输入密码");
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", phone);
        params.put("password", password);
        requestStill(RestClient.getUserService().agentLogin(HttpUtil.getRequestMap("box_login", params)),
                new RestSubscriberListener<AgentLoginResp>() {
                    @Override
                    public void onSuccess(AgentLoginResp resp) {
                        onCheckStateValid(resp.jump);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            checkState(resp, phone, password);
                        }
                    }
                });
    }

    /**
     * A state other than success ends the login on its state page.
     */
    protected void onCheckStateValid(String state) {
        if (!TextUtils.isEmpty(state) && !"success".equalsIgnoreCase(state)) {
            PageUtil.gotoStatePage(getCtx(), state);
            finish();
        }
    }

    /**
     * The box account is verified: its card id goes to the real-name pages.
     */
    protected void checkState(AgentLoginResp resp, String agentName, String agentPhone) {
        AppContext.toast("登录成功");
        RxBus.get().post(RxAction.AGENT_AUTH, TextUtils.isEmpty(resp.card_id) ? "success" : resp.card_id);
        finish();
    }
}

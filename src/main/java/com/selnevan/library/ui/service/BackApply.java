/*
 * Submits an after-sales request. The device text passed as "data" is shown, and submit sends it
 * with the user's phone and the trimmed reason as service_back_apply. On success the state page
 * opens and this form closes.
 */
package com.selnevan.library.ui.service;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import java.util.Map;

/**
 * 售后申请: the device the H5 page named ("data") with the user's reason goes to service_back;
 * the state page then tells where to send it.
 */
public class BackApply extends BaseRxFragment {
    private EditText inputReason;

    @Override
    protected int getLayoutId() {
        return R.layout.back_apply;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) rootView.findViewById(R.id.txtContent)).setText(getStringArgument("data"));
        inputReason = rootView.findViewById(R.id.inputReason);
        rootView.findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    void submit() {
        // Trimming makes a reason of only spaces count as empty, so it triggers the toast and
        // nothing is sent.
        String reason = inputReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            AppContext.toast("请填写售后原因");
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        // The device text is read again from the arguments, so the value sent is the same one
        // shown in txtContent.
        params.put("data", getStringArgument("data"));
        params.put("reason", reason);
        requestWithProgress(RestClient.getUserService().post(HttpUtil.getRequestMap("service_back_apply", params)),
                new RestSubscriberListener<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        PageUtil.gotoPage(getCtx(), PageEnum.BACK_APPLY_STATE);
                        // The form closes after the state page opens, so Back does not return to a
                        // request that was already sent.
                        finish();
                    }
                });
    }
}

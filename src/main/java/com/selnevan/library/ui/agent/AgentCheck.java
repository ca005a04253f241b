/*
 * A fragment that shows three notice lines, each ending in a highlighted phrase. Its submit button
 * starts a deposit payment for the current user's phone. On a successful response it passes the
 * returned pay_url to PayUtil, and it closes only after PayUtil reports payment success.
 */
package com.selnevan.library.ui.agent;

import android.support.v4.util.ArrayMap;
import android.text.SpannableStringBuilder;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.PayResp;
import com.selnevan.library.util.PayUtil;

import java.util.Map;

public class AgentCheck extends BaseRxFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.agent_check;
    }

    @BindView(R.id.txtContent1)
    TextView mTxtContent1;
    @BindView(R.id.txtContent2)
    TextView mTxtContent2;
    @BindView(R.id.txtContent4)
    TextView mTxtContent4;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @Override
    protected void initView() {
        super.initView();
        // One builder serves all three lines; clear() between uses ensures each line starts empty
        // instead of carrying the previous text.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("1、可先进行提货预存, ");
        // ResUtil.getColor returns the phrase styled with colorPrimary, so only this tail of each
        // line is highlighted.
        stringBuilder.append(ResUtil.getColor("优先审核", R.color.colorPrimary));
        mTxtContent1.setText(stringBuilder);

        stringBuilder.clear();
        stringBuilder.append("2、审核后可直接使用提货款购买");
        stringBuilder.append(ResUtil.getColor("十台", R.color.colorPrimary));
        mTxtContent2.setText(stringBuilder);

        stringBuilder.clear();
        stringBuilder.append("4、预存后");
        stringBuilder.append(ResUtil.getColor("不能退款、提现", R.color.colorPrimary));
        mTxtContent4.setText(stringBuilder);
    }


    @OnClick({R.id.btnSubmit})
    public void onClick() {
        // The only parameter is the logged-in phone from AppContext, wrapped under the "deposit"
        // request name by HttpUtil.getRequestMap.
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        Map<String, Object> requestMap = HttpUtil.getRequestMap("deposit", params);

        requestWithProgress(RestClient.getUserService().pay(requestMap), new RestSubscriberListener<PayResp>() {
            @Override
            public void onSuccess(PayResp model) {
                // finish runs only inside onPaySuccess; if the payment does not succeed, this code
                // leaves the fragment open.
                PayUtil.pay(getCtx(), model.pay_url, new PayUtil.PayListener() {
                    @Override
                    public void onPaySuccess() {
                        finish();
                    }
                });
            }
        });
    }
}

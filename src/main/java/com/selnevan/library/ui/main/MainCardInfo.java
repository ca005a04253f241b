/*
 * Shows the agent's bank-card details and lets the user go on to change them. initView sets the
 * empty layout's error type, shows the locally stored name, then fetches verify_info. On success
 * the real name, masked card number, bank and branch are filled in and the empty layout is hidden.
 */
package com.selnevan.library.ui.main;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.AgentInfoResp;
import com.selnevan.library.ui.PageEnum;

import java.util.Map;

public class MainCardInfo extends BaseRxFragment {

    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtCard)
    TextView txtCard;
    @BindView(R2.id.txtBank)
    TextView txtBank;
    @BindView(R2.id.txtSubBank)
    TextView txtSubBank;
    @BindView(R2.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.main_card_info;
    }

    @Override
    protected void initView() {
        super.initView();

        mEmptyLayout.setErrorType(2);
        txtName.setText(AppContext.getName());
        getAgentAuth();
    }

    private void getAgentAuth() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params = HttpUtil.getTeamMap("verify_info", params);
        request(RestClient.getTeamService().getAgentInfo(params), new RestSubscriberListener<AgentInfoResp>(){
            @Override
            public void onSuccess(AgentInfoResp resp) {
                if (!TextUtils.isEmpty(resp.true_name)) {
                    txtName.setText(resp.true_name);
                }
                // The empty layout is hidden only on success, so after a failed request it stays
                // over the page.
                mEmptyLayout.setVisibility(View.GONE);
                txtCard.setText(resp.bank_id_hidden);
                txtBank.setText(resp.bank_name);
                txtSubBank.setText(resp.branch_name);
            }
        });
    }

    @OnClick(R2.id.btnApply)
    public void onApply() {
        // 修改银行卡信息
        gotoPage(PageEnum.MAIN_CARD_MODIFY);
        // finish() follows the navigation, so this page is closed once MAIN_CARD_MODIFY has been
        // requested.
        finish();
    }
}

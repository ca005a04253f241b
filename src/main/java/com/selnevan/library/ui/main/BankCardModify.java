/*
 * Screen for changing the user's bank card. It shows the stored name and requires a region. It
 * launches a branch picker and waits for its result. It then validates the inherited card, bank,
 * region, branch and phone fields and posts them as one request. The picked branch's id is kept as
 * the tag of txtBranch and its name as the text, and both are read again at submit time. A
 * successful post opens the card state page and closes this one.
 */
package com.selnevan.library.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.base.BankVariFragment;
import com.selnevan.library.util.DialogUtil;

import java.util.Map;

/**
 * 银行卡修改
 */
public class BankCardModify extends BankVariFragment {

    /**
     * Filled once from AppContext in initView and sent later as true_name.
     */
    @BindView(R2.id.txtName)
    TextView txtName;

    /**
     * Request code that onActivityResult matches to recognise the branch picker's reply.
     */
    private static final int REQUEST_BRANCH = 10001;

    @Override
    protected int getLayoutId() {
        return R.layout.bank_card_modify;
    }

    @Override
    protected void initView() {
        super.initView();
        txtName.setText(AppContext.getName());

        // Showing the region row also turns on the region check in onNextClicked, which applies
        // only while rowArea is visible.
        rowArea.setVisibility(View.VISIBLE);
        txtBranch.setHint("请选择开户所属支行");
    }

    /**
     * Needs a recognised bank name and then a chosen region before opening the branch picker. It
     * toasts and returns on the first one that is missing.
     */
    @OnClick(R2.id.rowBranch)
    public void onBranchClicked() {
        String bankName = txtBankName.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            AppContext.toast("请先输入银行卡号");
            return;
        }
        // The region text is expected as at least two comma-separated parts, province first; "A,B"
        // gives province A and city B.
        String[] area = txtArea.getText().toString().split(",");
        if (TextUtils.isEmpty(txtArea.getText().toString())) {
            AppContext.toast("请先选择所属地区");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", bankName);
        bundle.putString("province", area[0]);
        bundle.putString("city", area[1]);
        // The picker's reply arrives in onActivityResult under REQUEST_BRANCH.
        PageUtil.gotoPageForResult(this, PageEnum.BANK_BRANCH, bundle, REQUEST_BRANCH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK reply to the branch request is read; every result is still passed on to the
        // parent afterwards.
        if (requestCode == REQUEST_BRANCH && resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            txtBranch.setText(name);
            // The branch id rides on the view's tag so submit can send it without a separate
            // field.
            txtBranch.setTag(id);

            // The reserved phone is cleared whenever a new branch is picked, so it must be entered
            // again before submit.
            txtPhone.setText("");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R2.id.btnNext)
    public void onNextClicked() {
        String code = txtBankCard.getText().toString();
        String bankName = txtBankName.getText().toString();
        String area = txtArea.getText().toString();
        // An untagged branch view yields an empty id, which the branch check below rejects.
        String branch = txtBranch.getTag() != null ? txtBranch.getTag().toString() : "";
        String branchName = txtBranch.getText().toString();
        String phone = txtPhone.getText().toString();

        // Checks run in a fixed order and stop at the first failure with one toast. For example, a
        // 10-digit card number fails here before the bank name is looked at. The region and branch
        // messages reuse the fields' hints.
        if (code.length() < 12) {
            AppContext.toast("银行卡号不合法");
            return;
        } else if (TextUtils.isEmpty(bankName)) {
            AppContext.toast("无法识别银行卡号");
            return;
        } else if (rowArea.getVisibility() == View.VISIBLE && TextUtils.isEmpty(area)) {
            AppContext.toast(txtArea.getHint().toString());
            return;
        } else if (TextUtils.isEmpty(branch) || TextUtils.isEmpty(branchName)) {
            AppContext.toast(txtBranch.getHint().toString());
            return;
        } else if (!ValidateUtil.isMobile(phone)) {
            AppContext.toast("请先输入预留手机号");
            return;
        }

        onNext();
    }

    /**
     * Reads the fields again instead of taking the validated values, so it relies on onNextClicked
     * having just checked them. The account phone comes from AppContext and the reserved phone
     * from the form.
     */
    private void onNext() {
        Map<String, Object> data = new ArrayMap<>();
        data.put("phone", AppContext.getPhone());
        data.put("bank_phone", txtPhone.getText().toString());
        data.put("pca", txtArea.getText().toString());
        data.put("true_name", txtName.getText().toString());
        data.put("bank_id", txtBankCard.getText().toString());
        data.put("bank_name", txtBankName.getText().toString());
        data.put("branch_id", txtBranch.getTag() != null ? txtBranch.getTag().toString() : "");
        data.put("branch_name", txtBranch.getText().toString());
        // The map is replaced by what HttpUtil.getTeamMap builds for the verify_modify_user
        // action, and that result is what gets posted.
        data = HttpUtil.getTeamMap("verify_modify_user", data);

        requestWithProgress(RestClient.getTeamService().post(data),
                new RestSubscriberListener<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        // Success opens the card state page and closes this screen, so back does
                        // not return to the filled form.
                        gotoPage(PageEnum.MAIN_CARD_STATE);
                        finish();
                    }

                    @Override
                    public void onErrorMsg(String msg, BaseResp resp) {
                        // An error message containing 四要素 gets a dialog listing what to check,
                        // including the three-per-day limit. Any other error falls back to the
                        // default handling.
                        if (msg.contains("四要素")) {
                            DialogUtil.show(getCtx(), "持卡人认证失败",
                                    "请检查:\n1.银行账户信息、预留手机号是否正确\n" +
                                            "2.身份信息是否正确\n" +
                                            "3.一天内只能认证三次", null);
                        } else {
                            super.onErrorMsg(msg, resp);
                        }
                    }
                });
    }
}

/*
 * Shows the signed-in agent's profile card (name, masked phone, referrer, level badge and
 * bank-card status) and routes a tap on each row to the matching page or action. initView fills in
 * the locally stored name. Every onResume calls initData, which fetches the verify_check record
 * and rewrites the rows, so changes made on other pages show up on return. The text that initData
 * writes also acts as state, because onParentClick and onClick branch on what the referrer and
 * bank-card rows currently display. Binding a referrer goes through JoinDialog, whose callback
 * runs requestBoss, and a successful bind calls initData again.
 */
package com.selnevan.library.ui.main;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.AgentBindResp;
import com.selnevan.library.http.resp.TeamVerifyResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.util.IntentHelper;

import java.util.Map;

public class MainCard extends BaseRxFragment {
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtPhone)
    TextView txtPhone;
    @BindView(R2.id.txtBankCard)
    TextView txtBankCard;
    @BindView(R2.id.rowPhone)
    LinearLayout rowPhone;
    @BindView(R2.id.rowParent)
    LinearLayout rowParent;
    @BindView(R2.id.imgLevel)
    ImageView imgLevel;
    @BindView(R2.id.txtParentPhone)
    TextView txtParentPhone;

    // 推荐人手机号
    private String parentPhone;

    /**
     * Kept so that requestBoss's success handler can reach the dialog's views and dismiss it. It
     * is replaced each time showJoinDialog runs.
     */
    private JoinDialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.main_card;
    }

    @Override
    protected void initView() {
        super.initView();

        txtName.setText(AppContext.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        CommonUtil.hideSoftInput(getCtx());
    }

    @OnClick(R2.id.imgBack)
    public void onBackClick() {
        finish();
    }

    @OnClick(R2.id.rowParent)
    public void onParentClick() {
        // Empty text means initData has not filled the row yet, so the tap is ignored. The prompt
        // written when there is no referrer contains "推荐人", which is how that case is told apart
        // from a masked number.
        String phone = txtParentPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        if (phone.contains("推荐人")) {
            showJoinDialog();
        } else if (ValidateUtil.isMobile(parentPhone)) {
            // Dials the stored unmasked number, not the masked text on screen, and only when that
            // number passes the mobile check.
            IntentHelper.dial(getCtx(), parentPhone);
        }
    }

    public void showJoinDialog() {
        // 弹框
        mDialog = JoinDialog.getInstance((s, which) -> requestBoss(s, which));
        mDialog.setCancel(true);
        mDialog.show(getFragmentManager(), "join");
    }

    private void requestBoss(String phone, int code) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("boss_phone", phone);
        // Only code 1 adds bind=1. Any other code sends the same request without it, and the
        // success branch below then only previews the referrer.
        if (code == 1) {
            params.put("bind", 1);
        }
        params = HttpUtil.getRequestMap("bind", params);
        request(RestClient.getUserService().bind(params), new RestSubscriberListener<AgentBindResp>() {
            @Override
            public void onSuccess(AgentBindResp resp) {
                if (code == 1) {
                    AppContext.toast("绑定推荐人成功");
                    // 收起键盘
                    CommonUtil.hideSoftInput(getCtx());
                    // 重新请求详情
                    initData();
                    // The dialog is dismissed after the detail refresh has started. Allowing state
                    // loss lets this run even if the fragment's state was already saved.
                    mDialog.dismissAllowingStateLoss();
                } else {
                    // The dialog's view can be null if the dialog was closed before the response
                    // arrived, and then the preview is dropped. Otherwise txtBoss shows the
                    // returned boss_name in the primary colour, and btnApply is enabled so the
                    // user can confirm.
                    if (null != mDialog.getView()) {
                        TextView txtBoss = mDialog.getView().findViewById(R.id.txtBoss);
                        txtBoss.setVisibility(View.VISIBLE);
                        ((Button)mDialog.getView().findViewById(R.id.btnApply)).setEnabled(true);

                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append("系统检测到, 您想绑定的推荐人是 ");
                        builder.append(ResUtil.getColor(resp.boss_name, R.color.colorPrimary));
                        txtBoss.setText(builder);
                    }

                }
            }
        });
    }

    @OnClick(R2.id.rowBankCard)
    public void onClick() {
        String txt = txtBankCard.getText().toString();
        if (TextUtils.isEmpty(txt)) {
            return;
        }

        // While the agent is unverified, the row shows the validate_no string and leads to
        // AGENT_AUTH. Any other non-empty text is the bank account and leads to MAIN_CARD_INFO.
        if (!TextUtils.equals(getString(R.string.validate_no), txt)) {
            gotoPage(PageEnum.MAIN_CARD_INFO);
        } else {
            gotoPage(PageEnum.AGENT_AUTH);
        }
    }

    @OnClick(R2.id.rowPhone)
    public void onPhoneClick() {
        CharSequence text = txtPhone.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        gotoPhoneModify();
    }

    public void gotoPhoneModify() {
        gotoPage(PageEnum.MAIN_PHONE_MODIFY);
    }

    /**
     * 认证信息
     */
    private void initData() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params = HttpUtil.getTeamMap("verify_check", params);
        requestStill(RestClient.getTeamService().verifyCheck(params), new RestSubscriberListener<TeamVerifyResp>(){
            @Override
            public void onSuccess(TeamVerifyResp resp) {
                if (!TextUtils.isEmpty(resp.username)) {
                    txtName.setText(resp.username);
                }
                // With no referrer, the row becomes a grey prompt with a right arrow. setBounds is
                // needed because setCompoundDrawables draws with the drawable's own bounds, which
                // start out empty.
                if (TextUtils.isEmpty(resp.boss_phone)) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.list_right);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    txtParentPhone.setText("绑定推荐人, 更多收益等你拿");
                    txtParentPhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                    txtParentPhone.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorGrayLight));
                    txtParentPhone.setCompoundDrawablePadding(6);
                    txtParentPhone.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // parentPhone keeps the unmasked number while the row shows the masked form,
                    // and onParentClick dials from this field.
                    parentPhone = resp.boss_phone;
                    txtParentPhone.setText(ValidateUtil.getMaskPhone(resp.boss_phone));
                    txtParentPhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                    txtParentPhone.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlack));
                    if (ValidateUtil.isMobile(parentPhone)) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_phone_black);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        txtParentPhone.setCompoundDrawablePadding(15);
                        txtParentPhone.setCompoundDrawables(null, null, drawable, null);
                    }
                }

                // Only the three known level names pick a badge. Any other value leaves imgLevel
                // as it was.
                if (!TextUtils.isEmpty(resp.level)) {
                    if (resp.level.equals("金融家")) {
                        ImageUtil.display(imgLevel, R.mipmap.icon_level3);
                    } else if (resp.level.equals("经理")) {
                        ImageUtil.display(imgLevel, R.mipmap.icon_level2);
                    } else if (resp.level.equals("卡员")) {
                        ImageUtil.display(imgLevel, R.mipmap.icon_level1);
                    }
                }

                txtPhone.setText(resp.phone_hidden);
                // When the phone may not be changed, the arrow is removed and replaced by a small
                // right padding. rowPhone is also disabled, so taps no longer reach onPhoneClick.
                if (!resp.isModifyPhone()) {
                    txtPhone.setCompoundDrawables(null,null,null, null);
                    txtPhone.setPadding(0, 0, 8, 0);
                    rowPhone.setEnabled(false);
                }

                // The validate_no text set here is exactly what onClick compares against when it
                // chooses the auth page.
                if (!resp.isVerified()) {
                    txtBankCard.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorPrimary));
                    txtBankCard.setText(getString(R.string.validate_no));
                } else {
                    txtBankCard.setText(resp.bank_account);
                }
            }
        });
    }

}

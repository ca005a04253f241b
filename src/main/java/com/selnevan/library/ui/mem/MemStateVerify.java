/*
 * Confirms the referrer's name, phone and card id, then runs one of three bind flows chosen by the
 * "self" argument. Mode 0 may first load the referrer from the server. On confirmation, mode 0
 * goes straight to bind(), mode 1 runs auto-bind and then bind(), and mode 2 runs a plain bind
 * that ends on the pending-state page. bind() either posts a success record or checks the
 * whitelist, which leads to box registration or hx registration. Each terminal callback opens the
 * next page and closes this one.
 */
package com.selnevan.library.ui.mem;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.MemOpenActivity;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.MemBossResp;
import com.selnevan.library.http.resp.MemFilterResp;
import com.selnevan.library.http.resp.MemHxRegResp;
import com.selnevan.library.http.resp.MemRecreateResp;
import com.selnevan.library.http.resp.MemUserInfoResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import java.util.Map;

/**
 * 会员-推荐信息校验
 */
public class MemStateVerify extends BaseRxFragment {
    @BindView(R2.id.txtId)
    TextView txtId;
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtPhone)
    TextView txtPhone;

    /**
     * This is the argument key callers use to choose the mode stored in self.
     */
    public static final String ARG_SELF = "self";
    /**
     * 确认方式: 0 正常步骤, 1 确认后自动绑定, 2 绑定
     */
    private int self;
    /**
     * isAuth is true only when the "auth" argument is above 0. It decides where postSuccessInfo
     * lands.
     */
    private boolean isAuth;

    @Override
    protected void initView() {
        super.initView();
        txtName.setText(getStringArgument("name"));
        txtPhone.setText(getStringArgument("phone"));
        txtId.setText(getStringArgument("card_id"));
        self = getIntArgument(ARG_SELF);
        isAuth = getIntArgument("auth") > 0;
        // Only mode 0 queries the server. The other modes show the name, phone and card id exactly
        // as passed in.
        if (self == 0) {
            requestBoss();
        }
    }

    private void requestBoss() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map = HttpUtil.getHxMap("bind_auto_check", map);
        // The server's username, phone and card_id replace the values prefilled from the
        // arguments.
        requestStill(RestClient.getRsdHxService().bindAuto(map), new RestSubscriberListener<MemBossResp>() {
            @Override
            public void onSuccess(MemBossResp resp) {
                txtName.setText(resp.username);
                txtPhone.setText(resp.phone);
                txtId.setText(resp.card_id);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mem_state_verify;
    }

    @OnClick(R2.id.btnBack)
    void onApplyClicked() {
        // An empty name means no referrer is known, whether from the arguments or from
        // bind_auto_check. This blocks every mode.
        if (TextUtils.isEmpty(txtName.getText().toString())) {
            BaseApp.toast("获取推荐人信息有误");
            return;
        }
        // A self value other than 0, 1 or 2 makes the click do nothing.
        if (self == 0) {
            bind();
        } else if (self == 1) {
            requestAutoBind();
        } else if (self == 2) {
            requestBind();
        }
    }

    /**
     * 正常步骤
     */
    private void bind() {
        // When isJhbApp() is true, only the success record is posted. Otherwise the whitelist
        // check decides the registration path.
        if (CommonUtil.isJhbApp()) {
            postSuccessInfo();
        } else {
            requestWhiteUser();
        }
    }

    /**
     * 确认后自动绑定
     */
    private void requestAutoBind() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        // The bind code is the "id" argument, read as a string.
        map.put("bind_code", getStringArgument("id"));
        map = HttpUtil.getHxMap("bind_auto", map);
        requestStill(RestClient.getRsdHxService().bind(map), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // A successful auto-bind continues along the same path as mode 0.
                bind();
            }
        });
    }

    private void requestUserInfo() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map = HttpUtil.getHxMap("get_user_info", map);
        requestWithProgress(RestClient.getRsdHxService().userInfo(map), new RestSubscriberListener<MemUserInfoResp>() {
            @Override
            public void onSuccess(MemUserInfoResp resp) {
                // The MemUserInfoResp is handed to MemOpenActivity as the "data" extra, and then
                // this page closes.
                Intent intent = new Intent(getCtx(), MemOpenActivity.class);
                intent.putExtra("data", resp);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 请求会所注册
     */
    private void requestHxReg() {
        // One bundle is shared by both callbacks, but only the callback that runs fills it.
        final Bundle bundle = new Bundle();
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map = HttpUtil.getOrgMap("hx_reg", map);
        requestWithProgress(RestClient.getRsdHxService().hxReg(map), new RestSubscriberListener<MemHxRegResp>() {
            @Override
            public void onSuccess(MemHxRegResp resp) {
                // These keys are the ones MemSuccess reads to show the account and password.
                bundle.putString("account", resp.hqk_account);
                bundle.putString("pwd", resp.hqk_password);
                PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_SUCCESS, bundle);
                finish();
            }

            @Override
            public void onErrorMsg(String msg, MemHxRegResp resp) {
                // An empty hx_no sends the server message to the fail page. Otherwise MEM_STATE
                // gets id 2, which MemState renders as pending review.
                if (TextUtils.isEmpty(resp.hx_no)) {
                    bundle.putString("reason", msg);
                    PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_FAIL, bundle);
                } else {
                    bundle.putInt("id", 2);
                    PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_STATE, bundle);
                }
                finish();
            }
        });
    }

    /**
     * 请求白名单
     */
    private void requestWhiteUser() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map = HttpUtil.getHxMap("style_filter", map);
        requestStill(RestClient.getRsdHxService().filter(map), new RestSubscriberListener<MemFilterResp>() {
            @Override
            public void onSuccess(MemFilterResp resp) {
                // Whitelisted users register a box and go to the member index. All other users
                // take the hx registration path.
                if (resp.isWhiteUser()) {
                    registerBox();
                } else {
                    requestHxReg();
                }
            }
        });
    }

    /**
     * 会员盒子注册
     */
    private void registerBox() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map = HttpUtil.getOrgMap("reg", map);
        requestWithProgress(RestClient.getRsdHxService().reg(map), new RestSubscriberListener<MemRecreateResp>() {
            @Override
            public void onSuccess(MemRecreateResp resp) {
                PageUtil.gotoFullScreenPage(getCtx(), PageEnum.MEM_INDEX, null);
                finish();
            }

            @Override
            public void onErrorMsg(String msg, MemRecreateResp resp) {
                // When the error response reports create() as true, the recreate-state page opens.
                // Any other error uses the listener's default handling.
                if (resp.create()) {
                    PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_RECREATE_STATE, null);
                    finish();
                } else {
                    super.onErrorMsg(msg, resp);
                }
            }
        });
    }

    /**
     * 提交成功信息, 返回首页
     */
    private void postSuccessInfo() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map = HttpUtil.getHxMap("spider_single", map);
        requestWithProgress(RestClient.getRsdHxService().success(map), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // isAuth users continue to AGENT_AUTH. Everyone else goes to the full-screen
                // member index.
                if (isAuth) {
                    PageUtil.gotoPage(getCtx(), PageEnum.AGENT_AUTH);
                } else {
                    PageUtil.gotoFullScreenPage(getCtx(), PageEnum.MEM_INDEX, null);
                }
                finish();
            }
        });
    }

    private void requestBind() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("bind_code", getStringArgument("id"));
        map = HttpUtil.getHxMap("bind", map);
        requestWithProgress(RestClient.getRsdHxService().bind(map), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                Bundle bundle = new Bundle();
                // An id of 2, like any nonzero id, makes MemState show the pending-review content.
                bundle.putInt("id", 2);
                PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_STATE, bundle);
                finish();
            }
        });
    }
}

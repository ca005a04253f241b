/*
 * Home screen whose entry buttons depend on the cached "auth" number. One button routes to an
 * agent login page, one to a web route, and exit returns to login. The same auth number drives a
 * helper that registers the push alias and tags and, when an APNS token is cached, sends it to the
 * server with the phone number.
 */
package com.selnevan.library;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import java.util.Map;

/**
 * @description 已废弃
 */
@Deprecated
public class MainActivity extends BaseRxActivity {

    @BindView(R2.id.btnRet)
    LinearLayout btnRet;
    @BindView(R2.id.btnRep)
    LinearLayout btnRep;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // auth 1 hides the btnRep entry and auth 2 hides btnRet; any other value leaves both
        // buttons visible.
        int auth = AppCache.getInstance().getInt("auth");
        if (auth == 1) {
            btnRep.setVisibility(View.GONE);
        } else if (auth == 2) {
            btnRet.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.btnRet)
    void onRetClicked() {
        PageUtil.gotoPage(this, PageEnum.AGENT_LOGIN);
    }

    @OnClick(R2.id.btnRep)
    void onRepClicked() {
        PageUtil.gotoWebByRoute(this, "rep/index");
    }

    @OnClick(R2.id.btnExit)
    void onExitClicked() {
        // The cache is cleared before the login page opens, so the next session starts without the
        // old auth value; finish then removes this screen from the back stack.
        AppCache.getInstance().clear();
        PageUtil.gotoLogin(this);
        finish();
    }

    /**
     * 绑定手机和标签
     *
     * @param auth 0=非 1=代理 2=仓库
     */
    private void bindTagAndAlias(int auth) {
        // The phone number becomes the push alias, and the tags mark the platform and, for auth 1
        // or 2, the role as AGENT or REPERTORY.
        PushManager.getInstance().bindAlias(this, AppContext.getPhone());

        Tag[] tags = new Tag[2];
        Tag Android = new Tag();
        Android.setName("Android");
        tags[0] = Android;

        if (auth != 0) {
            Tag tag2 = new Tag();
            if (auth == 1) {
                tag2.setName("AGENT");
            } else if (auth == 2) {
                tag2.setName("REPERTORY");
            }
            tags[1] = tag2;
        }

        // The current time in milliseconds, as a string, is passed along with the tags, so each
        // call carries a distinct value.
        PushManager.getInstance().setTag(this, tags, System.currentTimeMillis() + "");

        // Without a cached APNS value the server call is skipped; otherwise phone and token go to
        // bindPush, and a successful reply is ignored.
        String apns = AppCache.getInstance().getString(AppCache.APNS);
        if (TextUtils.isEmpty(apns)) {
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("apns", apns);
        Map<String, Object> map = HttpUtil.getRequestMap("apns", params);
        request(RestClient.getUserService().bindPush(map), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp response) {
            }
        });
    }

}

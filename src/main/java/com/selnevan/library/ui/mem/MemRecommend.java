/*
 * Checks a referrer code and moves on to confirmation. input_view hands each entered code to
 * checkCode, which sends it with the user's phone as bind_check. On success the referrer's name,
 * phone and card id, along with the code, go to the verify page, and this page closes.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.MemBindResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.zalrotix.verification.VerificationInputView;

import java.util.Map;

/**
 * 会员-输入推荐码: the code of a referrer; the server names the referrer, whom the user then
 * confirms on the verify page (self 2: bind by code).
 */
public class MemRecommend extends BaseRxFragment {
    VerificationInputView input_view;

    @Override
    protected int getLayoutId() {
        return R.layout.mem_recommend;
    }

    @Override
    protected void initView() {
        super.initView();
        // The listener passes the entered code straight to checkCode; there is no local length or
        // format check.
        input_view.setOnInputListener(this::checkCode);
    }

    void checkCode(String code) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("bind_code", code);
        map = HttpUtil.getHxMap("bind_check", map);
        requestWithProgress(RestClient.getRsdHxService().bind_check(map), new RestSubscriberListener<MemBindResp>() {
            @Override
            public void onSuccess(MemBindResp resp) {
                Bundle bundle = new Bundle();
                bundle.putString("name", resp.username);
                bundle.putString("phone", resp.phone);
                bundle.putString("card_id", resp.card_id);
                // The verify page receives the code itself under "id".
                bundle.putString("id", code);
                // ARG_SELF 2 tells MemStateVerify that this binding is by code.
                bundle.putInt(MemStateVerify.ARG_SELF, 2);
                PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_STATE_VERIFY, bundle);
                // Finishing after the verify page opens means Back from it skips the code entry.
                finish();
            }
        });
    }
}

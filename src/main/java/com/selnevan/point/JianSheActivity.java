package com.selnevan.point;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.webview.WebViewCallback;
import com.selnevan.base.webview.WebViewUtils;
import com.selnevan.base.widget.XWebView;
import com.selnevan.point.core.AppContext;
import com.selnevan.point.http.PointClient;
import com.selnevan.point.http.entity.CreditsJianshe;
import com.selnevan.point.http.entity.CreditsJiansheCard;
import com.selnevan.point.http.service.PointSdkService;
import com.selnevan.point.ui.PageUtil;
import com.selnevan.point.ui.credits.widget.jianshe.CreditStep1;
import com.selnevan.point.ui.credits.widget.jianshe.CreditStep2;
import com.selnevan.point.ui.credits.widget.jianshe.CreditStep3;
import com.selnevan.point.ui.credits.widget.jianshe.CreditStep4;
import com.selnevan.point.ui.credits.widget.jianshe.IJiansheListener;
import com.tencent.smtt.sdk.WebView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 建行积分兑换: the bank's page (extra "url") runs in the web view, where the user logs in. The
 * page hands its data to the native steps through the "webkit" bridge (points, cards, applied,
 * paid, error) and the steps hand the user's choices back to the page's script: step 1 picks the
 * point type, step 2 the card and count, step 3 the card's last four digits and the SMS code;
 * the paid order is recorded with the points server, then step 4 offers the order list or close.
 */
public class JianSheActivity extends BaseRxActivity implements IJiansheListener, CreditStep1.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.webView)
    XWebView webView;
    @BindView(R.id.imgLoading)
    ImageView imgLoading;
    @BindView(R.id.step1)
    CreditStep1 step1;
    @BindView(R.id.step2)
    CreditStep2 step2;
    @BindView(R.id.step3)
    CreditStep3 step3;
    @BindView(R.id.step4)
    CreditStep4 step4;
    @BindView(R.id.rowTest)
    LinearLayout rowTest;
    @BindView(R.id.inputUrl)
    EditText inputUrl;

    private WebViewUtils webViewUtils;
    private String mUrl;
    private int mType;
    private int mCount;
    private String mBankId;

    @Override
    protected int getLayoutId() {
        return R.layout.credits_jianshe;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        setActionBarWithBack(toolbar, TextUtils.isEmpty(title) ? getString(R.string.title_jianshe) : title);
        step1.setListener(this);
        step2.setListener(this);
        step3.setListener(this);
        step4.setListener(this);
        mUrl = getIntent().getStringExtra("url");
        // 测试环境可改用输入的页面地址
        rowTest.setVisibility(BaseApp.isTEST() ? View.VISIBLE : View.GONE);
        inputUrl.setText(mUrl);
        webViewUtils = new WebViewUtils(webView, new WebViewCallback() {
            @Override
            public void onPageFinished(WebView view, String url) {
                imgLoading.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError() {
                imgLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError() {
                onReceivedError();
            }
        });
        webViewUtils.configSettings();
        webView.addJavascriptInterface(new JianSheBridge(), "webkit");
        onLoadingClick();
    }

    /** 加载(或重新加载)建行页面 */
    @OnClick(R.id.imgLoading)
    void onLoadingClick() {
        String url = BaseApp.isTEST() && !TextUtils.isEmpty(inputUrl.getText()) ? inputUrl.getText().toString() : mUrl;
        showStep(null);
        imgLoading.setVisibility(View.VISIBLE);
        webViewUtils.loadUrl(url);
    }

    @OnClick(R.id.btnExit)
    void onExitClick() {
        finish();
    }

    /** Shows one step over the page, or the page itself when step is null. */
    private void showStep(View step) {
        for (View v : new View[]{step1, step2, step3, step4}) {
            v.setVisibility(v == step ? View.VISIBLE : View.GONE);
        }
        webView.setVisibility(step == null ? View.VISIBLE : View.INVISIBLE);
    }

    private void callPage(String script) {
        imgLoading.setVisibility(View.VISIBLE);
        webViewUtils.loadH5(script);
    }

    @Override
    public void onClick(int type) {
        mType = type;
        step2.setType(type);
        callPage("getCards(" + type + ")");
    }

    @Override
    public void onApplyClicked(int count, String bankId) {
        mCount = count;
        mBankId = bankId;
        callPage("applyExchange(" + count + ",'" + bankId + "')");
    }

    @Override
    public void onGetCode(String lastFourCardNo) {
        webViewUtils.loadH5("getCode('" + lastFourCardNo + "')");
    }

    @Override
    public void onSubmitPay(String securityCode) {
        callPage("submitPay('" + securityCode + "')");
    }

    @Override
    public void onQuery() {
        PageUtil.gotoWebWithNav(this, "", BasePageUtil.getPointBillUrl(BaseApp.getUserLevel(), BaseApp.getUserNo()));
    }

    @Override
    public void onClose() {
        finish();
    }

    /** 兑换成功后将订单记入积分平台 */
    private void saveBill(String order) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("user_no", BaseApp.getUserNo());
        map.put("type", mType);
        map.put("count", mCount);
        map.put("bank_id", mBankId);
        map.put("order", order);
        Map<String, Object> params = HttpUtil.getPointSdkMap("jianshe_bill", map);
        PointSdkService service = PointClient.getPointSdkService();
        requestWithProgress(BaseApp.isTEST() ? service.getJiansheBillTest(params) : service.getJiansheBill(params),
                new RestSubscriberListener<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp result) {
                        showStep(step4);
                    }
                });
    }

    /** 建行页面脚本调用的接口 */
    public class JianSheBridge {
        @JavascriptInterface
        public void onPoints(String json) {
            List<CreditsJianshe> list = new Gson().fromJson(json, new TypeToken<List<CreditsJianshe>>() {}.getType());
            if (list != null) Collections.sort(list);
            runOnUiThread(() -> {
                imgLoading.setVisibility(View.GONE);
                step1.setData(list);
                showStep(step1);
            });
        }

        @JavascriptInterface
        public void onCards(String json) {
            List<CreditsJiansheCard> list = new Gson().fromJson(json, new TypeToken<List<CreditsJiansheCard>>() {}.getType());
            Collections.sort(list);
            runOnUiThread(() -> {
                imgLoading.setVisibility(View.GONE);
                step2.setData(list);
                showStep(step2);
            });
        }

        @JavascriptInterface
        public void onApplied() {
            runOnUiThread(() -> {
                imgLoading.setVisibility(View.GONE);
                showStep(step3);
            });
        }

        @JavascriptInterface
        public void onPaid(String order) {
            runOnUiThread(() -> {
                imgLoading.setVisibility(View.GONE);
                saveBill(order);
            });
        }

        @JavascriptInterface
        public void onError(String msg) {
            runOnUiThread(() -> {
                imgLoading.setVisibility(View.GONE);
                BaseApp.toast(msg);
            });
        }
    }
}

/*
 * A fragment screen that shows the signed-in member's monthly trade figures, invite code and
 * pass/fail counts, with buttons that open related pages. initView sets the title and month labels
 * and decides whether the repo row is shown, which also sets hasHxRepo. It then calls requestData,
 * which zips two requests and fills the screen in one success callback. onResume re-queries
 * unfinished repo entries only when hasHxRepo is set and toggles a badge. The click handlers only
 * navigate through PageUtil; the team page receives memIndexResp, which stays null until the index
 * request succeeds.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.StatusBarUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.MemFiftyResp;
import com.selnevan.library.http.resp.MemIndexResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.DateUtil;

import java.text.DecimalFormat;
import java.util.Map;

import rx.Observable;

public class MemIndex extends BaseRxFragment {
    /**
     * Set in the index success callback and passed to the team page, so a tap before that passes
     * null.
     */
    private MemIndexResp memIndexResp;
    @BindView(R2.id.txtTitle)
    TextView txtTitle;
    @BindView(R2.id.txtCode)
    TextView txtCode;
    @BindView(R2.id.rowOpen)
    LinearLayout rowOpen;
    @BindView(R2.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R2.id.row2)
    LinearLayout row2;
    @BindView(R2.id.txtMoney)
    TextView txtMoney;
    @BindView(R2.id.txtPeople)
    TextView txtPeople;
    @BindView(R2.id.txtProduct)
    TextView txtProduct;
    @BindView(R2.id.rowEmpty1)
    LinearLayout rowEmpty1;
    @BindView(R2.id.rowEmpty2)
    LinearLayout rowEmpty2;
    @BindView(R2.id.txtMoneyDelta)
    TextView txtMoneyDelta;
    @BindView(R2.id.txtPeopleDelta)
    TextView txtPeopleDelta;
    @BindView(R2.id.txtRecommend)
    TextView txtRecommend;
    @BindView(R2.id.txtJoin)
    TextView txtJoin;
    @BindView(R2.id.txtMonth1)
    TextView txtMonth1;
    @BindView(R2.id.txtMonth2)
    TextView txtMonth2;
    @BindView(R2.id.txtProfit)
    TextView txtProfit;
    @BindView(R2.id.txtCount1)
    TextView txtCount1;
    @BindView(R2.id.txtCount2)
    TextView txtCount2;
    @BindView(R2.id.rowRepo)
    LinearLayout rowRepo;
    /**
     * Set only in initView and read in onResume to decide whether the unfinished badge is
     * refreshed.
     */
    private boolean hasHxRepo;
    @BindView(R2.id.img_unFinish)
    ImageView imgUnFinish;
    /**
     * Written inside the zip function and only when the fifty response reports success, so it
     * stays null when that call failed.
     */
    MemFiftyResp fiftyResp;

    @Override
    protected int getLayoutId() {
        return R.layout.mem_index;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setDarkMode(getCtx());
        txtTitle.setText(BaseApp.getName());
        txtMonth1.setText(String.format("%s可计奖交易额(元)", DateUtil.getMonthOnly()));
        txtMonth2.setText(String.format("%s业绩与上月同期对比增长量", DateUtil.getMonthOnly()));
        // In the star app the repo row appears only for hx_auth 2 or 3; for other values its
        // visibility is left as the layout sets it, while other apps always hide it.
        if (CommonUtil.isStarApp()) {
            int auth = AppCache.getInstance().getInt("hx_auth");
            if (auth == 2 || auth == 3) {
                hasHxRepo = true;
                rowRepo.setVisibility(View.VISIBLE);
            }
        }else{
            rowRepo.setVisibility(View.GONE);
        }
        requestData();

    }

    /**
     * Both requests send the same phone parameter, wrapped by HttpUtil.getHxMap under different
     * method names, "fifty_list" and "index".
     */
    private void requestData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        Map<String, Object> participants2 = HttpUtil.getHxMap("fifty_list", map);
        Observable<MemFiftyResp> obFifty = RestClient.getRsdHxService().fifty(participants2);

        Map<String, Object> map2 = new ArrayMap<>();
        map2.put("phone", AppContext.getPhone());
        Map<String, Object> participants = HttpUtil.getHxMap("index", map2);
        Observable<MemIndexResp> obMem = RestClient.getRsdHxService().index(participants);

        // zip waits for both responses and emits the index response; the fifty response is
        // stored only when it reports success.
        requestStill(Observable.zip(obFifty, obMem, (fiftyResp, resp) -> {
            // A fifty response that is not successful does not block the index result; per RxJava
            // zip, an error from either source ends the combined request instead.
            if (fiftyResp.isSuccess()) {
                MemIndex.this.fiftyResp = fiftyResp;
            }
            return resp;
        }), new RestSubscriberListener<MemIndexResp>() {
            @Override
            public void onSuccess(MemIndexResp resp) {
                // When fiftyResp is null, the profit and count fields keep whatever text the
                // layout gave them.
                if (fiftyResp != null) {
                    txtProfit.setText(fiftyResp.month_money);
                    txtCount1.setText(fiftyResp.month_fail);
                    txtCount2.setText(fiftyResp.month_pass);
                }
                memIndexResp = resp;
                if (memIndexResp.showBoxOpen()) {
                    rowOpen.setVisibility(View.VISIBLE);
                } else {
                    rowOpen.setVisibility(View.GONE);
                }

                txtCode.setText(resp.invite_code);
                txtCode.setVisibility(View.VISIBLE);

                // An empty month_money shows the empty label and makes row2 INVISIBLE, so it keeps
                // its space; the three values are still written below.
                boolean hasData = !TextUtils.isEmpty(resp.month_money);
                if (!hasData) {
                    txtEmpty.setVisibility(View.VISIBLE);
                    row2.setVisibility(View.INVISIBLE);
                }
                txtMoney.setText(resp.month_money);
                txtPeople.setText(resp.month_new_merchant);
                txtProduct.setText(resp.month_new_product);

                if (TextUtils.isEmpty(resp.compare_money)) {
                    rowEmpty1.setVisibility(View.VISIBLE);
                    txtMoneyDelta.setVisibility(View.GONE);
                } else {
                    rowEmpty1.setVisibility(View.GONE);
                    txtMoneyDelta.setVisibility(View.VISIBLE);
                    // The sign picks the icon and the absolute value is shown with two decimals
                    // and no grouping, so "-1234.5" shows a down icon and "1234.50"; zero counts
                    // as up.
                    double moneyDelta = Double.valueOf(resp.compare_money);
                    if (moneyDelta >= 0) {
                        CommonUtil.setTextLeftDrawable(getCtx(), txtMoneyDelta, R.mipmap.icon_up);
                    } else {
                        CommonUtil.setTextLeftDrawable(getCtx(), txtMoneyDelta, R.mipmap.icon_down);
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    decimalFormat.setGroupingUsed(false);
                    txtMoneyDelta.setText(decimalFormat.format(Math.abs(moneyDelta)));
                }

                if (TextUtils.isEmpty(resp.compare_merchant)) {
                    rowEmpty2.setVisibility(View.VISIBLE);
                    txtPeopleDelta.setVisibility(View.GONE);
                } else {
                    rowEmpty2.setVisibility(View.GONE);
                    txtPeopleDelta.setVisibility(View.VISIBLE);
                    // Same pattern for the merchant count as an integer: "-3" shows "3" with the
                    // down icon.
                    int peopleDelta = Integer.valueOf(resp.compare_merchant);
                    txtPeopleDelta.setText(String.valueOf(Math.abs(peopleDelta)));
                    if (peopleDelta >= 0) {
                        CommonUtil.setTextLeftDrawable(getCtx(), txtPeopleDelta, R.mipmap.icon_up);
                    } else {
                        CommonUtil.setTextLeftDrawable(getCtx(), txtPeopleDelta, R.mipmap.icon_down);
                    }
                }
                // checkJhb runs on both success and error, so the Jhb app hides the invite code,
                // recommend and join views either way.
                checkJhb();
            }

            @Override
            public void onErrorMsg(String msg, MemIndexResp mode) {
                checkJhb();
                // Only an error text containing this specific phrase opens a dialog; it cannot be
                // cancelled, and its only button closes the screen.
                if (!TextUtils.isEmpty(msg) && msg.contains("请联系推荐人重新开通环迅机构账号")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
                    builder.setTitle("提示");
                    builder.setMessage(msg);
                    builder.setPositiveButton("知道了", (dialog, which) -> MemIndex.this.finish());
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        });
    }

    private void checkJhb() {
        if (CommonUtil.isJhbApp()) {
            txtCode.setVisibility(View.GONE);
            txtRecommend.setVisibility(View.GONE);
            txtJoin.setVisibility(View.GONE);
        }
    }

    /**
     * txtIcon1 and txtIcon2 open buy and manage, txtIcon3 opens the team page with the cached
     * index response, and any other id, meaning txtIcon4, opens the wallet.
     */
    @OnClick({R2.id.txtIcon1, R2.id.txtIcon2, R2.id.txtIcon3, R2.id.txtIcon4})
    void onApplyClicked(View view) {
        if (view.getId() == R.id.txtIcon1) {
            PageUtil.gotoHxBuy(getCtx());
        } else if (view.getId() == R.id.txtIcon2) {
            PageUtil.gotoHxManage(getCtx());
        } else if (view.getId() == R.id.txtIcon3) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", memIndexResp);
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_TEAM, bundle);
        } else {
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_WALLET, null);
        }
    }

    /**
     * This overload of onApplyClicked takes no view and is bound only to the back image.
     */
    @OnClick(R2.id.img_left)
    void onApplyClicked() {
        finish();
    }

    @OnClick(R2.id.rowOpen)
    void onOpenClicked() {
        PageUtil.gotoBox(getCtx());
    }

    @OnClick({R2.id.txtJoin, R2.id.txtRecommend, R2.id.txtCode})
    void onShareClicked() {
        PageUtil.gotoHxPosShare(getCtx());
    }

    /**
     * rowLeft opens the fifty page with 1, and every other bound view, meaning rowRight, opens it
     * with 2.
     */
    @OnClick({R2.id.rowLeft, R2.id.rowRight})
    void onValidClicked(View view) {
        if (view.getId() == R.id.rowLeft) {
            PageUtil.gotoHxFiftyPage(getCtx(), 1);
        } else {
            PageUtil.gotoHxFiftyPage(getCtx(), 2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CommonUtil.isStarApp() && hasHxRepo) {
            requestUnfinish();
        }
    }

    /**
     * Asks for the first page of repertory_list with status 1; the badge shows when that page has
     * any item and is INVISIBLE otherwise, which keeps its layout space.
     */
    private void requestUnfinish() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("status", 1);
        map.put("page", 1);
        Map<String, Object> participants = HttpUtil.getHxMap("repertory_list", map);
        Observable<ListResp> observable = RestClient.getRsdHxService().unfinished(participants);
        requestStill(observable, new RestSubscriberListener<ListResp>() {
            @Override
            public void onSuccess(ListResp resp) {
                if (resp.getData() == null || resp.getData().isEmpty()) {
                    imgUnFinish.setVisibility(View.INVISIBLE);
                } else {
                    imgUnFinish.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Opens the repo page at index 0; txtPackage below uses 1, and the last handler uses 2.
     */
    @OnClick(2131428326)
    void onUnfinishClicked() {
        PageUtil.gotoHxRepWithPage(getCtx(),0);
    }

    @OnClick(R2.id.txtPackage)
    void onPackClicked() {
        PageUtil.gotoHxRepWithPage(getCtx(),1);
    }

    @OnClick(2131428337)
    void onfinishClicked() {
        PageUtil.gotoHxRepWithPage(getCtx(),2);
    }
}

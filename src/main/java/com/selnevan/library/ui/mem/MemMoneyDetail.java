/*
 * Fragment that loads the money breakdown of one trade and shows it. initView() reads the caller's
 * arguments and then calls requestData(), which builds one parameter map, picks the action name
 * from where the screen was opened, and sends it through the RestClient service. On success the
 * title and total are always filled, while each optional amount row is made visible only when its
 * value is non-empty. Rows are never hidden here, so their starting visibility comes from the
 * layout.
 */
package com.selnevan.library.ui.mem;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.MemTradeDetailResp;

import java.util.Map;

public class MemMoneyDetail extends BaseRxFragment {

    private String mFrom;//是否来自于团队
    /**
     * Read from the "myself" argument; it only changes the request when mFrom is "team", and stays
     * false when the fragment has no arguments.
     */
    private boolean isMyself;

    @BindView(R.id.rowBorrow)
    LinearLayout rowBorrow;
    @BindView(R.id.rowLend)
    LinearLayout rowLend;
    @BindView(R.id.rowReady)
    LinearLayout rowReady;
    @BindView(R.id.rowPre)
    LinearLayout rowPre;
    @BindView(R.id.row5)
    LinearLayout row5;
    @BindView(R.id.row6)
    LinearLayout row6;
    @BindView(R.id.row38)
    LinearLayout row38;
    @BindView(R.id.row68)
    LinearLayout row68;
    @BindView(R.id.txtAll)
    TextView txtAll;
    @BindView(R.id.txtBorrow)
    TextView txtBorrow;
    @BindView(R.id.txtLend)
    TextView txtLend;
    @BindView(R.id.txtReady)
    TextView txtReady;
    @BindView(R.id.txtPre)
    TextView txtPre;
    @BindView(R.id.txt5)
    TextView txt5;
    @BindView(R.id.txt6)
    TextView txt6;
    @BindView(R.id.txt38)
    TextView txt38;
    @BindView(R.id.txt68)
    TextView txt68;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.mem_money_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        // Both flags must be read before requestData(), because the action choice depends on them.
        mFrom = getStringArgument("BUNDLE_KEY_CATALOG");
        if (getArguments() != null) {
            isMyself = getArguments().getBoolean("myself");
        }
        requestData();
    }

    private boolean isFromTeam() {
        // The literal comes first so a null mFrom gives false rather than throwing.
        return "team".equals(mFrom);
    }

    private void requestData() {
        // The same four parameters are sent whichever action is chosen.
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", BaseApp.getPhone());
        params.put("id", getStringArgument("id"));
        params.put("type", getIntArgument("type"));
        params.put("trade_id", getStringArgument("trade_id"));

        // Default is the merchant action, replaced when needed: mFrom "team" with isMyself false
        // gives agent_trade_detail, "team" with isMyself true gives single_trade_detail, and any
        // other mFrom, including null, keeps merchant_trade_detail.
        Map<String, Object> map = HttpUtil.getHxMap("merchant_trade_detail", params);

        if (isFromTeam()) {
            map = HttpUtil.getHxMap("agent_trade_detail", params);
            if (isMyself) {
                map = HttpUtil.getHxMap("single_trade_detail", params);
            }

        }
        // All three actions go through the same merchantTradeDetail call and are parsed as
        // MemTradeDetailResp; only the action name in the map differs.
        request(RestClient.getRsdHxService().merchantTradeDetail(map), new RestSubscriberListener<MemTradeDetailResp>() {
            @Override
            public void onSuccess(MemTradeDetailResp resp) {

                txtTitle.setText(resp.title);
                txtAll.setText(resp.all_money);

                // TextUtils.isEmpty treats null and "" alike, so a missing amount leaves its row
                // as the layout set it.
                if (!TextUtils.isEmpty(resp.money_borrow)) {
                    rowBorrow.setVisibility(View.VISIBLE);
                    txtBorrow.setText(resp.money_borrow);
                }

                if (!TextUtils.isEmpty(resp.money_lend)) {
                    rowLend.setVisibility(View.VISIBLE);
                    txtLend.setText(resp.money_lend);
                }

                if (!TextUtils.isEmpty(resp.money_ready)) {
                    rowReady.setVisibility(View.VISIBLE);
                    txtReady.setText(resp.money_ready);
                }

                if (!TextUtils.isEmpty(resp.money_pre)) {
                    rowPre.setVisibility(View.VISIBLE);
                    txtPre.setText(resp.money_pre);
                }

                if (!TextUtils.isEmpty(resp.money_5)) {
                    row5.setVisibility(View.VISIBLE);
                    txt5.setText(resp.money_5);
                }

                if (!TextUtils.isEmpty(resp.money_6)) {
                    row6.setVisibility(View.VISIBLE);
                    txt6.setText(resp.money_6);
                }

                if (!TextUtils.isEmpty(resp.money_38)) {
                    row38.setVisibility(View.VISIBLE);
                    txt38.setText(resp.money_38);
                }

                if (!TextUtils.isEmpty(resp.money_68)) {
                    row68.setVisibility(View.VISIBLE);
                    txt68.setText(resp.money_68);
                }
            }
        });
    }
}

/*
 * Shows the earnings of one month, kept in mMonth, which starts at the current month. showMonth is
 * the single refresh path used by the arrows, the picker and initView: it writes the month into
 * txtTime, hides the forward arrow on the current month, then calls requestProfit. requestProfit
 * reads the month back from txtTime's text rather than from mMonth, so the label must be written
 * first. onDetailClicked hands the same label text to the detail page.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.MemProfitResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.DateUtil;
import com.selnevan.library.util.PickUtil;

import java.util.Calendar;
import java.util.Map;

/**
 * 会员-收益报表: a month's earnings (own service, team products, total) and whether they were
 * paid out. The arrows step a month back or on, the time opens a month picker, the detail link
 * lists the month's rows.
 */
public class MemForm extends BaseRxFragment {
    ImageView img_right;
    TextView txtTime;
    TextView txtServiceMoney;
    TextView txtProductMoney;
    TextView txtSend;
    TextView txtMoney;
    TextView txtFee;

    private final Calendar mMonth = Calendar.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.mem_form;
    }

    @Override
    protected void initView() {
        super.initView();
        showMonth();
    }

    private void showMonth() {
        // This "yyyy-MM" text is the "time" value that both requestProfit and onDetailClicked
        // send, so it has to be set before either of them runs.
        txtTime.setText(DateUtil.dateTime2String(mMonth.getTime(), "yyyy-MM"));
        // No month after the current one.
        img_right.setVisibility(isThisMonth() ? View.INVISIBLE : View.VISIBLE);
        requestProfit();
    }

    private boolean isThisMonth() {
        Calendar now = Calendar.getInstance();
        // Year and month are both compared, so the same month of an earlier year is not taken as
        // the current one; the day of the month plays no part.
        return mMonth.get(Calendar.YEAR) == now.get(Calendar.YEAR) && mMonth.get(Calendar.MONTH) == now.get(Calendar.MONTH);
    }

    private void requestProfit() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("time", txtTime.getText().toString());
        // The phone and month go through getHxMap under the "profit" action, and the map it
        // returns is what gets sent.
        map = HttpUtil.getHxMap("profit", map);
        // Only onSuccess is overridden: the three amounts are shown as the server's text, and the
        // paid flag picks 已发放 or 未发放.
        requestWithProgress(RestClient.getRsdHxService().profit(map), new RestSubscriberListener<MemProfitResp>() {
            @Override
            public void onSuccess(MemProfitResp resp) {
                txtServiceMoney.setText(resp.self);
                txtProductMoney.setText(resp.team);
                txtMoney.setText(resp.all);
                txtSend.setText(resp.isSend() ? "已发放" : "未发放");
            }
        });
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.img_left) {
            // Calendar.add carries into the year, so stepping back from January gives December of
            // the year before; this path has no lower bound.
            mMonth.add(Calendar.MONTH, -1);
            showMonth();
        } else if (view.getId() == R.id.img_right && !isThisMonth()) {
            mMonth.add(Calendar.MONTH, 1);
            showMonth();
        }
    }

    void onTimeChecked() {
        Calendar start = Calendar.getInstance();
        // The picker offers months from two years ago up to now.
        start.add(Calendar.YEAR, -2);
        PickUtil.showMonthDatePicker(getCtx(), txtTime, "yyyy-MM", start, Calendar.getInstance(), (date, v) -> {
            // The picked date replaces mMonth, and showMonth then redraws the label and arrow and
            // reloads the data.
            mMonth.setTime(date);
            showMonth();
        });
    }

    void onDetailClicked() {
        Bundle bundle = new Bundle();
        // The label text becomes the "time" argument that MemFormDetail sends to profit_list.
        bundle.putString("time", txtTime.getText().toString());
        PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_FORM_DETAIL, bundle);
    }
}

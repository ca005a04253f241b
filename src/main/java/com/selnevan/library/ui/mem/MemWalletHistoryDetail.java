/*
 * Shows one wallet record in detail. getData requests the record named by the record_id argument,
 * choosing the request header from the id and module arguments. On success it fills in the number,
 * description, direction, amount, date and an HTML memo. Links inside the memo are rebuilt as
 * MyClickSpan, so a tap opens the address in the app's web page instead of using the default URL
 * handling.
 */
package com.selnevan.library.ui.mem;

import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.base.base.resp.EntityResp;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.http.entity.WalletDetail;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.ui.wallet.WalletHistoryDetail;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R2;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.ui.PageUtil;

import java.util.Map;

public class MemWalletHistoryDetail extends WalletHistoryDetail {

    @BindView(R2.id.txtNumber)
    TextView txtNumber;
    @BindView(R2.id.txtRemark)
    TextView txtRemark;
    @BindView(R2.id.txtType)
    TextView txtType;
    @BindView(R2.id.txtMoney)
    TextView txtMoney;
    @BindView(R2.id.txtDate)
    TextView txtDate;
    @BindView(R2.id.txtMemo)
    TextView txtMemo;

    @Override
    protected void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", BaseApp.getPhone());
        map.put("record_id", getIntArgument("record_id"));
        Map<String, Object> head = HttpUtil.getHxMap("wallet_record_detail", map);
        // Header rule: id 0 uses Hx, any other id uses Yh, and id 2 with module "rsd" uses the
        // plain request map.
        if (getArgumentId() != 0) {
            head = HttpUtil.getYhMap("wallet_record_detail", map);
            if (getArgumentId() == 2 && "rsd".equals(getStringArgument("module"))) {
                head = HttpUtil.getRequestMap("wallet_record_detail", map);
            }
        }
        request(RestClient.getRsdHxService().getHistoryDetail(head), new RestSubscriberListener<EntityResp<WalletDetail>>() {
            @Override
            public void onSuccess(EntityResp<WalletDetail> resp) {
                WalletDetail detail=resp.getDetail();
                txtNumber.setText(detail.trade_no);
                txtRemark.setText(detail.desc);
                // Income amounts get a leading "+", so "12.00" shows as "+12.00"; spending amounts
                // are shown as received.
                if (detail.isIncome()) {
                    txtType.setText("收入");
                    txtMoney.setText(String.format("+%s", detail.money));
                } else {
                    txtType.setText("支出");
                    txtMoney.setText(detail.money);
                }
                txtDate.setText(detail.ymd);
                txtMemo.setText(Html.fromHtml(detail.memo));
                // The movement method makes the spans in the memo respond to taps.
                txtMemo.setMovementMethod(LinkMovementMethod.getInstance());
                CharSequence text = txtMemo.getText();
                // The link rewrite runs only when the stored text is Spannable; otherwise the memo
                // is left as set above.
                if (text instanceof Spannable) {
                    int end = text.length();
                    Spannable sp = (Spannable) txtMemo.getText();
                    URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                    SpannableStringBuilder style = new SpannableStringBuilder(text);
                    // clearSpans strips every span from the copy, including any styling from the
                    // HTML, so only the click spans added below remain. Their start and end
                    // positions come from the original sp, which still holds the URL spans.
                    style.clearSpans();// should clear old spans
                    for (URLSpan url : urls) {
                        MyClickSpan mySpan = new MyClickSpan(url);
                        style.setSpan(mySpan, sp.getSpanStart(url),
                                sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    txtMemo.setText(style);
                }
            }
        });
    }

    /**
     * 点击事件
     */
    private class MyClickSpan extends ClickableSpan {
        /**
         * The wrapped URLSpan is kept only for its address.
         */
        private URLSpan url;

        MyClickSpan(URLSpan url) {
            this.url = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);//是否显示下划线
            super.updateDrawState(ds);
        }

        @Override
        public void onClick(View widget) {
            // Opens the link in the app's web page with navigation and an empty title.
            PageUtil.gotoWebWithNav(getCtx(), "", url.getURL());
        }
    }
}

/*
 * Shows the result screen after an order is placed. Setup reads orderId, url, type and payType
 * from the arguments. With payType 1 it shows WeChat styling; with any other value it starts
 * payment through PayUtil at once. The success button asks the server for the order status; if the
 * order is paid, the screen closes, posts "FINISH_PAY" on RxBus and opens the list page that
 * matches type. The fail button restarts payment with the same url.
 */
package com.selnevan.library.ui.state;

import android.support.v4.util.ArrayMap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.PayUtil;
import com.selnevan.point.core.AppContext;
import com.selnevan.point.http.resp.OrderResp;

import java.util.Map;

public class PayCheck extends BaseRxFragment {
    @BindView(R.id.paySuccess)
    ImageView paySuccess;
    @BindView(R.id.btnSuccess)
    TextView btnSuccess;
    private String type;
    private int orderId;
    private String payUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.state_pay_check;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntArgument("orderId");
        payUrl = getStringArgument("url");
        type = getStringArgument("type");
        int payType = getIntArgument("payType");
        // Only payType 1 waits for the user; any other value opens the payment url straight away.
        if (payType == 1) {
            paySuccess.setImageResource(R.mipmap.pay_wechat);
            btnSuccess.setBackgroundResource(R.drawable.button_wechat);
        } else {
            PayUtil.pay(getCtx(), payUrl, null);
        }
    }

    /* 查询订单状态 */
    @OnClick(R.id.btnSuccess)
    void onBtnSuccessClicked() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("order_id", orderId);

        // The default request map is replaced by the hx or yh variant for the same "buy_check"
        // call; since type is compared to two different words, at most one replacement applies.
        Map<String, Object> params = HttpUtil.getRequestMap("buy_check", map);
        if (isHx()) {
            params = HttpUtil.getHxMap("buy_check", map);
        }
        if (isYh()) {
            params = HttpUtil.getYhMap("buy_check", map);
        }
        requestWithProgress(RestClient.getRsdHxService().checkOrder(params), new RestSubscriberListener<OrderResp>() {
            @Override
            public void onSuccess(OrderResp item) {
                // Only the exact status "未支付" counts as unpaid; any other status is treated as
                // paid and moves on.
                if ("未支付".equals(item.status)) {
                    AppContext.toast("未支付");
                } else {
                    gotoNext();
                }
            }
        });
    }

    private void gotoNext() {
        finish();
        // The event lets other subscribers to "FINISH_PAY" close themselves once payment is done.
        RxBus.get().post("FINISH_PAY", "finish");

        // yh goes to its list, hx to its own list, and any other type to the web route
        // "ret/index".
        if (isYh()) {
            PageUtil.gotoYhList(getCtx());
        } else if (isHx()) {
            PageUtil.gotoHxList(getCtx());
        } else {
            PageUtil.gotoWebByRoute(getCtx(), "ret/index");
        }
    }

    private boolean isHx() {
        // The comparison ignores case, so "HX" or "Hx" also match.
        return "hx".equals(type.toLowerCase());
    }

    private boolean isYh() {
        return "yh".equals(type.toLowerCase());
    }

    /* 继续支付 */
    @OnClick({R.id.btnFail})
    void onBtnFailClicked() {
        PayUtil.pay(getCtx(), payUrl, null);
    }
}

/*
 * Shows one wallet record in detail. initView calls getData after super.initView. getData requests
 * the record using the fragment's argument id and the signed-in phone. On success it fills the six
 * bound text views from the response.
 */
package com.selnevan.base.ui.wallet;

import android.support.v4.util.ArrayMap;
import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.base.R;
import com.selnevan.base.R2;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.EntityResp;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.http.BaseClient;
import com.selnevan.base.http.entity.WalletDetail;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;

import java.util.Map;

import rx.Observable;

/**
 * The bound text views are assigned by the generated binding class and are only written inside the
 * request callback.
 */
public class WalletHistoryDetail extends BaseRxFragment {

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
    protected int getLayoutId() {
        return R.layout.wallet_histroy_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        getData();
    }

    protected void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", BaseApp.getPhone());
        map.put("record_id", getArgumentId());
        // The action name and raw parameters go through HttpUtil.getTeamMap, and the map it
        // returns replaces the local one, so the service call gets that map rather than the
        // original.
        map = HttpUtil.getTeamMap("wallet_record_detail", map);
        Observable<EntityResp<WalletDetail>> observable = BaseClient.getBaseTeamService().getHistoryDetail(map);
        request(observable, new RestSubscriberListener<EntityResp<WalletDetail>>() {
            @Override
            public void onSuccess(EntityResp<WalletDetail> resp) {
                WalletDetail detail = resp.getDetail();
                txtNumber.setText(detail.trade_no);
                txtRemark.setText(detail.desc);
                // Income amounts get a leading plus sign, e.g. money "12.50" shows "+12.50". Any
                // other record shows the money string exactly as received, with no sign added.
                if (detail.isIncome()) {
                    // The type label and the amount format are always set together from the same
                    // isIncome check, so they cannot disagree.
                    txtType.setText("收入");
                    txtMoney.setText(String.format("+%s", detail.money));
                } else {
                    txtType.setText("支出");
                    txtMoney.setText(detail.money);
                }
                txtDate.setText(detail.ymd);
                txtMemo.setText(detail.memo);
            }
        });
    }
}

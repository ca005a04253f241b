/*
 * Shows the details of one insurance bill. initView reads an id from the fragment arguments,
 * requests that bill, and fills the bound text views in the success callback. The response holds a
 * main record (notify) and an optional second record (notify_force), and each fills its own block.
 * The second block appears only when its record has an effective date. Both records can write the
 * shared tax row, and the second one wins when both have a tax amount. The view fields are
 * assigned by InsureBillDetail_ViewBinding, so they must be bound before the response arrives.
 */
package com.selnevan.library.ui.insure;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.DataResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.InsureBillDetailEntity;
import com.selnevan.library.http.resp.InsureDetailEntity;
import com.selnevan.library.util.DateUtil;

import java.util.Map;

public class InsureBillDetail extends BaseRxFragment {
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtPhone)
    TextView txtPhone;
    @BindView(R2.id.txtCity)
    TextView txtCity;
    @BindView(R2.id.txtTime)
    TextView txtTime;
    @BindView(R2.id.txtPay)
    TextView txtPay;
    @BindView(R2.id.txtOrder)
    TextView txtOrder;

    /**
     * Premium, period and policy number of the main record, filled on every successful response.
     */
    @BindView(R2.id.txtInsureMoney)
    TextView txtInsureMoney;
    @BindView(R2.id.txtLimits)
    TextView txtLimits;
    @BindView(R2.id.txtInsuredNo)
    TextView txtInsuredNo;

    /**
     * The second record's premium, period and policy number, shown inside forceLine.
     */
    @BindView(R2.id.txtInsureForceMoney)
    TextView txtInsureForceMoney;
    @BindView(R2.id.txtForceLimits)
    TextView txtForceLimits;
    @BindView(R2.id.txtForceInsuredNo)
    TextView txtForceInsuredNo;


    /**
     * One tax amount row inside moneyLine, which either record may fill.
     */
    @BindView(R2.id.txtMoney)
    TextView txtMoney;

    @BindView(R2.id.txtPlate)
    TextView txtPlate;
    @BindView(R2.id.txtCarNo)
    TextView txtCarNo;
    @BindView(R2.id.txtEngineNo)
    TextView txtEngineNo;
    /**
     * These three containers are only ever set to VISIBLE in this class, so they otherwise keep
     * the visibility the layout gives them.
     */
    @BindView(R2.id.forceLine)
    LinearLayout forceLine;
    @BindView(R2.id.moneyLine)
    LinearLayout moneyLine;
    @BindView(R2.id.insureLine)
    View insureLine;

    @Override
    protected int getLayoutId() {
        return R.layout.insure_bill_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // InsureBills opens the INSURE_BILL_DETAIL page with the row id put as an int under "id".
        int id = getArgumentId();
        requestData(id);
    }

    private void requestData(int id) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // The builder's result replaces the map, so every parameter must be put before this call.
        // "insurance_bill_detail" names the remote method.
        map = HttpUtil.getInsureMap("insurance_bill_detail", map);
        request(RestClient.getInsureService().getBillDetail(map), new RestSubscriberListener<DataResp<InsureDetailEntity>>() {
            @Override
            public void onSuccess(DataResp<InsureDetailEntity> resp) {
                InsureBillDetailEntity entity = resp.getData().notify;
                txtName.setText(entity.policyHolderName);
                txtPhone.setText(entity.policyHolderPhoneNo);
                txtCity.setText(entity.insurePlace);
                // The timestamp is a string of seconds, and the formatter takes milliseconds. For
                // example, "1500000000" becomes 1500000000000. An empty or non-numeric value makes
                // parseLong throw NumberFormatException.
                txtTime.setText(DateUtil.formatStamp2Time(Long.parseLong(entity.timestamp) * 1000));
                txtPay.setText(getPaymentWay(entity.paymentWay));
                txtOrder.setText(entity.vehiclePolicyOrderNo);
                txtInsureMoney.setText(CheckUtil.getYuan(entity.premium));
                // The period is shown as effective date and expiry date joined by a separator
                // word, e.g. "A 至 B".
                txtLimits.setText(entity.effectiveDate + " 至 " + entity.expiryDate);
                txtInsuredNo.setText(entity.policyNo);
                txtPlate.setText(entity.vehicleLicencePlateNo);
                txtCarNo.setText(entity.vehicleVIN);
                txtEngineNo.setText(entity.vehicleEngineNo);

                // The tax row is revealed only when the main record carries a tax amount.
                if (!TextUtils.isEmpty(entity.taxPreimum)) {
                    txtMoney.setText(CheckUtil.getYuan(entity.taxPreimum));
                    moneyLine.setVisibility(View.VISIBLE);
                }
                InsureBillDetailEntity entity1 = resp.getData().notify_force;
                // The second block needs both a record and a non-empty effective date. A record
                // that has only a premium stays hidden.
                if (entity1 != null && !TextUtils.isEmpty(entity1.effectiveDate)) {
                    insureLine.setVisibility(View.VISIBLE);
                    forceLine.setVisibility(View.VISIBLE);
                    txtInsureForceMoney.setText(CheckUtil.getYuan(entity1.premium));
                    txtForceLimits.setText(entity1.effectiveDate + " 至 " + entity1.expiryDate);
                    txtForceInsuredNo.setText(entity1.policyNo);
                    // This writes the same txtMoney as the main record, so when both have tax the
                    // second record's amount is what is displayed.
                    if (!TextUtils.isEmpty(entity1.taxPreimum)) {
                        txtMoney.setText(CheckUtil.getYuan(entity1.taxPreimum));
                        moneyLine.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * 100   支付宝
     * 101   花呗
     * 200   银行
     * 300   其他
     * 400   微信支付
     * 500   财付通
     * 600   微博支付
     * 800   银联支付
     */
    private String getPaymentWay(String type) {
        // Codes that match no case, such as "700", return the empty string. A null code throws
        // NullPointerException, because a switch on a String dereferences it.
        String str = "";
        switch (type) {
            case "100":
                str = "支付宝";
                break;
            case "101":
                str = "花呗";
                break;
            case "200":
                str = "银行";
                break;
            case "300":
                str = "其他";
                break;
            case "400":
                str = "微信支付";
                break;
            case "500":
                str = "财付通";
                break;
            case "600":
                str = "微博支付";
                break;
            case "800":
                str = "银联支付";
                break;
        }
        return str;
    }
}

/*
 * Runs the wallet withdrawal screen: it loads the balance and limits, fills the form, and submits
 * a withdrawal amount in cents. initView starts initData, which zips a tip request with the wallet
 * request. The zip stores the tips in cashBean and passes the wallet data on; that data is saved
 * in cashResp and rendered by dealResp. Both buttons do nothing until cashResp is set. A
 * successful withdrawal opens the result page, posts an event and closes this screen.
 */
package com.selnevan.library.ui.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.CashTip;
import com.selnevan.library.http.resp.WalletAtmResp;
import com.selnevan.library.http.resp.WalletCashResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;

import rx.Observable;

public class WalletCash extends BaseRxFragment {
    @BindView(R2.id.bankIcon)
    ImageView bankIcon;
    @BindView(R2.id.bankName)
    TextView bankName;
    @BindView(R2.id.txtLeft)
    TextView txtLeft;
    @BindView(R2.id.txtBankCard)
    TextView txtBankCard;
    @BindView(R2.id.inputAmount)
    EditText inputAmount;
    @BindView(R2.id.txtRemark)
    TextView txtRemark;

    /**
     * Set inside the zip function, so it is assigned before dealResp reads it; it stays null if
     * the tip response carries no data.
     */
    protected CashTip.CashBean cashBean;
    protected WalletCashResp cashResp;

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_cash;
    }

    @Override
    protected void initView() {
        super.initView();
        initData();
    }

    @OnClick(R2.id.btnAll)
    void onAllClicked() {
        if (cashResp == null) return;
        // Fills in the whole balance, so 123456 cents becomes "1234.56", then moves the cursor to
        // the end.
        inputAmount.setText(String.format(Locale.US, "%.2f", cashResp.money / 100.));
        CheckUtil.setCursorEnd(inputAmount);
    }

    @SuppressLint("DefaultLocale")
    @OnClick(R2.id.btnSubmit)
    void onSubmitClicked() {
        if (cashResp == null) return;

        String financeStr = inputAmount.getText().toString();
        // Input that isPrice rejects stops here with a toast, so parseDouble below only sees text
        // that passed that check.
        if (!ValidateUtil.isPrice(financeStr)) {
            AppContext.toast("请输入有效的金额");
            return;
        }
        // rounded so that amounts like 19.99 are not truncated to 1998 cents
        int moneyTo = (int) Math.round(Double.parseDouble(financeStr) * 100);
        // min and max are in cents. The minimum keeps its cents, so min 150 is shown as 1.5 yuan.
        if (moneyTo < cashResp.min) {
            AppContext.toast(String.format("单笔最低提现%s元", toYuan(cashResp.min)));
            return;
        }
        if (moneyTo > cashResp.max) {
            // The maximum is shown in whole yuan by integer division, so 500050 cents shows as
            // 5000.
            AppContext.toast(String.format("单笔最高提现%s元", cashResp.max / 100));
            return;
        }

        //提交
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        // The amount goes to the server in cents, the same unit as min and max.
        params.put("money", moneyTo);

        dealAtmResp(params);
    }


    protected void dealAtmResp(Map<String, Object> params) {
        Map<String, Object> teamMap = HttpUtil.getTeamMap("wallet_atm", params);
        Observable<WalletAtmResp> observable = RestClient.getTeamService().withdraw(teamMap);
        requestWithProgress(observable, new RestSubscriberListener<WalletAtmResp>() {
            @Override
            public void onSuccess(WalletAtmResp data) {
                Bundle args = new Bundle();
                args.putParcelable("data", data);
                // The result page is opened and the event posted before finish closes this
                // fragment.
                PageUtil.gotoPage(getCtx(), PageEnum.WALLET_CASH_RESULT, args);
                RxBus.get().post("AGENT_AUTH", "success");
                finish();
            }
        });
    }


    protected void initData() {
        Observable<CashTip> responseOne = RestClient.getOtherService().cashTip();

        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        Map<String, Object> teamMap = HttpUtil.getTeamMap("wallet_cash", params);
        Observable<WalletCashResp> responseTwo = RestClient.getTeamService().getWalletCash(teamMap);

        // zip waits for both requests and emits once; if either request fails, the combined
        // request fails and nothing is rendered.
        Observable<WalletCashResp> observable = Observable.zip(responseOne, responseTwo, (cashTip, cashResp) -> {
            this.cashBean = cashTip.data;
            return cashResp;
        });
        requestStill(observable, new RestSubscriberListener<WalletCashResp>() {
            @Override
            public void onSuccess(WalletCashResp data) {
                cashResp = data;
                dealResp(data);
            }
        });
    }

    protected void dealResp(WalletCashResp cashResp) {
        // The input's character limit is the digit count of the balance in cents, with a floor of
        // 5: a balance of 123456 allows 6 characters, and 80 allows 5.
        int length = String.valueOf(cashResp.money).length();
        if (length < 5) length = 5;
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(length);
        inputAmount.setFilters(filters);

        ImageUtil.display(bankIcon, cashResp.icon);
        bankName.setText(cashResp.bank_name);
        txtLeft.setText(String.format(Locale.US, "账户余额 %.2f", cashResp.money / 100.));
        txtBankCard.setText(String.format("%s 储蓄卡", cashResp.bank_id));

        StringBuilder remarkStr = new StringBuilder();
        // Server-supplied tip lines take precedence. Each is followed by a newline, and the final
        // trim removes the last one.
        if (cashBean != null) {
            for (String s : cashBean.rsd) {
                remarkStr.append(s);
                remarkStr.append("\n");
            }
        } else {
            String min = toYuan(cashResp.min);
            int max = cashResp.max / 100;
            remarkStr.append(String.format("1.单笔最低提现%s元，最高%s元", min, max));
            remarkStr.append("\n");
            // The fee is shown in whole yuan, so 200 cents gives 2.
            String format = String.format("2.手续费%s元/笔，单日最多提现%s次", cashResp.fee / 100, cashResp.limit);
            remarkStr.append(format);
            remarkStr.append("\n");
            remarkStr.append("3.周六周日及节假日提现，T+1到账。工作日提现当天到账。");
        }
        txtRemark.setText(remarkStr.toString().trim());
    }

    /**
     * Cents as yuan with its cents kept and no trailing zeros: 1000 gives "10", 150 gives "1.5".
     */
    protected static String toYuan(int fen) {
        // Scale 2 turns 150 into 1.50 and 1000 into 10.00. Stripping zeros gives 1.5 and 1E+1, and
        // toPlainString writes the latter as "10".
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }
}

/*
 * Withdrawal page for the member wallet, built on WalletCash. initData fetches the withdrawal tip
 * text and the wallet cash data together and hands the result to dealResp, which sets the bank,
 * balance, input length limit and remark. Typing an amount or pressing the fill-all button then
 * shows the fee for that amount, and dealAtmResp submits the withdrawal and opens the result page.
 * Server amounts are in hundredths of a yuan and are divided by 100 wherever they are shown.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.CashTip;
import com.selnevan.library.http.resp.WalletAtmResp;
import com.selnevan.library.http.resp.WalletCashResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.wallet.WalletCash;

import java.util.Locale;
import java.util.Map;

import rx.Observable;

public class MemWalletCash extends WalletCash {

    @BindView(R2.id.btnAll)
    TextView btnAll;
    @BindView(R2.id.inputAmount)
    EditText inputAmount;

    @BindView(R2.id.bankIcon)
    ImageView bankIcon;
    @BindView(R2.id.bankName)
    TextView bankName;
    @BindView(R2.id.txtRemark)
    TextView txtRemark;
    @BindView(R2.id.txtLeft)
    TextView txtLeft;
    @BindView(R2.id.txtBankCard)
    TextView txtBankCard;

    private int id;
    private String module;

    /**
     * totalMoney, fee and rate are copied from the cash response in dealResp and stay zero until
     * it arrives. fee is in hundredths of a yuan and rate is a whole percent.
     */
    private double totalMoney;    //总金额
    private double fee;  //手续费
    private int rate;  //手续费率

    @Override
    protected void initView() {
        // id and module are read before super.initView(), so they are already set for anything the
        // base class runs during it.
        id = getArgumentId();
        module = getStringArgument("module");
        super.initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mem_wallet_cash;
    }

    private boolean isBox() {
        return id == 2 && "rsd".equals(module);
    }

    @Override
    protected void initData() {
        Observable<CashTip> observableTop = RestClient.getOtherService().cashTip();

        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        Map<String, Object> head = HttpUtil.getHxMap("wallet_cash", map);
        if (getArgumentId() != 0) {
            head = HttpUtil.getYhMap("wallet_cash", map);
            if (isBox()) {
                head = HttpUtil.getRequestMap("wallet_cash", map);
            }
        }
        Observable<WalletCashResp> observableBottom = RestClient.getRsdHxService().getWalletCash(head);

        // zip waits for both requests. It stores the tip's data in cashBean as a side effect and
        // passes on only the cash response, so cashBean has been assigned by the time dealResp
        // runs.
        Observable<WalletCashResp> ob = Observable.zip(observableTop, observableBottom, (top, bottom) -> {
            cashBean = top.data;
            return bottom;
        });
        requestStill(ob, new RestSubscriberListener<WalletCashResp>() {
            @Override
            public void onSuccess(WalletCashResp resp) {
                // cashResp is kept for onAllClicked, which does nothing until it is set.
                cashResp = resp;
                dealResp(resp);
            }
        });
    }

    @Override
    protected void dealAtmResp(Map<String, Object> map) {
        // The withdrawal fields arrive in map; only the header wrapping is chosen here, by the
        // same id and module rule as initData.
        Map<String, Object> head = HttpUtil.getHxMap("wallet_atm", map);
        if (getArgumentId() != 0) {
            head = HttpUtil.getYhMap("wallet_atm", map);
            if (isBox()) {
                head = HttpUtil.getRequestMap("wallet_atm", map);
            }
        }
        requestWithProgress(RestClient.getRsdHxService().withdraw(head),
                new RestSubscriberListener<WalletAtmResp>() {
                    @Override
                    public void onSuccess(WalletAtmResp resp) {
                        // On success the response goes to the result page under "data", an
                        // "AGENT_AUTH" event carrying "success" is posted on the RxBus, and this
                        // page closes.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", resp);
                        PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_WALLET_CASH_RESULT, bundle);
                        RxBus.get().post("AGENT_AUTH", "success");
                        finish();
                    }
                });
    }

    @OnClick(R2.id.btnAll)
    void onAllClicked() {
        if (cashResp == null) {
            return;
        }
        // Fills in the full balance with two decimals (a balance of 12345 becomes "123.45"), moves
        // the cursor to the end and shows the fee for that amount.
        inputAmount.setText(String.format(Locale.US, "%.2f", (cashResp.money / 100.0)));
        CheckUtil.setCursorEnd(inputAmount);

        calculateMonty(Double.parseDouble(inputAmount.getText().toString()));
    }

    /**
     * Hides the fill-all button and shows the fee for the amount in yuan with no decimals: rate
     * percent of it plus the fixed fee. 100 yuan at rate 1 with a fee of 230 is shown as "￥3".
     */
    private void calculateMonty(double money) {
        btnAll.setVisibility(View.GONE);


        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需额外扣除");

        builder.append(ResUtil.getColor(String.format(Locale.US, "￥%.0f", money * rate / 100 + fee / 100.0), R.color.colorBlue));
        builder.append("(提现手续费)");

        txtLeft.setText(builder);
    }

    @OnTextChanged(value = R2.id.inputAmount, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onMoneyInput(CharSequence charSequence) {
        // An empty field, or one starting with ".", brings back the fill-all button and the
        // balance line. A lone "-" is ignored. Anything else is parsed and shown as a fee, which
        // hides the button.
        if (TextUtils.isEmpty(charSequence) || charSequence.toString().startsWith(".")) {
            btnAll.setVisibility(View.VISIBLE);
            txtLeft.setText(String.format(Locale.US, "账户余额 %.2f", (totalMoney / 100.0)));
        } else if (!"-".equals(charSequence.toString())) {
            calculateMonty(Float.parseFloat(charSequence.toString()));
        }
    }

    @Override
    protected void dealResp(WalletCashResp resp) {
        // Input length is capped at the character count of resp.money's string form, but never
        // below 5; a three-character balance still allows five characters.
        int len = String.valueOf(resp.money).length();
        if (len < 5) {
            len = 5;
        }
        InputFilter[] filters = {new InputFilter.LengthFilter(len)};
        inputAmount.setFilters(filters);

        ImageUtil.display(bankIcon, resp.icon);
        bankName.setText(resp.bank_name);

        totalMoney = resp.money;
        fee = resp.fee;
        rate = resp.rate;

        txtLeft.setText(String.format(Locale.US, "账户余额 %.2f", (totalMoney / 100.0)));

        txtBankCard.setText(String.format("%s 储蓄卡", resp.bank_id));

        StringBuilder builder = new StringBuilder();
        // If the tip service returned data, its hx lines form the remark, one per line. Otherwise
        // a three-point default is built from min, max, limit, rate and fee; for example, fee 200
        // with rate 1 reads "手续费1%+2元".
        if (cashBean != null) {
            for (String s : cashBean.hx) {
                builder.append(s).append("\n");
            }
        } else {
            builder.append(String.format(Locale.US, "1.单笔提现最低%s元，最高%s元，单日最高累计提现50000元，最多提现%d笔。", toYuan(resp.min), (resp.max / 100), resp.limit)).append("\n");
            builder.append("2.提现两个工作日内到账。").append("\n");
            builder.append(String.format(Locale.US, "3.手续费%d%%+%d元。", rate, (resp.fee / 100)));
        }
        // trim drops the trailing newline left after the last hx line.
        txtRemark.setText(builder.toString().trim());
    }
}

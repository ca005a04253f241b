/*
 * Shows the member's wallet balance and withdrawable amount, and links to the history, withdrawal
 * and form pages. initView reads the id and module arguments. onResume reloads both amounts from
 * the server each time the page comes back to the foreground. The click handler forwards the same
 * id and module to whichever page it opens, so the request-header choice made here carries through
 * to those pages.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.WalletIndexResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import java.util.Map;

public class MemWallet extends BaseRxFragment {
    @BindView(R2.id.txtMoney)
    TextView txtMoney;
    @BindView(R2.id.txtMoneyAtm)
    TextView txtMoneyAtm;
    @BindView(R2.id.rowForm)
    LinearLayout rowForm;

    /**
     * Argument id. Zero keeps the default header and a visible form row; any other value switches
     * headers and hides the form row.
     */
    private int id;
    private String module;

    @Override
    protected int getLayoutId() {
        return R.layout.mem_wallet;
    }

    @Override
    protected void initView() {
        super.initView();
        id = getArgumentId();
        module = getStringArgument("module");
        if (id != 0) {
            rowForm.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the amounts after the user returns from a withdrawal
        // or form page.
        CommonUtil.hideSoftInput(getCtx());
        initData();
    }

    /**
     * True only for id 2 with module "rsd"; id 2 with any other module still takes the Yh header.
     */
    private boolean isBox() {
        return id == 2 && "rsd".equals(module);
    }

    private void initData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        // Header choice: id 0 uses getHxMap, any other id uses getYhMap, and id 2 with module
        // "rsd" uses getRequestMap. The phone number is the only request field.
        Map<String, Object> head = HttpUtil.getHxMap("wallet_index", map);
        if (id != 0) {
            head = HttpUtil.getYhMap("wallet_index", map);
            if (isBox()) {
                head = HttpUtil.getRequestMap("wallet_index", map);
            }
        }
        request(RestClient.getRsdHxService().getWalletIndex(head), new RestSubscriberListener<WalletIndexResp>() {
            @Override
            public void onSuccess(WalletIndexResp resp) {
                txtMoney.setText(resp.money);
                txtMoneyAtm.setText(resp.atm_money);
            }
        });
    }

    @OnClick({R2.id.rowList, R2.id.txtCash,R2.id.rowForm})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("module", module);
        if (view.getId() == R.id.rowList) {
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_WALLET_HISTORY_LIST, bundle);
        } else if(view.getId() == R.id.txtCash){
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_WALLET_CASH, bundle);
        }else{
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_FORM, bundle);
        }
    }
}

/*
 * Shows the opening status of one merchant payment service. navigate packs the merchant detail
 * model and the chosen status bean into Intent extras, and onCreate binds the layout and reads
 * them back in initData. The status string picks the strategy: "2" selects the success strategy
 * and any other value the failed one. The strategy must get initView before initData, because
 * initView inflates the view stub and looks up the views that initData writes to.
 */
package com.torderel.openmerchantsdk.activity.merchantpaystatus;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantpaystatus.strategy.FailedPayStatusStrategyImpl;
import com.torderel.openmerchantsdk.activity.merchantpaystatus.strategy.IPayStatusStrategy;
import com.torderel.openmerchantsdk.activity.merchantpaystatus.strategy.SuccessPayStatusStrategyImpl;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityPayStatusBinding;
import com.torderel.openmerchantsdk.model.MchtDetailModel;

public class PayStatusActivity extends BaseActivity {
    private static final String KEY_DETAIL_MODEL = "detail_model";
    private static final String KEY_STATUS_BEAN = "status_bean";
    private ActivityPayStatusBinding mBinding;

    /**
     * Both objects travel as Serializable extras, so initData reads them with getSerializableExtra
     * and casts them back to their model types.
     */
    public static void navigate(Context context, MchtDetailModel model, MchtDetailModel.PayStatusBean bean) {
        context.startActivity(new Intent(context, PayStatusActivity.class).putExtra(KEY_DETAIL_MODEL, model).putExtra(KEY_STATUS_BEAN, bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_status);
        mBinding.setAct(this);
        // Runs after setContentView and setAct because it reads the toolbar and views from
        // mBinding.
        initData();
    }

    private void initData() {
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
        Intent data = getIntent();
        MchtDetailModel model = (MchtDetailModel) data.getSerializableExtra(KEY_DETAIL_MODEL);
        MchtDetailModel.PayStatusBean payStatusBean = (MchtDetailModel.PayStatusBean) data.getSerializableExtra(KEY_STATUS_BEAN);
        mBinding.payNameTv.setText(payStatusBean.getServiceName());
        IPayStatusStrategy strategy;
        // Calling equalsIgnoreCase on the literal means a null status does not throw; it goes to
        // the failed strategy like any other value that is not "2".
        if ("2".equalsIgnoreCase(payStatusBean.getStatus())) {
            strategy = new SuccessPayStatusStrategyImpl();
        } else {
            strategy = new FailedPayStatusStrategyImpl();
        }
        strategy.initView(mBinding);
        strategy.initData(this, model, payStatusBean);
    }
}

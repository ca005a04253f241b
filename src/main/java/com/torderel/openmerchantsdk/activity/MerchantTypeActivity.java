package com.torderel.openmerchantsdk.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.company.CompanyInfoActivity;
import com.torderel.openmerchantsdk.adapter.MerchantTypeAdapter;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantTypeBinding;
import com.torderel.openmerchantsdk.factory.MerchantTypeFactory;
import com.torderel.openmerchantsdk.model.MerchantTypeModel;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.MerchantTypeViewModel;

import java.util.List;

/**
 * The first step of an application: pick the channel (merchant type), give the merchant's phone
 * and prove it with an SMS code. Base type "1" goes on to the personal form, any other to the
 * company form.
 */
public class MerchantTypeActivity extends BaseActivity {
    private static final long VERIFY_CODE_WAIT = 60 * 1000;

    private ActivityMerchantTypeBinding mBinding;
    private MerchantTypeViewModel mViewModel;
    private List<MerchantTypeModel> mTypes;
    private String mChannelKind;

    public static void navigate(Context context) {
        context.startActivity(new Intent(context, MerchantTypeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_merchant_type);
        mViewModel = ViewModelProviders.of(this).get(MerchantTypeViewModel.class);
        mBinding.setViewmodel(mViewModel);
        mBinding.tb.toolbarTitle.setText(R.string.merchant_type);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();

        mTypes = new MerchantTypeFactory(MerchantInfoUtil.sOprInfoModel.getModule()).provideMerchantTypeModels();
        MerchantTypeAdapter adapter = new MerchantTypeAdapter(this, mTypes);
        adapter.setOnItemClickListener((view, position) -> {
            for (int i = 0; i < mTypes.size(); i++) {
                mTypes.get(i).setChoice(i == position);
            }
            mChannelKind = adapter.getChannelKind();
            adapter.notifyDataSetChanged();
        });
        mBinding.rvMerchantType.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMerchantType.setAdapter(adapter);
        mBinding.btnNext.setOnClickListener(v -> next());

        mViewModel.accStatus.observe(this, ok -> {
            if (Boolean.TRUE.equals(ok)) {
                mViewModel.checkVerifyCode(mBinding.tetcMerchantTel.getText(), mBinding.tetcMerchantVerifyCode.getText());
            }
        });
        mViewModel.checkVerifyCode.observe(this, ok -> {
            if (Boolean.TRUE.equals(ok)) {
                toForm();
            } else {
                displayToast(R.string.hint_verify_code);
            }
        });
    }

    /**
     * Bound to the "get code" text of the layout.
     */
    public void getVerifyCode(View view) {
        String mobile = mBinding.tetcMerchantTel.getText();
        if (!CustomUtil.checkMobile(mobile)) {
            displayToast(R.string.hint_merchant_tel);
            return;
        }
        mViewModel.sendVerifyCode(mobile);
        mViewModel.enableReset(VERIFY_CODE_WAIT);
    }

    private void next() {
        String mobile = mBinding.tetcMerchantTel.getText();
        if (TextUtils.isEmpty(mChannelKind)) {
            displayToast(R.string.open_merchant_choose);
        } else if (!CustomUtil.checkMobile(mobile)) {
            displayToast(R.string.hint_merchant_tel);
        } else if (TextUtils.isEmpty(mBinding.tetcMerchantVerifyCode.getText())) {
            displayToast(R.string.hint_verify_code);
        } else {
            mViewModel.accStatus(mobile, mChannelKind);
        }
    }

    private void toForm() {
        mViewModel.saveMerchantInfo(mBinding.tetcMerchantTel.getText(), mChannelKind);
        if ("1".equals(TransferAdapter.getBaseType(mChannelKind))) {
            PersonInfoActivity.navigate(this);
        } else {
            CompanyInfoActivity.navigate(this, -1);
        }
        finish();
    }
}

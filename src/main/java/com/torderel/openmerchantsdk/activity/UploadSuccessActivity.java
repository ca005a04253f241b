/*
 * Shows the receipt after a successful submission, with an app QR image and text and an optional
 * public account QR image and text. navigate is the entry point and puts the channel kind into the
 * intent; onCreate reads it, looks up a TypeConfigModel by it, and fills only the parts of that
 * config that are present. toMerchantList opens the merchant list and closes this screen.
 */
package com.torderel.openmerchantsdk.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantlist.MerchantListActivity;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityUploadSuccessMerchantBinding;
import com.torderel.openmerchantsdk.model.TypeConfigModel;

/**
 * 上传资料成功/成功回执单
 */
public class UploadSuccessActivity extends BaseActivity {

    /**
     * Extra key shared by navigate, which writes it, and initData, which reads it.
     */
    private static final String KEY_NAVIGATE = "channelKind";
    private ActivityUploadSuccessMerchantBinding mBinding;

    public static void navigate(Context context, String channelKind) {
        Intent intent = new Intent(context, UploadSuccessActivity.class);
        intent.putExtra(KEY_NAVIGATE, channelKind);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_success_merchant);
        initToolbar();
        initData();
    }

    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.title_upload_success);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    private void initData() {
        // Without the extra this is null, and null is passed on to the config lookup.
        String channelKind = getIntent().getStringExtra(KEY_NAVIGATE);
        TypeConfigModel model = TransferAdapter.getConfigModel(channelKind);
        // With no config, every view keeps what the layout defines.
        if (model != null) {
            initView(model);
        }
    }

    private void initView(TypeConfigModel model) {
        TypeConfigModel.AppInfo app = model.getApp();
        if (app != null) {
            // The QR image is loaded from the app download URL string.
            mBinding.ivQrCodeApp.setImageURI(app.getDownloadUrl());
            mBinding.tvAppDes.setText(app.getAppDesc());
            mBinding.tvAppDetail.setText(app.getAppDetail());
        }
        TypeConfigModel.PublicAccount account = model.getPublicAccount();
        // The account section is made visible only when its URL is non-null; otherwise it keeps
        // the layout's visibility.
        if (account != null && account.getPublicAccountUrl() != null) {
            mBinding.llAccount.setVisibility(View.VISIBLE);
            mBinding.ivQrCodeAccount.setImageURI(account.getPublicAccountUrl());
            mBinding.tvAccountDes.setText(account.getPublicAccountDesc());
            mBinding.tvAccountDetail.setText(account.getPublicAccountDetail());
        }
    }

    public void toMerchantList(View view) {
        MerchantListActivity.navigateForChecking(mContext);
        // Finishing after starting the list removes the receipt from the back stack.
        finish();
    }
}

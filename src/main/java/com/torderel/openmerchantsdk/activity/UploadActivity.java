/*
 * Runs the submission in two steps with no user input: onCreate starts the photo upload, a
 * successful upload starts create(), and the create result ends the flow. On success the cache and
 * photos are cleared, the success screen opens, ACTION_OPEN_MERCHANT_SUCCESS is sent by local
 * broadcast, and ActivityCollector.finishAll is called. On any failure the screen just finishes,
 * and onDestroy then saves the merchant info to cache because the success flag stays false. The
 * back key is swallowed and the toolbar has no navigation icon, so only these results close the
 * screen.
 */
package com.torderel.openmerchantsdk.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.base.ActivityCollector;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityUploadMerchantInfoBinding;
import com.torderel.openmerchantsdk.viewmodel.UploadViewModel;

/**
 * 商户开通上传商户信息的页面
 */

public class UploadActivity extends BaseActivity {

    private UploadViewModel mViewModel;
    private ActivityUploadMerchantInfoBinding mBinding;
    /**
     * Set only after create succeeds; onDestroy reads it to decide whether to save the merchant
     * info.
     */
    private boolean mIsCreateSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_merchant_info);
        mViewModel = ViewModelProviders.of(this).get(UploadViewModel.class);
        mBinding.setModel(mViewModel);
        initToolbar();
        initObserve();
        // Started after initObserve so both observers are ready for the upload and create results.
        mViewModel.uploadPhotoData();
    }

    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.title_upload_merchant_info);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
        // Removing the navigation icon, together with the empty onBackPressed, leaves no way to
        // leave during the upload.
        mBinding.tb.toolbar.setNavigationIcon(null);
    }

    private void initObserve() {
        mViewModel.uploadFile.observe(this, this::uploadFile);
        mViewModel.create.observe(this, this::create);
    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键，必须等待上传结束
    }

    private void uploadFile(Boolean result) {
        // true moves on to the create call; false ends the screen so onDestroy caches the data.
        if (result) {
            mViewModel.create();
        } else {
            finish();
        }
    }

    private void create(Boolean result) {
        if (result) {
            //成功
            mIsCreateSuccess = true;
            // Cache and photos are removed only here, after the merchant was created.
            mViewModel.removeCache();
            mViewModel.removeAllPhotos();
            // The success screen is started before this activity and the others are finished.
            toUploadSuccess();
            sendBroadcast();
            finish();
            ActivityCollector.finishAll();
        } else {
            //失败
            finish();
        }
    }

    private void toUploadSuccess() {
        // Passes the channel kind on so the success screen can look up its config.
        UploadSuccessActivity.navigate(this, mViewModel.channelKind.get());
    }

    private void sendBroadcast() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent();
        // Receivers must register for this exact action string through LocalBroadcastManager to
        // hear of the success.
        intent.setAction("ACTION_OPEN_MERCHANT_SUCCESS");
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        // Runs for every close except after a successful create, so failed uploads and failed
        // creates keep the entered data.
        if (!mIsCreateSuccess) { //如果创建商户没有成功，保存商户信息。
            mViewModel.saveMerchantInfoToCache();
        }
        super.onDestroy();
    }
}

/*
 * Gives the contract the service activity delegates to. initData must be called first with the
 * binding, host activity and view model. Later calls pass on activity results, the POS rate check
 * before preview, and state save and restore.
 */
package com.torderel.openmerchantsdk.activity.productservice.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torderel.openmerchantsdk.databinding.ActivityProductServiceBinding;
import com.torderel.openmerchantsdk.viewmodel.ServiceViewModel;

/**
 * 开通服务策略接口
 */

public interface IServiceStrategy {

    void initData(ActivityProductServiceBinding binding, AppCompatActivity activity, ServiceViewModel viewModel);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void checkPosRate();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);
}

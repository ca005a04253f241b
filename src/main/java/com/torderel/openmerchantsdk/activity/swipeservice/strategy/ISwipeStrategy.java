/*
 * Contract the detail screen calls on whichever device strategy it holds, covering setup, clicks,
 * scan input, activity results and pausing.
 */
package com.torderel.openmerchantsdk.activity.swipeservice.strategy;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.torderel.openmerchantsdk.databinding.ActivityOpenProductServiceDetailBinding;
import com.torderel.openmerchantsdk.viewmodel.ServiceViewModel;

/**
 * <pre>
 *     desc  : 运营商更新策略模式接口
 * </pre>
 */
public interface ISwipeStrategy {

    void onOpenClick();

    void showScanCode(String code);

    void showInputSnDialog(View view, WindowManager wm);

    void onRateClick();

    void onChangeEditClick();

    void onPause();

    /**
     * Must run before the other methods, because it supplies the view model, binding and activity
     * they use.
     */
    void initData(boolean isEditable, ServiceViewModel viewModel, ActivityOpenProductServiceDetailBinding binding, AppCompatActivity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}

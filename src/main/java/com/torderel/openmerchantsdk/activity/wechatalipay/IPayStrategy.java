/*
 * Contract between the wallet service screen and its per-wallet behaviour: initData wires in the
 * screen's binding and view model, and openService handles the open button.
 */
package com.torderel.openmerchantsdk.activity.wechatalipay;

import android.support.v7.app.AppCompatActivity;

import com.torderel.openmerchantsdk.databinding.ActivityOpenWechatAlipayServiceBinding;
import com.torderel.openmerchantsdk.viewmodel.ServiceViewModel;

public interface IPayStrategy {
    void initData(AppCompatActivity activity, ActivityOpenWechatAlipayServiceBinding binding, ServiceViewModel viewModel);

    void openService();
}

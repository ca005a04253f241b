/*
 * Defines what MerchantDetailActivity needs from each detail mode: one setup call and one
 * commit-button handler.
 */
package com.torderel.openmerchantsdk.activity.merchantdetail.strategy;

import android.support.v7.app.AppCompatActivity;

import com.torderel.openmerchantsdk.databinding.ActivityMerchantDetailBinding;
import com.torderel.openmerchantsdk.viewmodel.MerchantDetailViewModel;

public interface IDetailStrategy {

    /**
     * The third argument receives the merchant id extra that MerchantDetailActivity reads from its
     * intent.
     */
    void initData(AppCompatActivity activity, ActivityMerchantDetailBinding binding,
                  String mchtOrderId, MerchantDetailViewModel viewModel);

    void onCommitClick();
}

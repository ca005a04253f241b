/*
 * Contract for both pay status screens: the activity calls initView with the binding first, then
 * initData with the activity and models to fill the inflated views.
 */
package com.torderel.openmerchantsdk.activity.merchantpaystatus.strategy;

import android.app.Activity;

import com.torderel.openmerchantsdk.databinding.ActivityPayStatusBinding;
import com.torderel.openmerchantsdk.model.MchtDetailModel;

public interface IPayStatusStrategy {
    void initView(ActivityPayStatusBinding binding);

    void initData(Activity activity, MchtDetailModel model, MchtDetailModel.PayStatusBean statusBean);
}

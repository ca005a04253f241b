package com.torderel.openmerchantsdk.viewmodel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.torderel.openmerchantsdk.activity.subpage.ExtraInfoActivity;

/**
 * The remark and the enlarged sample picture of the extra-info screen.
 */
public class MerchantExtraInfoViewModel {
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<Drawable> pic = new ObservableField<>();

    public MerchantExtraInfoViewModel(ExtraInfoActivity activity) {
    }
}

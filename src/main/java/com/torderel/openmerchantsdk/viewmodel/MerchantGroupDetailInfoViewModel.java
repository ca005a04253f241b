/*
 * Observable strings for data binding; each starts null, so a bound view shows nothing until the
 * screen sets it.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.databinding.ObservableField;

/**
 * The rows of the chain merchant detail.
 */
public class MerchantGroupDetailInfoViewModel {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> telNum = new ObservableField<>();
    public ObservableField<String> merchantName = new ObservableField<>();
    public ObservableField<String> contactTel = new ObservableField<>();
    public ObservableField<String> merchantBusinessInfo = new ObservableField<>();
    public ObservableField<String> accounType = new ObservableField<>();
    public ObservableField<String> commitTime = new ObservableField<>();
}

/*
 * Observable strings for the preview rows plus one flag; every string starts null, while
 * isHavePriority starts false.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.databinding.ObservableField;

/**
 * The summary rows of the preview before submitting.
 */
public class MerchantInfoPreviewViewModel {
    public ObservableField<String> merchantType = new ObservableField<>();
    public ObservableField<String> legalPersonInfo = new ObservableField<>();
    public ObservableField<String> businessInfo = new ObservableField<>();
    public ObservableField<String> addr = new ObservableField<>();
    public ObservableField<String> accountInfo = new ObservableField<>();
    public ObservableField<String> branchInfo = new ObservableField<>();
    public ObservableField<String> priorityNum = new ObservableField<>();
    /**
     * Starts as false rather than null, so a binding that unboxes it has a value before the screen
     * sets it.
     */
    public ObservableField<Boolean> isHavePriority = new ObservableField<>(false);
}

package com.torderel.openmerchantsdk.viewmodel;

import android.databinding.ObservableBoolean;

/**
 * Whether the photo preview offers to take the photo again.
 */
public class PreviewAndResetPhotoViewModel {
    public ObservableBoolean isReset = new ObservableBoolean();
}

package com.selnevan.base.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

/**
 * Carries the server's upgrade message (code -999) to the screen that shows the upgrade prompt.
 */
public class UpgradeViewModel extends ViewModel {

    private final MutableLiveData<String> msg = new MutableLiveData<>();

    public LiveData<String> getMsg() {
        return msg;
    }

    public void loadMsg(String message) {
        msg.setValue(message);
    }
}

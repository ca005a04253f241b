/*
 * Holds one string in a LiveData, which observers read through getMsg. loadMsg replaces the value
 * with setValue, so it must be called on the main thread.
 */
package com.selnevan.library.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class CropViewModel extends ViewModel {

    private final MutableLiveData<String> data = new MutableLiveData();

    public LiveData<String> getMsg() {
        return data;
    }

    public void loadMsg(String msg) {
        data.setValue(msg);
    }

}

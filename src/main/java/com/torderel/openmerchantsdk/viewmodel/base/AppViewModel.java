/*
 * Uploads one file by path through AppRepository and republishes the returned image-path model on
 * the uploadFile LiveData.
 */
package com.torderel.openmerchantsdk.viewmodel.base;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.model.ImagePathModel;
import com.torderel.openmerchantsdk.repository.base.AppRepository;

public class AppViewModel extends BaseViewModel {
    private AppRepository mRepository;
    public MutableLiveData<ImagePathModel> uploadFile;

    public AppViewModel() {
        uploadFile = new MutableLiveData<>();
        mRepository = new AppRepository();
    }

    public void uploadFile(String path) {
        // An empty or null path returns at once and nothing is posted.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        mRepository.uploadFile(path, model -> uploadFile.postValue(model));
    }
}

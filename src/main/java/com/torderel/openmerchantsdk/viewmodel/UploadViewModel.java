/*
 * Uploads the merchant application's photos and then lets the caller submit the merchant record,
 * reporting progress through bindable fields and LiveData. The constructor takes the shared detail
 * model from the MerchantInfoUtil singleton and sizes the progress step with initData.
 * uploadPhotoData prunes unused fields and pictures, then sends each photo through uploadFile.
 * Every photo that resolves calls updateProcess, which posts true on uploadFile once all photos
 * are counted, while a failed network upload posts false and shows a toast. Progress climbs from 0
 * toward 90, leaving PROGRESS_CREATE_MERCHANT for the create step.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.helper.UploadHelper;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.repository.UploadRepository;
import com.torderel.openmerchantsdk.util.FileUtil;
import com.torderel.openmerchantsdk.util.GsonUtils;
import com.torderel.openmerchantsdk.util.Logger;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.util.PackageUtils;
import com.torderel.openmerchantsdk.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class UploadViewModel extends BaseViewModel {
    /**
     * Share of the 0 to 100 scale kept back for create; the photos share the remaining 90.
     */
    public static final int PROGRESS_CREATE_MERCHANT = 10;
    public static final int PROGRESS_MAX_VALUE = 100;
    public ObservableField<String> channelKind = new ObservableField<>();
    public ObservableInt process = new ObservableInt(0);
    public MutableLiveData<Boolean> uploadFile = new MutableLiveData<>();
    public MutableLiveData<Boolean> create = new MutableLiveData<>();
    private HashMap<String, PhotoModel> photoModelMap;
    private int itemProgress;

    private UploadRepository mRepository = new UploadRepository();
    /**
     * Declared again here, hiding the base class field; both are read from the same singleton
     * getter.
     */
    private MerchantDetailInfoModel mInfoModel;
    private UploadHelper uploadHelper;
    private int photoFileSize;
    /**
     * Counts photos that have resolved; updateProcess advances it, including from inside
     * repository callbacks.
     */
    private AtomicInteger uploadCount;
    private AtomicInteger uploadProcess;

    public UploadViewModel() {
        mInfoModel = MerchantInfoUtil.getInstance().getDetailInfoModel();
        uploadHelper = new UploadHelper(mInfoModel);
        channelKind.set(mInfoModel.getChannelKind());
        mInfoModel.setClientVersion(PackageUtils.getAppVersionName(SdkApplication.getApplication()));
        initData();
    }

    public void initData() {
        photoModelMap = mInfoModel.getPhotoModels();
        photoFileSize = photoModelMap.size();
        uploadProcess = new AtomicInteger(0);
        uploadCount = new AtomicInteger(0);
        // Worked example: 3 photos give ceil(90 / 3.0) = 30 per photo, and 4 photos give
        // ceil(22.5) = 23, so four completions reach 92. With no photos this step is not used,
        // because uploadPhotoData jumps straight to 90.
        itemProgress = (int) Math.ceil((PROGRESS_MAX_VALUE - PROGRESS_CREATE_MERCHANT) / (double) photoFileSize);
    }

    public void uploadPhotoData() {

        uploadHelper.deleteUnusedFields();
        uploadHelper.deleteUnusedPictures();
        // Clears any image list left from an earlier run before the photos are processed.
        mInfoModel.setImages(new ArrayList<>());
        Logger.d("uploadPhotoData: " + GsonUtils.toJson(mInfoModel));

        HashMap<String, PhotoModel> photoModels = mInfoModel.getPhotoModels();
        // With nothing to upload, progress is set to 90 and create runs at once, without anything
        // being posted on uploadFile.
        if (photoModels.isEmpty()) {
            process.set(90);
            create();
            return;
        }

        for (Map.Entry<String, PhotoModel> entry : photoModels.entrySet()) {
            String fileKey = entry.getKey();
            PhotoModel photoModel = entry.getValue();
            Logger.d("subscribe: 上传图片 : " + fileKey);
            uploadFile(photoModel);
        }
    }

    public void uploadFile(PhotoModel photoModel) {
        // A photo already on the network is recorded by its existing path with no upload. A photo
        // with no local path is recorded with an empty path. Both still count toward completion.
        if(photoModel.isPathFromNet){
            uploadHelper.saveImageModelByImagePath(photoModel.networkPath, photoModel);
            updateProcess();
        }else {
            String imgPath = photoModel.getBmpPath();
            if (TextUtils.isEmpty(imgPath)) {
                uploadHelper.saveImageModelByImagePath("", photoModel);
                updateProcess();
            } else {
                mRepository.uploadFile(imgPath, result -> {
                    if (result != null) {
                        uploadHelper.saveImageModelByImagePath(result.getImagePath(), photoModel);
                        updateProcess();
                    } else {
                        uploadFile.postValue(false);
                        displayToast(R.string.open_merchant_upload_photo_fail);
                    }
                });
            }
        }
    }

    public void create() {
        mRepository.create(mInfoModel, aBoolean -> {
            create.postValue(aBoolean);
        });
    }

    public void removeAllPhotos() {
        Collection<PhotoModel> picCollection = mInfoModel.getPhotoModels().values();
        for (PhotoModel photoModel : picCollection) {
            String picPath = photoModel.getBmpPath();
            if (TextUtils.isEmpty(picPath)) {
                continue;
            }
            FileUtil.removeFileByPath(picPath);
        }
    }

    private void updateProcess() {
        uploadProcess.getAndAdd(itemProgress);
        process.set(uploadProcess.get());
        uploadCount.getAndIncrement();
        // Compares against the map's current size rather than photoFileSize; with 3 photos, the
        // third completion posts true.
        if (uploadCount.get() >= photoModelMap.size()) {
            uploadFile.postValue(true);
        }
    }
}

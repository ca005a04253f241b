/*
 * Base for the SDK's view models. Each instance takes the shared merchant detail model from the
 * MerchantInfoUtil singleton and preloads three color lists for bindings. It also offers toast
 * helpers, plus saving and deleting a cache entry keyed by the merchant's user phone.
 */
package com.torderel.openmerchantsdk.viewmodel.base;

import android.arch.lifecycle.ViewModel;
import android.content.res.ColorStateList;
import android.content.res.Resources;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.util.OpenMerchantAlerUtil;

public class BaseViewModel extends ViewModel {
    protected MerchantDetailInfoModel mInfoModel;
    /**
     * Loaded once per instance from the application's resources; the red, deep-gray and hint-gray
     * lists are exposed for data binding.
     */
    public ColorStateList mRedColorStateList;
    public ColorStateList mBlackColorStateList;
    public ColorStateList mGrayColorStateList;

    public BaseViewModel() {
        mInfoModel = MerchantInfoUtil.getInstance().getDetailInfoModel();
        Resources resources = SdkApplication.getApplication().getApplicationContext().getResources();
        mRedColorStateList = resources.getColorStateList(R.color.red_badge);
        mBlackColorStateList = resources.getColorStateList(R.color.gray_deep_text);
        mGrayColorStateList = resources.getColorStateList(R.color.gray_edit_text_hint);
    }

    protected void displayToastByNetworkError() {
        OpenMerchantAlerUtil.showToast(SdkApplication.getApplication(), "网络异常");
    }

    protected void displayToast(String msg) {
        OpenMerchantAlerUtil.showToast(SdkApplication.getApplication(), msg);
    }

    protected void displayToast(int resId) {
        OpenMerchantAlerUtil.showToast(SdkApplication.getApplication(), resId);
    }

    /**
     * Saves under the user phone as key, so removeCache with the same phone deletes that entry.
     * The phone is read from the shared model at call time.
     */
    public void saveMerchantInfoToCache() {
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, SdkApplication.getApplication());
    }

    public void removeCache() {
        CacheHelper.deleteCache(mInfoModel.getUserPhone(), SdkApplication.getApplication());
    }
}

/*
 * Reads configuration, recognises a business licence and verifies a licence number through
 * mService, handing each call to a wrapper that reports to the given ResultCallback. Recognition
 * uses StatusCallback and a code-keyed map. Verification sends the prepared OcrLicenseNoReq object
 * unchanged.
 */
package com.torderel.openmerchantsdk.repository;

import com.torderel.openmerchantsdk.model.BusinessLicenceModel;
import com.torderel.openmerchantsdk.model.ConfigModel;
import com.torderel.openmerchantsdk.network.callback.BaseCallback;
import com.torderel.openmerchantsdk.network.callback.StatusCallback;
import com.torderel.openmerchantsdk.network.requst.OcrLicenseNoReq;
import com.torderel.openmerchantsdk.repository.base.BaseRepository;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 类说明：获取营业执照基本信息
 */
public class LicenseRepository extends BaseRepository {

    /**
     * 查询配置信息
     */
    public void getConfig(ResultCallback<ConfigModel> callback) {
        // No parameters are sent, and the response is delivered as a ConfigModel through
        // BaseCallback.
        mService.getConfig().enqueue(new BaseCallback<>(callback));
    }


    /**
     * 识别营业执照接口
     */
    public void ocrBusinessLicence(String path, ResultCallback<BusinessLicenceModel> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("code", path);
        mService.ocrBusinessLicence(params).enqueue(new StatusCallback<>(callback));
    }

    /**
     * 验证营业执照
     */
    public void verifyLicNo(OcrLicenseNoReq params, ResultCallback<Boolean> callback) {
        mService.verifyLicNo(params).enqueue(new BaseCallback<>(callback));
    }
}

/*
 * Uploads an image file and submits the assembled merchant record to mService. uploadFile turns a
 * local path into an image request body sent through StatusCallback. create copies the fields of a
 * MerchantDetailInfoModel into one map and sends it with NoDataCallback. It adds the terminal,
 * rate-id and haoDaNo entries only when the matching open state equals "1". The map holds mixed
 * value types, so values from the model go in with their own types.
 */
package com.torderel.openmerchantsdk.repository;

import android.text.TextUtils;

import com.torderel.openmerchantsdk.model.ImagePathModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PayRateBySnModel;
import com.torderel.openmerchantsdk.network.callback.NoDataCallback;
import com.torderel.openmerchantsdk.network.callback.StatusCallback;
import com.torderel.openmerchantsdk.repository.base.BaseRepository;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadRepository extends BaseRepository {


    public void uploadFile(String path, ResultCallback<ImagePathModel> callback) {
        // An empty path gives a File that does not exist, so it takes the early return below.
        File file = new File(path);
        if (!file.exists()) {
            // A missing file is reported as success with a null model and no request is made, so
            // callers must allow a null ImagePathModel.
            callback.onSuccess(null);
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        mService.uploadFile(requestFile).enqueue(new StatusCallback<>(callback));
    }

    public void create(MerchantDetailInfoModel model, ResultCallback<Boolean> callback) {
        // HashMap accepts null values, so a getter that returns null still puts its key in the
        // map.
        Map<String, Object> params = new HashMap<>();
        params.put("baseId", model.getBaseId());
        params.put("accountType", model.getAccountType());
        params.put("agentBirthDate", model.getAgentBirthDate());
        params.put("agentCardIdAdd", model.getAgentCardIdAdd());
        params.put("agentCardIdOCR", model.getAgentCardIdOCR());
        params.put("agentCardNo", model.getAgentCardNo());
        params.put("accountProxy", model.getAccountProxy());
        params.put("agentGender", model.getAgentGender());
        params.put("agentPeriodValidity", model.getAgentPeriodValidity());
        // Each pay flag comes from getOpenState with a key. Here "4" fills aliPay; below, "1"
        // fills posPay, "2" fills haodaPay and "3" fills wechatPay.
        params.put("aliPay", model.getOpenState("4"));
        params.put("remark", model.getRemark());
        params.put("score", model.getScore());
        //tbb结算信息
        params.put("accountName", model.getAccountName());
        params.put("accountNo", model.getAccountNo());
        params.put("bankAccoutOCR", model.getBankAccoutOCR());
        params.put("bankName", model.getBankName());
        params.put("zbankRegionCode", model.getZbankRegionCode());

        params.put("birthDate", model.getBirthDate());
        params.put("upNo", model.getBrandMchtNo());//连锁商户编号
        params.put("businessTerm", model.getBusinessTerm());

        // The POS state is read once and reused both as the posPay value and in the test that
        // decides whether terminal data is added.
        String isOpen = model.getOpenState("1");
        params.put("posPay", isOpen);
        // The test ignores case, but only the string "1" passes. For example, a state of "0" or
        // null sends posPay alone, with no terminal list or rate id.
        if ("1".equalsIgnoreCase(isOpen)) {
            params.put("terminal", model.getPosArr());//pos机列表
            PayRateBySnModel payRate = model.getPosRate();
            // A rate id is added only when a rate was chosen and at least one terminal is listed.
            // With an empty terminal array, tNDiscId is left out even when posRate is set.
            if (payRate != null && model.getPosArr().length > 0) {//选择pos费率
                String rateId = payRate.getRateId();
                // An empty or null rate id is skipped rather than sent.
                if (!TextUtils.isEmpty(rateId)) {
                    params.put("tNDiscId", rateId);//pos费率id
                }
            }
        }

        params.put("address", model.getAddress());
        params.put("licNo", model.getLicNo());
        params.put("areaNo", model.getAreaNo());
        params.put("businessRegionTxt", model.getBusinessRegionName());
        params.put("userCardNo", model.getUserCardNo());

        params.put("clientVersion", model.getClientVersion());//客户端版本信息
        params.put("cardIdAdd", model.getCardIdAdd());
        params.put("cardIdOCR", model.getCardIdOCR());
        params.put("channelKind", model.getChannelKind());


        params.put("companyName", model.getCompanyName());
        params.put("companyType", model.getCompanyType());
        params.put("bankNo", model.getBankNo());
        params.put("creditCode", model.getCreditCode());//营业执照联合代码
        params.put("gender", model.getGender());

        String haoDaOpen = model.getOpenState("2");
        params.put("haodaPay", haoDaOpen);//是否开通联动好哒
        // As with POS, haoDaNo is added only when the state equals "1" ignoring case; otherwise
        // only haodaPay is sent.
        if ("1".equalsIgnoreCase(haoDaOpen)) {
            params.put("haoDaNo", model.getHaodaArr());
        }

        params.put("isCoMarketing", model.getIsCoMarketing());//是否帮忙推荐(是否同意合作,打开协议界面)
        params.put("latitude", model.getLatitude());
        params.put("longitude", model.getLongitude());
        params.put("licenceType", model.getLicenceType());//证件类型
        params.put("mccGroup", model.getMccGroup());//二级id
        params.put("businessId", model.getBusinessId());//三级id
        params.put("userPhone", model.getUserPhone());//业务员手机号

        params.put("mchtCnShortName", model.getMchtCnShortName());
        params.put("userName", model.getUserName());
        params.put("mchtName", model.getMchtName());//商户名称

        params.put("ocrLicenseAddress", model.getOcrLicenseAddress());//营业执照经营地址（ibox结算卡确认页）
        params.put("openBankAccName", model.getOpenBankAccName());//ibox结算卡银行账户名
        params.put("openBankAccout", model.getOpenBankAccout());//ibox结算卡银行账号
        params.put("openBankName", model.getOpenBankName());//ibox结算卡所选银行名称
        params.put("openBankRegionCode", model.getOpenBankRegionCode());//ibox结算卡所选地区编码
        params.put("openBankRegionName", model.getOpenBankRegionName());//ibox结算卡所选地区名称
        params.put("openCollectBankCode", model.getOpenCollectBankCode());//ibox收款账户开户行(结算卡确认页)
        params.put("openUnionNo", model.getOpenUnionNo());//ibox结算卡所选支行或者银行联行号
        params.put("openUnionName", model.getOpenUnionName());//ibox结算卡所选支行或者银行名称
        params.put("organizationcode", model.getOrganizationcode());//商户组织机构编码（ibox结算卡确认页）
        params.put("ownerName", model.getOwnerName());//商户法人名称 （ibox结算卡确认页）
        params.put("periodValidity", model.getPeriodValidity());//商户证件号有效期
        params.put("regCapital", model.getRegCapital());//工商注册
        params.put("regTime", model.getRegTime());//注册时间,营业执照注册时间（ibox结算卡确认页）

        params.put("storePhone", model.getStorePhone());//商户号码
        params.put("taxNo", model.getTaxNo());//商户税务登记号(结算卡确认页)
        params.put("zbankNo", model.getZbankNo());//tbb子行联行号
        params.put("unionName", model.getUnionName());

        params.put("usePriority", model.getUsePriority());//是否使用入网优先权)：（结算卡确认页）

        String wCat = model.getOpenState("3");
        // Unlike the POS and haodaPay states, the wechatPay state adds no extra fields whatever
        // its value.
        params.put("wechatPay", wCat);//是否开通微信支付

        // The images value goes in exactly as the model returns it, with no conversion here.
        params.put("images", model.getImages());

        // This is the only NoDataCallback in these repositories built with a second argument,
        // true. The Boolean result reaches callback through it.
        mService.create(params).enqueue(new NoDataCallback<>(callback, true));
    }
}

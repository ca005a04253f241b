/*
 * Declares the merchant onboarding endpoints as a Retrofit interface. Each method maps to a path
 * relative to the SDK base URL and sends its argument as a JSON body through the Gson converter,
 * except the upload, which is multipart. Replies come back wrapped in ApiResponse with the typed
 * payload. MerchantSdkTorderel creates the implementation, so every call carries its headers, and
 * enqueued callbacks are posted to the main thread as set up in BaseTorderel.
 */
package com.torderel.openmerchantsdk.network;

import com.torderel.openmerchantsdk.model.BankBranchModel;
import com.torderel.openmerchantsdk.model.BankModel;
import com.torderel.openmerchantsdk.model.BusinessLicenceModel;
import com.torderel.openmerchantsdk.model.CardBinListModel;
import com.torderel.openmerchantsdk.model.CheckSnModel;
import com.torderel.openmerchantsdk.model.ConfigModel;
import com.torderel.openmerchantsdk.model.GroupMerchantModel;
import com.torderel.openmerchantsdk.model.IdCardModel;
import com.torderel.openmerchantsdk.model.ImagePathModel;
import com.torderel.openmerchantsdk.model.LevelFirstModel;
import com.torderel.openmerchantsdk.model.LevelSecondModel;
import com.torderel.openmerchantsdk.model.LiveIdentifyModel;
import com.torderel.openmerchantsdk.model.LocationModel;
import com.torderel.openmerchantsdk.model.MchtDetailModel;
import com.torderel.openmerchantsdk.model.MerchantListModel;
import com.torderel.openmerchantsdk.model.OcrBankModel;
import com.torderel.openmerchantsdk.model.OprInfoModel;
import com.torderel.openmerchantsdk.model.PayListModel;
import com.torderel.openmerchantsdk.model.PayRateBySnModel;
import com.torderel.openmerchantsdk.model.PayRateModel;
import com.torderel.openmerchantsdk.model.SensitiveModel;
import com.torderel.openmerchantsdk.model.SignModel;
import com.torderel.openmerchantsdk.network.requst.BankBranchReq;
import com.torderel.openmerchantsdk.network.requst.CheckMobileReq;
import com.torderel.openmerchantsdk.network.requst.CheckSnReq;
import com.torderel.openmerchantsdk.network.requst.CheckVerifyCodeReq;
import com.torderel.openmerchantsdk.network.requst.LiveIdentifyReq;
import com.torderel.openmerchantsdk.network.requst.MerchantListReq;
import com.torderel.openmerchantsdk.network.requst.OcrLicenseNoReq;
import com.torderel.openmerchantsdk.network.requst.PayRateReq;
import com.torderel.openmerchantsdk.network.requst.QueryMchtListReq;
import com.torderel.openmerchantsdk.network.response.ListCountRes;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MerchantSDKService {

    /**
     * Methods taking a raw Map send it as a JSON object built from its entries. Neither the keys
     * nor the value types are checked at compile time, so the field names the server expects must
     * be spelled by the caller.
     */
    @POST("bankInfo/getBankInfoList")
    Call<ApiResponse<List<BankModel>>>getBankInfoList(@Body Map param);

    @POST("upload/file")
    @Multipart
    Call<ApiResponse<ImagePathModel>> uploadFile(@Part("image\"; filename=\"image.png\" ") RequestBody image);

    @POST("ocr/idCard")
    Call<ApiResponse<IdCardModel>> ocrIdCard(@Body Map param);

    @POST("location/translate")
    Call<ApiResponse<LocationModel>> translateLocation(@Body Map param);

    @POST("mchtBase/sendVerifyCode")
    Call<ApiResponse<Boolean>> sendVerifyCode(@Body Map param);

    @POST("mchtBase/checkVerifyCode")
    Call<ApiResponse<Boolean>> checkVerifyCode(@Body CheckVerifyCodeReq req);

    @POST("term/checkSN")
    Call<ApiResponse<CheckSnModel>> checkSn(@Body CheckSnReq req);

    /**
     * There is no body here, so the only context sent is the headers that HeaderInterceptor adds.
     */
    @POST("oprInfo/isAuthorize")
    Call<ApiResponse<Boolean>> isAuthorize();

    @POST("oprInfo/generateSign")
    Call<ApiResponse<SignModel>> getSign(@Body Map param);

    @POST("mchtBase/getBrandMchtInfo")
    Call<ApiResponse<List<GroupMerchantModel>>> getBrandMchtInfo(@Body Map param);

    @POST("mchtBase/2.0/getMchtDetail")
    Call<ApiResponse<MchtDetailModel>> getMchtDetail(@Body Map param);

    /**
     * With Object as the payload type, Gson produces maps, lists, strings, booleans or doubles, so
     * callers must cast or inspect the data themselves.
     */
    @POST("mchtBase/2.0/create")
    Call<ApiResponse<Object>> create(@Body Map param);

    /**
     * This call reuses the mobile-check request type rather than a Map.
     */
    @POST("mchtBase/2.0/accStatus")
    Call<ApiResponse<Object>> accStatus(@Body CheckMobileReq req);

    @POST("bankInfo/verifyAcctNo")
    Call<ApiResponse<Boolean>> verifyAcctNo(@Body Map params);

    @POST("ocr/licence")
    Call<ApiResponse<BusinessLicenceModel>> ocrBusinessLicence(@Body Map params);

    @POST("mchtBase/verifyIdNo")
    Call<ApiResponse<Boolean>> verifyIdNo(@Body Map params);

    @POST("bankInfo/getBankCardBin")
    Call<ApiResponse<CardBinListModel>>getBankCardBin(@Body Map params);

    @POST("bankInfo/getZBankInfoList")
    Call<ApiResponse<List<BankBranchModel>>> getBankBranchList(@Body BankBranchReq bankBranchReq);

    @POST("ocr/bank")
    Call<ApiResponse<OcrBankModel>> ocrBank(@Body Map params);

    @POST("mchtBase/deleteMcht")
    Call<ApiResponse<Boolean>> deleteMcht(@Body Map params);

    @POST("mchtBase/getBackMcht")
    Call<ApiResponse<Boolean>> getBackMcht(@Body Map params);

    /**
     * This method and getPayRateBySn post to the same path with the same request type and differ
     * only in how the data is parsed: as one object here, and as a list below. The caller must
     * pick the one matching the reply for the request it built, or conversion fails.
     */
    @POST("pay/2.0/getPayRate")
    Call<ApiResponse<PayRateModel>> getPayRate(@Body PayRateReq req);//交易类型单个交易费率获取

    @POST("pay/2.0/getPayRate")
    Call<ApiResponse<List<PayRateBySnModel>>> getPayRateBySn(@Body PayRateReq req);//通过终端号获取交易费率

    @POST("oprInfo/2.0/getOprInfo")
    Call<ApiResponse<OprInfoModel>> getOprInfo();//获取操作员信息

    /**
     * ListCountRes carries the counts.
     */
    @POST("mchtBase/getNeedModifyAndAuditCount")
    Call<ApiResponse<ListCountRes>> getListCount();//获取记录条数

    /**
     * This is the only GET endpoint, and Retrofit forbids a body on GET, so no filter can be
     * passed to it.
     */
    @GET("group/list")
    Call<ApiResponse<List<LevelFirstModel>>> getFirstLevel();//获取一级经营类目

    @POST("group/getBusinessList")
    Call<ApiResponse<List<LevelSecondModel>>> getSecondLevel(@Body Map param);//获取二级经营类目

    @POST("group/getOneBusiness")
    Call<ApiResponse<LevelSecondModel>> getOneBusiness(@Body Map param);//获取单个二级经营类目

    /**
     * Paged queries take a typed request object, and the page comes back as MerchantListModel, the
     * same model that getMchtSummaryList returns.
     */
    @POST("mchtBase/queryMerchantList")
    Call<ApiResponse<MerchantListModel>> queryMchtList(@Body QueryMchtListReq queryMchtListReq);//商户查询分页


    /**
     * The Integer payload passes through the adapter registered in BaseTorderel.getGsonBuilder, so
     * a count sent as a string still parses.
     */
    @POST("mchtBase/getPriorityTotalNum")
    Call<ApiResponse<Integer>> getPriorityTotalNum(); //重点商户总数获取

    @POST("pay/list")
    Call<ApiResponse<List<PayListModel>>> payList(@Body Map params); //获取支持支付方式

    @POST("mchtBase/getMchtSummaryList")
    Call<ApiResponse<MerchantListModel>>getMchtSummaryList(@Body MerchantListReq req); //获取商户基础信息

    @POST("mchtBase/verifyLicNo")
    Call<ApiResponse<Boolean>> verifyLicNo(@Body OcrLicenseNoReq req); //验证营业执照编号

    @POST("common/getConfig")
    Call<ApiResponse<ConfigModel>> getConfig();

    @POST("common/sensitive")
    Call<ApiResponse<SensitiveModel>> sensitive(@Body Map params);

    /**
     * The path is kept exactly as the server route is spelled.
     */
    @POST("common/liveIndentify")
    Call<ApiResponse<LiveIdentifyModel>> liveIdentify(@Body LiveIdentifyReq req);

}

/*
 * Declares the Retrofit endpoints the app calls for certification, bank and OCR lookups, push
 * registration, login, version checks, uploads and training management. Each method maps to one
 * server path. Form posts turn their map entries into form fields, GET maps and @Query values
 * become query parameters, and multipart methods send parts. Every method except isRead returns an
 * rx Observable of BaseJhbResp, so nothing is sent until it is subscribed, and callers read
 * isSuccess, msg and getData from the same wrapper. isRead returns a raw Call that its caller must
 * enqueue. Paths start with a slash, so Retrofit resolves them from the host root of the base URL.
 */
package com.torvavan.lib.http.service;

import com.torvavan.lib.http.entity.AdressEntity;
import com.torvavan.lib.http.entity.ApplicationEntity;
import com.torvavan.lib.http.entity.AuthEntity;
import com.torvavan.lib.http.entity.BankEntity;
import com.torvavan.lib.http.entity.BankTypeEntity;
import com.torvavan.lib.http.entity.BoxEntity;
import com.torvavan.lib.http.entity.DetailsTrainEntity;
import com.torvavan.lib.http.entity.IndexTrainEntity;
import com.torvavan.lib.http.entity.Merchant2Entity;
import com.torvavan.lib.http.entity.MerchantEntity;
import com.torvavan.lib.http.entity.MyTrainEntity;
import com.torvavan.lib.http.entity.OcrBankEntity;
import com.torvavan.lib.http.entity.PcaEntity;
import com.torvavan.lib.http.entity.PersonEntity;
import com.torvavan.lib.http.entity.PosEntity;
import com.torvavan.lib.http.entity.TrainCompleteEntity;
import com.torvavan.lib.http.entity.UpdateEntity;
import com.torvavan.lib.http.entity.UpdateTrain;
import com.torvavan.lib.http.entity.UploadEntity;
import com.torvavan.lib.http.entity.UploadImgEntity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.selnevan.library.http.entity.BranchInfo;
import com.selnevan.library.http.entity.JhbUserEntity;
import com.selnevan.library.http.resp.OcrIdCard;
import com.selnevan.webankcloud.ocr.OcrEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface JhbService
{
  /**
   * Map values go out as form fields. Retrofit rejects a null key or value in the map with an
   * exception when the call is built.
   */
  @FormUrlEncoded
  @POST("/app/api/userCert")
  Observable<BaseJhbResp<String>> auth(@FieldMap Map<String, java.lang.Object> params);

  @FormUrlEncoded
  @POST("/app/api/bank/card_analyze")
  Observable<BaseJhbResp<BankEntity>> bank(@FieldMap Map<String, java.lang.Object> params);

  @FormUrlEncoded
  @POST("/app/api/confirm_rec")
  Observable<BaseJhbResp<String>> bind_check(@FieldMap Map<String, java.lang.Object> params);

  @GET("/app/api/queryCertInfo")
  Observable<BaseJhbResp<AuthEntity>> checkAuth(@Query("user_id") String user_id);

  @FormUrlEncoded
  @POST("/user/cert")
  Observable<BaseJhbResp<String>> newAuth(@FieldMap Map<String, java.lang.Object> params);

  @GET("/app/api/areaList")
  Observable<BaseJhbResp<List<PcaEntity>>> getProvince(@Query("area_id") String area_id);

  @GET("/fx/index/appid")
  Observable<BaseJhbResp<String>> getNewOrgId(@Query("org_id") String org_id);

  /**
   * QueryMap puts each map entry into the query string instead of a form body, because this is a
   * GET.
   */
  @GET("/app/api/bank/zbank_list")
  Observable<BaseJhbResp<List<BranchInfo>>> bankBranch(@QueryMap Map<String, java.lang.Object> params);

  @FormUrlEncoded
  @POST("/app/message/updateApns")
  Observable<BaseJhbResp<String>> updateApns(@FieldMap Map<String, java.lang.Object> params);

  /**
   * Same form post as updateApns, but to the path without the /app prefix. JhbPageUtil.uploadCid
   * uses this variant.
   */
  @FormUrlEncoded
  @POST("/message/updateApns")
  Observable<BaseJhbResp<String>> updateApnsNew(@FieldMap Map<String, java.lang.Object> params);

  @FormUrlEncoded
  @POST("/rsd_login")
  Observable<BaseJhbResp<JhbUserEntity>> rsdLogin(@FieldMap Map<String, java.lang.Object> params);

  @GET("/app/api/version/info")
  Observable<BaseJhbResp<UpdateEntity>> updateInfo(@QueryMap Map<String, java.lang.Object> params);

  /**
   * POST with no parameters or body. The reply carries the sign, encryptKey and memberId that
   * JhbPageUtil copies into its open request.
   */
  @POST("/mcht/ibox/sdk_header")
  Observable<BaseJhbResp<BoxEntity>> boxKey();

  @GET("/bank_card_bin")
  Observable<BaseJhbResp<BankTypeEntity>> bankType(@QueryMap Map<String, java.lang.Object> params);

  @GET("/app/api/queryUserInfo")
  Observable<BaseJhbResp<JhbUserEntity>> userInfo(@Query("rec_code") String recCode);

  /**
   * Multipart upload: each PartMap entry becomes a named text part, and the file goes as one
   * prebuilt MultipartBody.Part whose own headers carry its name.
   */
  @Multipart
  @POST("/app/api/uploadImg")
  Observable<BaseJhbResp<UploadEntity>> upload(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part iamgeFile);

  /**
   * Coordinates go as decimal query parameters, with longitude first in the signature.
   */
  @GET("/user/inverse_region")
  Observable<BaseJhbResp<AdressEntity>> inverseRegion(@Query("longitude") double longitude, @Query("latitude") double latitude);

  /**
   * Retrofit writes the boolean query value as the text true or false.
   */
  @GET("/training/myTraining")
  Observable<BaseJhbResp<List<MyTrainEntity>>> myTraining(@Query("is_success") boolean is_success);
  @GET("/training/index")
  Observable<BaseJhbResp<List<IndexTrainEntity>>> indexTranin();

  //新增培训
  @FormUrlEncoded
  @POST("/training/new")
  Observable<BaseJhbResp<String>> newTrain(@FieldMap Map<String, java.lang.Object> params);
  /**
   * Posts to the same path as newTrain with the same form map, so both produce identical requests.
   */
  @FormUrlEncoded
  @POST("/training/new")
  Observable<BaseJhbResp<String>> temp(@FieldMap Map<String, java.lang.Object> params);
  @FormUrlEncoded
  @POST("/training/update")
  Observable<BaseJhbResp<UpdateTrain>> updateTrain(@FieldMap Map<String, java.lang.Object> params);
  /**
   * Single-part upload with no extra fields, unlike upload, which adds a PartMap.
   */
  @Multipart
  @POST("/training/uploadImg")
  Observable<BaseJhbResp<UploadImgEntity>> uploadImg(@Part MultipartBody.Part imageFile);
  @GET("/training/resolveQr")
  Observable<BaseJhbResp<String>> resolveQrTrain(@Query("qrPath") String qrPath);
  @GET("/training/refusal")
  Observable<BaseJhbResp<DetailsTrainEntity>> refusal(@Query("training_id")String training_id);
  @GET("/training/details")
  Observable<BaseJhbResp<DetailsTrainEntity>> detailsTrain(@Query("user_id")String user_id);
  //加入培训
  @FormUrlEncoded
  @POST("/training/join")
  Observable<BaseJhbResp<String>> joinTranin(@FieldMap Map<String, java.lang.Object> params);
  @GET("/training/apply/list")
  Observable<BaseJhbResp<List<ApplicationEntity>>>TraninList();
  @FormUrlEncoded
  @POST("/training/audit")
  Observable<BaseJhbResp<String>> auditTranin(@FieldMap Map<String, java.lang.Object> params);

  @GET("/training/detail")
  Observable<BaseJhbResp<TrainCompleteEntity>>trainDetail(@Query("training_id")String training_id);
  @GET("/training/pos_list")
  Observable<BaseJhbResp<PosEntity>> pos_List(@Query("training_id")String training_id);
  @GET("/training/merchant_list")
  Observable<BaseJhbResp<MerchantEntity>> merchant_List(@Query("training_id")String training_id);
  @GET("/training/person_list")
  Observable<BaseJhbResp<PersonEntity>> person_List(@Query("training_id")String training_id);
  @GET("/training/person_detail")
  Observable<BaseJhbResp<Merchant2Entity>> person_Detail(@Query("training_id")String training_id,@Query("user_id")String user_id);

  /**
   * Returns a raw Call of the unparsed body instead of an Observable. The caller must enqueue or
   * execute it, and a Call can run only once.
   */
  @FormUrlEncoded
  @POST("/message/read")
  Call<ResponseBody> isRead(@FieldMap Map<String, java.lang.Object> params);
  @GET("/user/ocr/lincence")
  Observable<BaseJhbResp<String>> getLincence(@Query("package_names") String package_names);
  @GET("/user/ocr/sdk_args")
  Observable<BaseJhbResp<OcrEntity>> ocrAuth(@Query("package_names") String package_names);
  /**
   * Sends only the image URL as one form field. The reply is the recognized card info.
   */
  @FormUrlEncoded
  @POST("/user/ocr/id_card")
  Observable<BaseJhbResp<OcrIdCard.CardInfo>> ocrId(@Field("img_url") String imgUrl);
  //手持身份证照片鉴定
  @FormUrlEncoded
  @POST("/user/ocr/acct_holder")
  Observable<BaseJhbResp<String>> ocrIdHand(@FieldMap Map<String, java.lang.Object> params);
  //银行卡识别
  @FormUrlEncoded
  @POST("/user/ocr/bank_card")
  Observable<BaseJhbResp<OcrBankEntity>> ocrBank(@Field("img_url") String imgUrl);


  /**
   * Takes no parameters. The count arrives as a String payload, not a number.
   */
  @GET("/training/count")
  Observable<BaseJhbResp<String>> trainCount();
}

/*
 * Static navigation helpers that route the app between login, registration, main, lock,
 * authentication, web and training screens, running a few network steps along the way. gotoNext is
 * the startup chain: it checks login state, uploads the push id, then goes to the lock screen or
 * to gotoMain, which picks the main page or authentication and finishes the caller. Login state,
 * lock pattern, push id and ignore_auth are read from AppCache and JhbLibContext, so these methods
 * depend on what other screens stored there. Methods using requestWithProgress or requestStill
 * cast the activity to BaseRxActivity and need such an activity.
 */
package com.torvavan.lib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.box.open.BoxOpenEntity;
import com.box.open.BoxPageUtil;
import com.torvavan.lib.JhbCreditNavActivity;
import com.torvavan.lib.JhbUpgradeInfoActivity;
import com.torvavan.lib.core.JhbConst;
import com.torvavan.lib.core.JhbLibContext;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.entity.BoxEntity;
import com.torvavan.lib.http.entity.UpdateEntity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.torvavan.lib.ui.activity.CreateTrainingCampActivity;
import com.torvavan.lib.ui.activity.Machine2Activity;
import com.torvavan.lib.ui.activity.MachineDetailsActivity;
import com.torvavan.lib.ui.activity.MyTrainingCampActivity;
import com.torvavan.lib.ui.activity.TrainingCampActivity;
import com.torvavan.lib.ui.activity.TrainingCampCompleteActivity;
import com.torvavan.lib.ui.activity.TrainingCampListActivity;
import com.torvavan.lib.utils.FaceVeritfyUtil;
import com.torvavan.lib.utils.WxPayUtil;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.BaseObserver;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.Logger;
import com.selnevan.flutter.FlutterConsts;
import com.selnevan.flutter.callback.IFaceCallback;
import com.selnevan.flutter.entity.DeviceInfo;
import com.selnevan.flutter.page.FlutterPageUtil;
import com.selnevan.flutter.page.Pages;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.DeviceUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.schedulers.Schedulers;

public class JhbPageUtil extends BasePageUtil {
  private static String logTag = "JhbPageUtil";

  public static void gotoLogin(Activity activity) {
    FlutterPageUtil.INSTANCE.gotoFlutterPage(activity, Pages.getLOGIN(), false, "");
  }

  public static void gotoRegister(Activity activity, String recCode) {
    FlutterPageUtil.INSTANCE.gotoFlutterPage(activity, Pages.getREGISTER(), false, recCode);
  }

  /**
   * Receives one combined permission result, which is true only when every requested permission
   * was granted. On true it fetches the key data with a progress indicator. A successful reply has
   * its sign, encryptKey, memberId and the test-environment flag copied into a BoxOpenEntity,
   * which then opens. A failed reply toasts its msg, and a denial toasts a storage-permission
   * request.
   */
  private static void openBoxWithPermission(Activity activity, Boolean granted) {
    if (granted) {

      Observable<BaseJhbResp<BoxEntity>> observable =
          JhbRestClient.getJhbService().boxKey();

      ((BaseRxActivity) activity).requestWithProgress(observable, new RestSubscriberListener<BaseJhbResp<BoxEntity>>() {

        @Override
        public void onSuccess(BaseJhbResp<BoxEntity> data) {
          showBoxKeyResult(data);
        }

        public void showBoxKeyResult(BaseJhbResp<BoxEntity> result) {
          if (result.isSuccess()) {
            BoxOpenEntity boxOpenEntity = new BoxOpenEntity();
            boxOpenEntity.test =  FlutterConsts.INSTANCE.testEnv();
            boxOpenEntity.sign = result.getData().sign;
            boxOpenEntity.encryptKey = result.getData().encryptKey;
            boxOpenEntity.memberId = result.getData().memberId;
            BoxPageUtil.gotoBoxOpen(activity, boxOpenEntity);
          } else {
            BaseApp.toast(result.msg);
          }
        }
      });
    } else {
      BaseApp.toast("请允许读写手机存储");
    }
  }

  /**
   * Asks for storage and both location permissions at once. RxPermissions emits one Boolean for
   * the whole set, which goes straight to openBoxWithPermission.
   */
  public static void gotoBoxOpen(Activity activity) {
    RxPermissions rxPermissions = new RxPermissions(activity);
    rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").subscribe(
        granted -> {
          openBoxWithPermission(activity, granted);
        });
  }

  /**
   * Goes to main when ignore_auth is stored as exactly the string 0 or the user is already
   * certified; otherwise it goes to authentication. For example, ignore_auth of 1 with getAuth
   * false leads to gotoAuth. Either way the caller is finished afterwards.
   */
  public static void gotoMain(Activity activity) {
    boolean isAuth = JhbLibContext.getAuth();
    if ("0".equals(AppCache.getInstance().getString("ignore_auth")) || isAuth) {
      gotoMainDirect(activity, false, "");
    } else {
      gotoAuth(activity);
    }
    activity.finish();
  }

  /**
   * Chooses the home page from the ISOLDHOME manifest meta-data. Empty or null means the main tab.
   * Boolean.valueOf accepts only true in any letter case, so TRUE opens HOME_HX, while yes or
   * false falls back to the main tab.
   */
  public static void gotoMainDirect(Context activity, boolean present, String parameters) {
    String isOldHome = CommonUtil.getMetaData(activity, "ISOLDHOME");
    Log.d("gotoMainDirect", "isoldhome = " + isOldHome);
    if (TextUtils.isEmpty(isOldHome)) {
      FlutterPageUtil.INSTANCE.gotoFlutterPage(activity, Pages.getMAIN_TAB(), present, parameters);
    } else if (Boolean.valueOf(isOldHome)) {
      FlutterPageUtil.INSTANCE.gotoFlutterPage(activity, Pages.getHOME_HX(), present, parameters);
    } else {
      FlutterPageUtil.INSTANCE.gotoFlutterPage(activity, Pages.getMAIN_TAB(), present, parameters);
    }
  }

  public static void gotoUpdateInfo(Activity activity) {
    Intent intent = new Intent(activity, JhbUpgradeInfoActivity.class);
    // NEW_TASK with CLEAR_TASK drops every activity in the current task, leaving the upgrade
    // screen alone so back cannot return to earlier pages.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    activity.startActivity(intent);
  }

  /**
   * Without both a uid and a rec code, the user goes to login. Otherwise the push id is uploaded
   * first. isLock defaults to true, so a user with no stored value sees the lock screen, and only
   * an explicit false goes on to gotoMain.
   */
  public static void gotoNext(Activity activity) {
    if (!isLoggedIn()) {
      gotoLogin(activity);
    } else {
      uploadCid(activity);
      boolean isLock = AppCache.getInstance().getBoolean("isLock", true);
      if (!isLock) {
        gotoMain(activity);
      } else {
        gotoLock(activity);
      }
    }
  }

  /**
   * Registers the stored push id with the server along with device details. If the cache holds no
   * cid, it does nothing.
   */
  private static void uploadCid(Activity activity) {
    String cid = AppCache.getInstance().getString("cid");
    if (TextUtils.isEmpty(cid)) {
      return;
    }
    DeviceInfo deviceInfo = new DeviceInfo();
    Map<String, java.lang.Object> params = new ArrayMap<String, java.lang.Object>();
    params.put("imei", DeviceUtils.getDeviceId(activity));
    params.put("os", deviceInfo.os);
    params.put("osVersion", deviceInfo.os_version);
    params.put("model", deviceInfo.model);
    params.put("apns", cid);
    params.put("appName", deviceInfo.pkgName);
    // The request runs on the io scheduler and its result is only logged, so a failed upload does
    // not affect navigation.
    Observable<BaseJhbResp<String>> observable =
        JhbRestClient.getJhbService().updateApnsNew(params);
    // Not bound to the calling activity: the splash finishes right after gotoNext.
    observable.subscribeOn(Schedulers.io()).subscribe(new BaseObserver<BaseJhbResp<String>>() {

      @Override
      protected void onResponse(boolean success, BaseJhbResp<String> data) {
        // Logs success only when both the transport and the server flag succeeded; any other
        // combination is logged as an error.
        if (success && data.isSuccess()) {
          Logger.d("cid", "update success");
        } else {
          Logger.d("cid", "update error");
        }
      }
    });
  }

  /**
   * Both the uid and the rec code must be non-empty; if either is missing, the user counts as
   * logged out.
   */
  private static boolean isLoggedIn() {
    String uId = JhbLibContext.getUid();
    String recCode = JhbLibContext.getRecCode();
    return !TextUtils.isEmpty(uId) && !TextUtils.isEmpty(recCode);
  }

  public static void gotoLock(Activity activity) {
    // An empty stored lock value means no pattern is set yet, so the set-pattern page opens;
    // otherwise the pattern check page opens.
    if (TextUtils.isEmpty(AppCache.getInstance().getString("lock"))) {
      PageUtil.gotoWhitePage(activity, JhbPage.PATTERN_LOCK_SET);
    } else {
      PageUtil.gotoWhitePage(activity, JhbPage.PATTERN_LOCK);
    }
  }

  /**
   * Clears the stored lock value first, so gotoLock also routes to the set-pattern page until a
   * non-empty value is stored again. The id extra is the fixed text key_id.
   */
  public static void openGestureVC(Activity activity) {
    AppCache.getInstance().put("lock", "");
    Bundle bundle = new Bundle();
    bundle.putString("id", "key_id");
    PageUtil.gotoWhitePage(activity, JhbPage.PATTERN_LOCK_SET, bundle);
  }

  public static void gotoRecommend(Activity activity, int recommendId) {
    Bundle bundle = new Bundle();
    bundle.putInt("id", recommendId);
    PageUtil.gotoWhiteMemPage(activity, JhbPage.JHB_RECOMMEND, bundle);
  }

  public static void gotoAuth(Activity activity) {
    PageUtil.gotoPage(activity, JhbPage.JHB_AUTH);
  }

  public static void gotoAuth2(Activity activity, String flutterFlag) {
    Bundle bundle = new Bundle();
    bundle.putString("flutter_flag", flutterFlag);
    PageUtil.gotoPage(activity, JhbPage.JHB_AUTH, bundle);
  }

  public static void openPdf(Activity activity, String url, String title) {
    Bundle bundle = new Bundle();
    bundle.putString("pdf_url", url);
    bundle.putString("title", title);
    PageUtil.gotoWhiteMemPage(activity, JhbPage.JHB_READ_PDF, bundle);
  }

  /**
   * Builds the address from the base API and the current uid, then opens it through
   * openJhbNaviWeb, which appends the auth token.
   */
  public static void gotoCard(Activity activity) {
    String userId = JhbLibContext.getUid();
    String url = String.format("%s/va-api/app/index?user_id=%s", JhbConst.getBaseApi(), userId);
    openJhbNaviWeb(activity, url, "");
  }

  /**
   * The address already carries authToken in its hash part. Because it contains a question mark,
   * openJhbNaviWeb still adds its own &authtoken parameter after it. The title is passed as the
   * text none.
   */
  public static void gotoMall(Activity activity) {
    String authToken = JhbLibContext.getAuthToken();
    String url = String.format("%s/shop/web/index.html#/main/home?authToken=%s", JhbConst.getBaseApi(), authToken);
    openJhbNaviWeb(activity, url, "none");
  }

  /**
   * Uses the web base rather than the API base, with the org id and uid as parameters.
   */
  public static void openBanka(Activity activity) {
    String orgId = JhbLibContext.getOrg_Id();
    String uId = JhbLibContext.getUid();
    String url = String.format("%s/#/pages/index/index?org_id=%s&user_no=%s", JhbConst.getBaseWebApi(), orgId, uId);
    Log.e("getNewOrgId", "url=" + url);
    Log.e("getNewOrgId", "u_id" + uId);
    Log.e("getNewOrgId", "resp" + orgId);
    openJhbNaviWeb(activity, url, "");
  }

  public static void gotoPoint(Activity activity) {
    String userId = JhbLibContext.getUid();
    String url = String.format("%s/va-api/juhebalxjf/index.html#/app/card?user_id=%s", JhbConst.getBaseApi(), userId);
    // environment 1 serves the page without the va-api prefix
    if (1 == FlutterConsts.getEnvironment()) {
      url = String.format("%s/juhebalxjf/index.html#/app/card?user_id=%s", JhbConst.getBaseApi(), userId);
    }
    openJhbNaviWeb(activity, url, "");
  }

  //培训营
  public static void openTrainingCamp(Activity activity) {
    // Training pages open as plain activity starts, and the helpers below pass their ids as string
    // extras.
    Intent intent = new Intent(activity, TrainingCampActivity.class);
    activity.startActivity(intent);
  }

  public static void openTrainingCampList(Activity activity) {
    Intent intent = new Intent(activity, TrainingCampListActivity.class);
    activity.startActivity(intent);
  }

  /**
   * training_mode goes in as an int under the key type, not under training_mode.
   */
  public static void openTrainingCampComplete(Activity activity, String training_id,int training_mode) {
    Intent intent = new Intent(activity, TrainingCampCompleteActivity.class);
    intent.putExtra("training_id",training_id);
    intent.putExtra("type",training_mode);
    activity.startActivity(intent);
  }

  public static void openMyTrainingCamp(Activity activity) {
    Intent intent = new Intent(activity, MyTrainingCampActivity.class);
    activity.startActivity(intent);
  }

  /**
   * orgName travels under the key title here, while openMachine2 puts it under name.
   */
  public static void openMachineDetails(Activity activity,String training_id,String orgName) {
    Intent intent = new Intent(activity, MachineDetailsActivity.class);
    intent.putExtra("training_id",training_id);
    intent.putExtra("title",orgName);
    activity.startActivity(intent);
  }

  public static void openMachine2(Activity activity,String training_id,String user_id,String orgName) {
    Intent intent = new Intent(activity, Machine2Activity.class);
    intent.putExtra("training_id",training_id);
    intent.putExtra("user_id",user_id);
    intent.putExtra("name",orgName);
    activity.startActivity(intent);
  }

  public static void openCreateTrainingCamp(Activity activity,String training_id) {
    Intent intent = new Intent(activity, CreateTrainingCampActivity.class);
    intent.putExtra("training_id",training_id);
    activity.startActivity(intent);
  }

  /**
   * Appends the auth token before opening the navigation web page, joining with & if the address
   * has any question mark and with ? otherwise. For example, page?a=1 becomes
   * page?a=1&authtoken=T, and page becomes page?authtoken=T. A question mark after a # fragment
   * also counts.
   */
  public static void openJhbNaviWeb(Activity activity, String url, String title) {
    String authToken = JhbLibContext.getAuthToken();
    String extUrl;
    if (url.contains("?")) {
      extUrl = String.format("%s&authtoken=%s", url, authToken);
    } else {
      extUrl = String.format("%s?authtoken=%s", url, authToken);
    }
    url = extUrl;
    Intent intent = new Intent(activity, JhbCreditNavActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("title", title);
    activity.startActivity(intent);
  }

  /**
   * Builds the article address from the base API with the message and article ids. Unlike
   * gotoNotifArticle, it sends no read report.
   */
  public static void gotoNoticeArticle(Context activity, String messageId, String articleId) {
    String format = "%s/app/message/article?message_id=%s&article_id=%s";
    String url = String.format(format, JhbConst.getBaseApi(), messageId, articleId);
    PageUtil.gotoWebWithNav(activity, "", url);
  }


  /**
   * Arguments come articleId first, then messageId, the reverse of gotoNoticeArticle. With an
   * article id, it reports the message as read as a bulletin and opens the article page at once
   * without waiting for the reply. With an empty article id, it opens the notice detail page with
   * parameters and reports nothing.
   */
  public static void gotoNotifArticle(Context activity, String articleId, String messageId, String parameters) {
    if (!TextUtils.isEmpty(articleId)) {
      Map<String, java.lang.Object> params = new ArrayMap<String, Object>();
      params.put("message_id", messageId);
      params.put("is_bulletin", true);
      Call<ResponseBody> call = JhbRestClient.getJhbService().isRead(params);
      // Both callbacks only log, so a failed read report never blocks or changes navigation.
      call.enqueue(new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
          Logger.e(logTag, "[gotoNotifArticle] onResponse:");
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
          Logger.e(logTag, "[gotoNotifArticle] onFailure:");
        }
      });
      String url = String.format("%s/user/article?article_id=%s", JhbConst.getBaseApi(), articleId);
      PageUtil.gotoWebWithNavNotif(activity, "", url);
    } else {
      FlutterPageUtil.INSTANCE.gotoFlutterPage(activity, Pages.getNOTICEDETAIL(), false, parameters);
    }
  }

  public static void gotoWxPay(Activity activity) {
    WxPayUtil wxPayUtil = new WxPayUtil(activity);
    wxPayUtil.wxPay();
  }

  public static void faceVeritfy(Activity activity, String id, IFaceCallback callback) {
    FaceVeritfyUtil faceVeritfyUtil = new FaceVeritfyUtil(activity, id, callback);
    faceVeritfyUtil.startOcr();
  }

  /**
   * Callback pair for checkUpdate: onGetEntity receives non-null version data, and onErrorMsg
   * receives the server msg, or null when no reply arrived.
   */
  public interface UpdateVersionListener {
    void onGetEntity(UpdateEntity updateEntity);

    void onErrorMsg(String errorMsg);
  }

  /**
   * Queries version info with os fixed to 1 and this app's package name, through requestStill on
   * the activity, which must be a BaseRxActivity.
   */
  public static void checkUpdate(Activity activity, UpdateVersionListener listener) {

    String sysType = "1";

    Map<String, java.lang.Object> params = new ArrayMap<String, java.lang.Object>();
    params.put("os", sysType);
    params.put("package_names", BaseApp.getInstance().getPackageName());

    Observable<BaseJhbResp<UpdateEntity>> observable =
        JhbRestClient.getJhbService().updateInfo(params);

    ((BaseRxActivity) activity).requestStill(observable, new RestSubscriberListener<BaseJhbResp<UpdateEntity>>() {

      @Override
      public void onSuccess(BaseJhbResp<UpdateEntity> data) {
        handleUpdateResult(data);
      }

      public void handleUpdateResult(BaseJhbResp<UpdateEntity> data) {
        // A success flag with null data still counts as an error and passes on the server msg,
        // which may itself be null.
        if (data.isSuccess() && data.getData() != null) {
          listener.onGetEntity(data.getData());
        } else {
          listener.onErrorMsg(data.msg);
        }
      }

      @Override
      public void onFail(int code) {
        // No reply at all (network or server error): the splash still moves on.
        listener.onErrorMsg(null);
      }
    });
  }
}

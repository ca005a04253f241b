/*
 * Launches screens of the merchant account-opening flow from a host Activity. gotoBoxOpen requests
 * storage and location permissions and, once they are granted, points the shared
 * Consts.API_HOST_SDK at the test host or back to its saved default before navigating to
 * OpenMainActivity. The other methods start the liveness, ID card and bank card capture screens
 * with startActivityForResult, so each result returns to the calling activity's onActivityResult
 * under the given request code.
 */
package com.box.open;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.torderel.openmerchantsdk.activity.OpenMainActivity;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.thirdpart.liveness.Utils;
import com.torderel.openmerchantsdk.thirdpart.ocr.MyBankCardOcrActivity;
import com.torderel.openmerchantsdk.thirdpart.ocr.MyIDCardOcrActivity;
import com.selnevan.base.core.BaseApp;
import com.tbruyelle.rxpermissions.RxPermissions;

public class BoxPageUtil {

  public static final String BOX_API_TEST = "https://mbp-testali.torderel.com/partner-sdk/";

  /**
   * Stays null until the first test-mode call, then keeps the host that was in Consts.API_HOST_SDK
   * before it was overwritten.
   */
  private static String sDefaultApiHost;

  /**
   * 申请存储与定位权限后打开开户页面
   */
  public static void gotoBoxOpen(Activity activity, BoxOpenEntity entity) {
    RxPermissions rxPermissions = new RxPermissions(activity);
    // RxPermissions emits one combined Boolean, true only if every requested permission is
    // granted; any denial shows the storage toast instead of opening the page.
    rxPermissions
        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        .subscribe(granted -> {
          handlePermissionResult(entity, activity, granted);
        });
  }

  private static void handlePermissionResult(BoxOpenEntity entity, Activity activity,
      Boolean granted) {
    if (granted) {
      if (entity.test) {
        // This is a global static. Its original value is kept so that later non-test calls in the
        // same process go back to it.
        if (sDefaultApiHost == null) {
          sDefaultApiHost = Consts.API_HOST_SDK;
        }
        Consts.API_HOST_SDK = BOX_API_TEST;
      } else if (sDefaultApiHost != null) {
        Consts.API_HOST_SDK = sDefaultApiHost;
      }
      OpenMainActivity.navigate(activity, entity.sign, entity.encryptKey, entity.memberId);
    } else {
      // Oups permission denied
      BaseApp.toast("请允许读写手机存储");
    }
  }

  /**
   * 动作活体
   */
  public static void gotoBoxMotionLive(Activity activity, int requestCode) {
    // The liveness intent is built elsewhere and only launched here, so its result comes back
    // tagged with requestCode.
    Intent intent = Utils.startLivenessActivity(activity);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * 身份证扫描
   */
  public static void gotoBoxIdCard(Activity activity, boolean isIdCardFront, String path,
      int requestCode) {
    // Defaults to the back of the card; isIdCardFront switches both the card type and the prompt
    // title to the front.
    String cardType = "IDCARDBAK";
    String title = "请拍摄身份证背面";
    if (isIdCardFront) {
      cardType = "IDCARDPRE";
      title = "请拍摄身份证正面";
    }
    Intent intent =
        MyIDCardOcrActivity.initIntent(activity, cardType, path, false);
    intent.putExtra("titleName", title);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * 银行卡扫描
   */
  public static void gotoBoxBankCard(Activity activity, String path, int requestCode) {
    Intent intent =
        MyBankCardOcrActivity.initIntent(activity, path, false);
    intent.putExtra("titleName", "请拍摄银行卡");
    activity.startActivityForResult(intent, requestCode);
  }
}

/*
 * Hosts one Flutter page in a base activity. It reads a page route and an optional argument from
 * the intent extras, builds an initial route from them, places a FlutterView in a container and
 * registers plugins on it. It then attaches a FlutterPlugin handler to a method channel. The
 * listener given to FlutterPlugin stores the Result and File it receives in fields.
 * onActivityResult later uses those fields to answer the Dart call once a started screen returns,
 * picking the branch by request code. Back presses pop Flutter routes, and finish() checks a
 * shared FlutterConsts flag that decides whether the activity really closes.
 */
package com.selnevan.flutter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.core.Const;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.flutter.page.Pages;
import com.selnevan.library.util.InstallUtil;

import io.flutter.facade.Flutter;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterView;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class FlutterContainActivity extends BaseRxActivity {

  /**
   * The Dart side must open a channel with exactly this name for its calls to reach the handler
   * set in flutterMethod.
   */
  private static final String CHANNAL = "com.rsd.flutter/channel";
  /**
   * Holds whichever Result was handed over last. Nothing clears it after an answer, so every
   * result branch answers the most recently stored call.
   */
  private MethodChannel.Result mResult;
  private FlutterView flutterView;
  /**
   * Set through the listener's getFile; request code 100 reads it to find the captured photo.
   */
  private File takePhotoFile;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_flutter;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);

    // getStringExtra can overwrite these with null, and TextUtils.isEmpty treats null the same as
    // "".
    String recode = "";
    String page = "";
    Intent intent = this.getIntent();

    if (intent != null) {
      page = getIntent().getStringExtra("BUNDLE_KEY_PAGE");
      recode = getIntent().getStringExtra("BUNDLE_KEY_ARGS");
    }

    // With no page there is nothing to show, so the activity stops before any view exists.
    // finish() here still obeys the MOVE_TASK flag.
    if (TextUtils.isEmpty(page)) {
      finish();
      return;
    }

    // The map holds at most one entry, so Gson's output is always either {} or {"recode":"..."}.
    Map<String, String> arg = new ArrayMap<>();
    if (!TextUtils.isEmpty(recode)) arg.put("recode", recode);
    String json = new Gson().toJson(arg);

    // Route example: page "p" with recode "abc" gives p?{"recode":"abc"}. The notice detail page
    // instead gets the raw value, p?abc. With no recode, no page gets a query part.
    if (page.equals(Pages.getNOTICEDETAIL()) && !arg.isEmpty())
      page = page + String.format("?%s", recode);
    else if (!arg.isEmpty()) page = page + String.format("?%s", json);

    Log.e("FlutterContainActivity", page);

    FrameLayout container = (FrameLayout) findViewById(R.id.flutter_container);
    // The route built above is handed to Flutter as the view's initial route.
    flutterView = Flutter.createView(FlutterContainActivity.this, getLifecycle(), page);
    // The container is set visible only after Flutter has drawn its first frame.
    flutterView.addFirstFrameListener(() -> container.setVisibility(View.VISIBLE));
    container.addView(flutterView);
    // Plugins are registered on this view's registry before the app's own channel handler is
    // attached.
    GeneratedPluginRegistrant.registerWith(flutterView.getPluginRegistry());
    // 注册flutter交互
    flutterMethod();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Hides the soft keyboard every time the activity comes back to the foreground.
    CommonUtil.hideSoftInput(this);
  }

  //  注册flutter交互
  private void flutterMethod() {
    // The channel uses flutterView as its messenger, so it lives only as long as this view.
    MethodChannel methodChannel = new MethodChannel(flutterView, CHANNAL);
    methodChannel.setMethodCallHandler(
        new FlutterPlugin(
            this,
            new FlutterPlugin.OnResultListener() {
              @Override
              public void getResult(MethodChannel.Result result) {
                mResult = result;
              }

              @Override
              public void getFile(File file) {
                takePhotoFile = file;
              }
            }));
  }

  /**
   * Each request code maps to a screen started elsewhere. Its branch either answers the stored
   * Result or, for 110, resumes an install.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a non-empty retJson string is parsed. A cancel shows a toast and answers null.
    if (requestCode == 101) {
      if (resultCode == RESULT_OK) {
        if (data != null) {
          try {
            String s = data.getStringExtra("retJson");
            if (!TextUtils.isEmpty(s)) handleCallback(new JSONObject(s));
            else setResultNull();
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          setResultNull();
        }
      } else if (resultCode == RESULT_CANCELED) {
        BaseApp.toast("用戶可能按了返回键，关闭验证码未验证成功");
        setResultNull();
      }

    } else if (requestCode == 233) {
      if (data == null) {
        Logger.e("图片文件不存在");
        setResultNull();
        return;
      }
      String path = data.getStringExtra("default_select");
      if (TextUtils.isEmpty(path)) {
        Logger.e("图片文件不存在");
        setResultNull();
        return;
      }
      File file = new File(path);
      if (CheckUtil.isAndroid10()) {
        File newFile = ImageUtil.createImageFile();
        ImageUtil.copyFileToSanbox10(this, file, newFile);
        file = newFile;
      }
      ImageUtil.compressImageLuban(
          FlutterContainActivity.this,
          file,
          file1 -> {
            // Sends the compressed path only when the output file exists and a Result is stored.
            // Otherwise it answers null.
            if (file1.exists() && mResult != null) {
              mResult.success(file1.getPath());
            } else {
              setResultNull();
            }
          });
    } else if (requestCode == 100) {
      if (takePhotoFile == null || !takePhotoFile.exists()) {
        Logger.e("图片文件不存在");
        setResultNull();
        return;
      }
      ImageUtil.compressImageLuban(
          FlutterContainActivity.this,
          takePhotoFile,
          file -> {
            if (file.exists() && mResult != null) {
              mResult.success(file.getPath());
            } else {
              setResultNull();
            }
          });
    } else if (requestCode == 102) {
      // Answers regardless of resultCode: with the "result" extra when data is present, otherwise
      // with "".
      if (mResult != null) {
        mResult.success(data != null ? data.getStringExtra("result") : "");
      }
    } else if (requestCode == 110) {
      // Clears the shared flag so that a later finish() closes the activity instead of moving the
      // task back. It then re-runs the install check on the update file.
      FlutterConsts.setMOVE_TASK(false);
      new InstallUtil(this, "", "", 110).checkIsAndroidO(Const.getUpdateFile(this));
    }
  }

  /**
   * Does nothing when no Result has been stored.
   */
  void setResultNull() {
    if (mResult != null) mResult.success(null);
  }

  /**
   * Dart receives the JSON text only when ret is 0. For example, {"ret":0} is sent back as that
   * string, while ret -1001 or any other value sends null. A missing or non-integer ret makes
   * getInt throw, and the catch block also answers null.
   */
  private void handleCallback(JSONObject json) {
    String msg = "";
    try {
      int ret = json.getInt("ret");
      if (0 == ret) {
        msg = String.format("验证成功:%s", json.toString());
        mResult.success(json.toString());
      } else if (-1001 == ret) {
        msg = String.format("验证码加载错误:%s", json.toString());
        mResult.success(null);
      } else {
        msg = String.format("用戶(可能)关闭验证码未验证成功:%s", json.toString());
        mResult.success(null);
      }
      Logger.w(msg);
    } catch (Exception e) {
      e.printStackTrace();
      mResult.success(null);
    }
  }

  @Override
  public void onBackPressed() {
    // flutterView is null only when initView returned early, and in that case back falls through
    // to the base behaviour.
    if (flutterView != null) {
      flutterView.popRoute();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void finish() {
    // When MOVE_TASK is true, the whole task goes to the background and this activity stays alive.
    boolean move_task = FlutterConsts.getMOVE_TASK();
    if (move_task) moveTaskToBack(true);
    else super.finish();
  }
}

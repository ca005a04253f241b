/*
 * Provides the same Flutter host as FlutterContainActivity, built on the newer
 * FlutterFragmentActivity embedding. The initial route comes from getInitialRoute. The method
 * channel is attached to the engine's DartExecutor in configureFlutterEngine, and the listener
 * stores the pending Result and photo File in fields. onActivityResult answers the stored Result
 * by request code in the same way as the other host. finish() again checks the shared MOVE_TASK
 * flag.
 */
package com.selnevan.flutter;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.core.Const;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.util.InstallUtil;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class FlutterContainActivity2 extends FlutterFragmentActivity {

  /**
   * This name must match the one FlutterContainActivity uses and the one the Dart side opens.
   */
  private static final String CHANNAL = "com.rsd.flutter/channel";
  private MethodChannel.Result mResult;
  private File takePhotoFile;

  /**
   * Every page gets the JSON form here, with no special case for the notice page. For example, "p"
   * with recode "abc" gives p?{"recode":"abc"}, and with no recode the route is just "p".
   */
  @Override
  public String getInitialRoute() {
    String recode = "";
    String page = "";
    Intent intent = this.getIntent();

    if (intent != null) {
      page = getIntent().getStringExtra("BUNDLE_KEY_PAGE");
      recode = getIntent().getStringExtra("BUNDLE_KEY_ARGS");
    }

    // Calls finish() but still returns the base class's route, because the method must return a
    // value.
    if (TextUtils.isEmpty(page)) {
      finish();
      return super.getInitialRoute();
    }

    Map<String, String> arg = new ArrayMap<>();
    if (!TextUtils.isEmpty(recode)) arg.put("recode", recode);
    String json = new Gson().toJson(arg);

    if (!arg.isEmpty()) return page + String.format("?%s", json);
    return page;
  }

  @Override
  public void configureFlutterEngine(FlutterEngine flutterEngine) {
    super.configureFlutterEngine(flutterEngine);
    flutterMethod(flutterEngine.getDartExecutor());
  }

  private void flutterMethod(DartExecutor executor) {
    // The engine's DartExecutor acts as the messenger, so the channel is tied to this engine
    // rather than to a view.
    MethodChannel methodChannel = new MethodChannel(executor, CHANNAL);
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

  @Override
  protected void onResume() {
    super.onResume();
    CommonUtil.hideSoftInput(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Passes the result to the base class first, so its own handling still runs before the
    // request-code branches.
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 101) {
      if (resultCode == RESULT_OK) {
        if (data != null) {
          try {
            String s = data.getStringExtra("retJson");
            if (!TextUtils.isEmpty(s)) handleCallback(new JSONObject(s));
            else setResultNull();
          } catch (Exception e) {
            e.printStackTrace();
            setResultNull();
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
          FlutterContainActivity2.this,
          file,
          file1 -> {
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
          FlutterContainActivity2.this,
          takePhotoFile,
          file -> {
            if (file.exists() && mResult != null) {
              mResult.success(file.getPath());
            } else {
              setResultNull();
            }
          });
    } else if (requestCode == 102) {
      if (mResult != null) {
        mResult.success(data != null ? data.getStringExtra("result") : "");
      }
    } else if (requestCode == 110) {
      // Resets the shared flag before resuming the install, so the next finish() really finishes.
      FlutterConsts.setMOVE_TASK(false);
      new InstallUtil(this, "", "", 110).checkIsAndroidO(Const.getUpdateFile(this));
    }
  }

  void setResultNull() {
    if (mResult != null) mResult.success(null);
  }

  /**
   * Maps ret to an answer: 0 sends the JSON text, and -1001, any other value or a missing ret
   * sends null.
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
  public void finish() {
    // There is no onBackPressed override here, so back uses the base embedding's behaviour, while
    // finish() still obeys this flag.
    boolean move_task = FlutterConsts.getMOVE_TASK();
    if (move_task) moveTaskToBack(true);
    else super.finish();
  }
}

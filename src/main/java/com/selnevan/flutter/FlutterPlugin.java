/*
 * Routes Flutter method-channel calls to native Android actions on one host activity. onMethodCall
 * first reads the call argument as either a String or a Map, then switches on the method name.
 * Most branches start an activity, read or write AppCache, or call a static method on a class
 * loaded by name through Reflect. Calls whose answer comes back later (captcha, photo, scan) first
 * pass the MethodChannel.Result to OnResultListener, so the host must finish them in
 * onActivityResult using the request codes declared here. The RxPermissions instance and progress
 * dialog are built once in the constructor and shared by the branches that need them.
 */
package com.selnevan.flutter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.core.Const;
import com.selnevan.base.http.entity.ShareEntity;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ShareHelper;
import com.selnevan.base.util.joor.Reflect;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.flutter.callback.IFaceCallback;
import com.selnevan.flutter.entity.DeviceInfo;
import com.selnevan.library.ScanActivity;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.InstallUtil;
import com.selnevan.library.util.IntentHelper;
import com.selnevan.library.util.KFUtil;
import com.selnevan.library.util.PayUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.captchasdk.TCaptchaPopupActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.Map;

public final class FlutterPlugin implements MethodChannel.MethodCallHandler {

    /**
     * Request codes for startActivityForResult; the host's onActivityResult matches on them to
     * complete the Result stored through the listener, and REQUEST_INSTALL is passed on to
     * InstallUtil.
     */
    public static final int REQUEST_CAMERA = 0x64;
    public static final int REQUEST_QQ = 0x65;
    public static final int REQUEST_SCAN = 0x66;
    public static final int REQUEST_INSTALL = 0x6E;
    /**
     * Class name resolved at run time by Reflect, so every call through it is bound only when it
     * runs; a missing class or method fails at that moment, not at build time.
     */
    public static final String JHB_UTIL = "com.torvavan.lib.ui.JhbPageUtil";
    private Activity activity;
    private RxPermissions rxPermissions;
    /**
     * Created cancelable here, but saveImage switches it to non-cancelable before showing it and
     * never switches it back.
     */
    private MyProgressDialog dialog;
    /**
     * Host callback that keeps the Result and camera file for calls finished in onActivityResult.
     */
    private OnResultListener listener;

    public FlutterPlugin(Activity activity, OnResultListener listener) {
        this.activity = activity;
        this.listener = listener;
        rxPermissions = new RxPermissions(activity);
        dialog = new MyProgressDialog(activity);
        dialog.setCancelable(true);
    }


    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {


        //flutter参数传递
        Object arguments = call.arguments;
        // Defaults mean a branch reading the other argument kind gets "" or a null map value
        // instead of a null reference, e.g. getCache sent a Map looks up the empty key.
        String argStr = "";
        Map argMap = new ArrayMap();
        if (arguments instanceof String) {
            argStr = (String) arguments;
            Logger.i("onMethodCall", "argStr: " + argStr);
        } else if (arguments instanceof Map) {
            argMap = (Map) arguments;
            if (argMap != null)
                Logger.i("onMethodCall", "argMap: " + new Gson().toJson(argMap));
        } else {
            // Any other argument type, null included, is only logged; the switch still runs with
            // the empty defaults.
            Log.e("FlutterContainer", "不支持的Flutter参数: " + arguments);
        }

        // Names are matched exactly; an unknown name falls to default and is reported to Dart as
        // not implemented.
        switch (call.method) {

            //手势锁
            case "openGestureVC":
                Reflect.on(JHB_UTIL).call("openGestureVC", activity).get();
                result.success("success");
                break;

            //获取当前环境
            case "getEnvironment":
                // The environment is returned first, then the app-wide TEST flag is synced from
                // FlutterConsts on every query.
                result.success(FlutterConsts.getEnvironment());
                BaseApp.setTEST(FlutterConsts.INSTANCE.getTEST());
                break;


            case "getInner":
                // Always answers the string "false".
                result.success(String.valueOf(false));
                break;

            case "showToast":
                BaseApp.toast(argStr);
                break;
            case "deviceInfo":
                DeviceInfo deviceInfo = new DeviceInfo();
                // A new DeviceInfo is serialized with Gson and returned as a JSON string.
                result.success(new Gson().toJson(deviceInfo));
                break;


            case "getCache":
                result.success(AppCache.getInstance().getString(argStr));
                break;
            case "saveCache":
                // "clear" wipes the cache and breaks before the generic put, so it is never stored
                // itself; "gesture" adjusts lock flags and then falls through, e.g. value "0"
                // empties "lock", sets isLock false, then stores gesture="0".
                if ("clear".equals(argMap.get("key"))) {

                    //清空缓存数据
                    AppCache.getInstance().clear();
                    break;

                } else if ("gesture".equals(argMap.get("key"))) {
                    if ("0".equals(argMap.get("value"))) {
                        AppCache.getInstance().put("lock", "");
                        AppCache.getInstance().put("isLock", false);
                    } else {
                        AppCache.getInstance().put("isLock", true);
                    }
                }
                // Every other key is stored with its value; the casts require both to be Strings
                // or a ClassCastException is thrown.
                AppCache.getInstance().put((String) argMap.get("key"), (String) argMap.get("value"));
                // For noti_status_xg, "0" calls register and any other value calls unRegister on
                // the class loaded by name, after the value is cached.
                if ("noti_status_xg".equals(argMap.get("key"))) {
                    if ("0".equals(argMap.get("value"))) {
                        Reflect.on("com.selnevan.jpush.util.JgUtil").call("register").get();
                    } else {
                        Reflect.on("com.selnevan.jpush.util.JgUtil").call("unRegister").get();
                    }
                }
                break;



            case "bindRecommend":
                // The string picks the target: "2" and "0" also finish this activity, "3" and "1"
                // keep it on the back stack, and any other string does nothing.
                if ("2".equals(argStr)) {
                    Reflect.on(JHB_UTIL).call("gotoRecommend",activity, 2).get();
                    activity.finish();
                } else if ("3".equals(argStr)) {
                    Reflect.on(JHB_UTIL).call("gotoRecommend",activity, 3).get();
                } else if ("1".equals(argStr)) {
                    Reflect.on(JHB_UTIL).call("gotoAuth",activity).get();
                } else if ("0".equals(argStr)) {
                    Reflect.on(JHB_UTIL).call("gotoLock",activity).get();
                    activity.finish();
                }
                break;



            //打开一个网页
            case "openWeb":
                // Title and url come from the Map argument; a String argument leaves both null.
                PageUtil.gotoWebWithNav(activity, (String) argMap.get("title"), (String) argMap.get("url"));
                break;



            //开卡页(会员卡)
            case "boxOpenCard":
                Reflect.on(JHB_UTIL).call("gotoCard", activity).get();
                break;
            //商城
            case "openMall":
                Reflect.on(JHB_UTIL).call("gotoMall", activity).get();
                break;
            //权益交换
            case "lxjf":
                Reflect.on(JHB_UTIL).call("gotoPoint", activity).get();
                break;

            //办卡了
            case "openBanka":
                Reflect.on(JHB_UTIL).call("openBanka", activity).get();
                break;


            //拨打电话
            case "dial":
                IntentHelper.dial(activity, argStr);
                break;



            //发起QQ认证
            case "getQQAuth":
                // The Result is handed over before the captcha opens so the host can answer it
                // when REQUEST_QQ returns.
                listener.getResult(result);
                showQQAuth();
                break;
            //手机号认证
            case "auth":
                Reflect.on(JHB_UTIL).call("gotoAuth2", activity, "-1").get();
                break;
            //登录
            case "login":
                Reflect.on(JHB_UTIL).call("gotoLogin", activity).get();
                break;


            //拍照/相册
            case "takePhoto":
                listener.getResult(result);
                // "select" must be a numeric String or parseInt throws; 1 opens the camera writing
                // into a new file, kept by the listener so the host can read it on REQUEST_CAMERA,
                // and any other number opens the gallery picker.
                int select = Integer.parseInt((String) argMap.get("select"));
                if (select == 1) {
                    //拍照
                    File file = ImageUtil.createImageFile();
                    // The file can be null, which is logged as "null" and still passed on.
                    Logger.w("选择图片: " + (file == null ? "null" : file.getPath()));
                    listener.getFile(file);
                    PageUtil.openActivityCamera(activity, file, REQUEST_CAMERA);
                } else {
                    //选择相册
                    PageUtil.selectImageActivity(activity,null);
                }
                break;



            //扫码取件
            case "scan":
                listener.getResult(result);
                // Example: {"type":"2","count":"3"} launches ScanActivity with PICKUP and 3; a
                // missing count makes parseInt throw.
                String type = (String) argMap.get("type");
                String count = (String) argMap.get("count");
                startScan(getScanType(type), Integer.parseInt(count));
                break;



            //微信分享
            case "share":
                // An empty or literal "null" imgUrl shares a link card from title, desc, cover_url
                // and register_page_url; type "1" selects timeline and every other type keeps
                // "wx", which the "0" check sets again.
                if (TextUtils.isEmpty((String) argMap.get("imgUrl")) || "null".equals(argMap.get("imgUrl"))) {
                    ShareEntity shareEntity = new ShareEntity();
                    shareEntity.setTitle((String) argMap.get("title"));
                    shareEntity.setDesc((String) argMap.get("desc"));
                    shareEntity.setImage((String) argMap.get("cover_url"));
                    shareEntity.setLink((String) argMap.get("register_page_url"));
                    shareEntity.setType("wx");
                    if ("1".equals(argMap.get("type"))) {
                        shareEntity.setType("timeline");
                    }

                    if ("0".equals(argMap.get("type"))) {
                        shareEntity.setType("wx");
                    }
                    String data = new Gson().toJson(shareEntity);
                    new ShareHelper(activity).share(data);
                } else {
                    // With an image URL the image itself is shared, using target 0 for type "0"
                    // and 1 for any other type, null included.
                    if ("0".equals(argMap.get("type"))) {
                        new ShareHelper(activity).shareImage((String) argMap.get("imgUrl"), 0);
                    } else {
                        new ShareHelper(activity).shareImage((String) argMap.get("imgUrl"), 1);
                    }
                }
                break;

            //保存图片
            case "saveImage":
                // Bound to the main looper so download results posted from any thread dismiss the
                // dialog on the UI thread; what 0 is success, 1 failure, other values are ignored.
                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 0: {
                                dialog.dismiss();
                                BaseApp.toast("保存成功");
                                break;
                            }
                            case 1: {
                                dialog.dismiss();
                                BaseApp.toast("保存失败");
                                break;
                            }
                        }

                    }
                };
                // Copied into a local because argStr is reassigned above and so cannot be captured
                // by the lambda.
                String imagePath = argStr;
                // RxPermissions emits true only when both storage permissions are granted; the
                // dialog work goes through runOnUiThread so it runs on the main thread whichever
                // thread delivers the answer.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        activity.runOnUiThread(() -> {
                            dialog.setMessage("图片保存中...");
                            dialog.setCancelable(false);
                            dialog.show();
                            ImageUtil.download(activity, imagePath, handler);
                        });
                    } else {
                        BaseApp.toast("请允许读写手机存储");
                    }
                });
                break;



            //支付宝支付
            case "alipay":
                // argStr is passed as the payment order string; Dart is answered only from the
                // completion callback.
                PayUtil.alipayBySDK(activity, argStr, () -> {
                    result.success("success");
                });
                break;

            //微信支付
            case "wxpay":
                Reflect.on(JHB_UTIL).call("gotoWxPay", activity).get();
                break;

            //apk下载安装
            case "downloadInstallApp":
                String apkUrl = (String) argMap.get("apkUrl");
                String apkMd5 = (String) argMap.get("apkMd5");
                // MOVE_TASK is cleared before the download starts; InstallUtil gets the URL,
                // checksum, REQUEST_INSTALL and the update file from Const.
                FlutterConsts.setMOVE_TASK(false);
                InstallUtil installUtil = new InstallUtil(activity, apkMd5, apkUrl, REQUEST_INSTALL);
                installUtil.processUpdate(Const.getUpdateFile(activity));
                break;

            case "postException":
                String message = (String) argMap.get("message");
                String detail = (String) argMap.get("detail");
                // Only sent to CrashReport when message is non-empty, with the fixed category and
                // title given here and detail passed as is.
                if (!TextUtils.isEmpty(message))
                    CrashReport.postException(8, "Flutter异常", message, detail, null);
                break;



            //直接打开盲盒弹窗
            case "openBox":
                Reflect.on(JHB_UTIL).call("gotoBoxOpen", activity).get();
                break;
            //关闭页面
            case "closePage":
                activity.finish();
                break;
            //打开消息H5页
            case "openMessageWeb":
                String messageId = (String) argMap.get("messageId");
                String articleId = (String) argMap.get("articleId");
                Reflect.on(JHB_UTIL).call("gotoNoticeArticle", activity, messageId, articleId).get();
                break;
            //打开客服聊天
            case "openKefu":
                KFUtil.openChat(activity);
                break;
            //人脸识别
            case "faceVeritfy":
                String acctNo = (String) argMap.get("acctNo");
                // The IFaceCallback lambda answers Dart later with the face result as JSON,
                // completing this call without the listener.
                Reflect.on(JHB_UTIL).call("faceVeritfy", activity, acctNo, (IFaceCallback) faceResult -> result.success(new Gson().toJson(faceResult))).get();
                break;
            //复制文本
            case "copyText":
                IntentHelper.copy(null, argStr);
                break;

            case "openPdf":
                String url = (String) argMap.get("url");
                String title = (String) argMap.get("title");
                Reflect.on(JHB_UTIL).call("openPdf", activity, url, title).get();
                break;
            case "openTrainingCamp":
                Reflect.on(JHB_UTIL).call("openTrainingCamp", activity).get();
                break;

            default:
                // Tells Dart no native handler exists for this method name.
                result.notImplemented();
        }
    }



    ///////////////////////////////////////////////////////////////////////////
    // 私有方法
    ///////////////////////////////////////////////////////////////////////////

    //ORDER 物品寄存|LOGISTICS 物流寄存|PICKUP 取件码
    private String getScanType(String type) {
        // "1" maps to LOGISTICS, "2" to PICKUP and any other string to ORDER; a null type throws
        // NullPointerException because equals is called on it.
        if (type.equals("1")) {
            return "LOGISTICS";
        } else if (type.equals("2")) {
            return "PICKUP";
        } else {
            return "ORDER";
        }
    }

    //启动扫码
    private void startScan(String sType, int scanCount) {
        // Camera permission is requested each time; once granted, ScanActivity gets the type and
        // count extras and returns through REQUEST_SCAN, while a denial only shows a toast.
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(activity, ScanActivity.class);
                        intent.putExtra("type", sType);
                        intent.putExtra("count", scanCount);
                        activity.startActivityForResult(intent, REQUEST_SCAN);
                    } else {
                        BaseApp.toast("请开启照相机权限");
                    }
                });
    }

    //显示QQ人机验证
    private void showQQAuth() {
        // Launch errors are printed and swallowed so a failed captcha start cannot break the
        // method-call dispatch.
        try {
            Intent intent = new Intent(activity, TCaptchaPopupActivity.class);
            // Environment 3 selects one captcha app ID; every other environment gets the other.
            intent.putExtra("appid", FlutterConsts.getEnvironment() == 3 ? "YOUR_CAPTCHA_APP_ID_2" : "YOUR_CAPTCHA_APP_ID_1");
            activity.startActivityForResult(intent, REQUEST_QQ);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host: getResult receives the Result of the pending asynchronous call,
     * getFile the camera output file, which may be null.
     */
    public interface OnResultListener {
        void getResult(MethodChannel.Result result);

        void getFile(File file);
    }

}

/*
 * Static navigation helpers built on BasePageUtil. Native pages go to a host activity as an intent
 * carrying the page's value and an optional args bundle; the coloured and full-screen variants all
 * route through gotoThemePage, which adds the colour and full-screen extras that ThemeBackActivity
 * reads. H5 pages get their url from getH5Url, which appends the session phone, and any further
 * query parameters follow it with &. The session flow runs gotoNext into login, lock or main.
 * gotoBox fetches a server signature before it reaches the onboarding bridge by reflection, and
 * the camera and video helpers ask for runtime permissions first.
 */
package com.selnevan.library.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.core.Const;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.ui.IPage;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.joor.Reflect;
import com.selnevan.library.LoginActivity;
import com.selnevan.library.Main2Activity;
import com.selnevan.library.R;
import com.selnevan.library.RsdWebActivity;
import com.selnevan.library.RsdWebNavActivity;
import com.selnevan.library.ThemeBackActivity;
import com.selnevan.library.UpgradeActivity;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.ShBoxSignResp;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.Map;

/**
 * Opens the library's screens: page hosts in their colours, the H5 pages, login, lock and main,
 * camera and photo picking.
 */
public class PageUtil extends BasePageUtil {

    /** H5 url of a route in a module folder (none for the main H5), with the user's phone. */
    private static String getH5Url(String base, String module, String route) {
        // Builds base, then /module when a module is given, then /index.html#/route?phone= and the
        // phone; e.g. base B, module hx, route rep/index and phone P give
        // B/hx/index.html#/rep/index?phone=P.
        String url = base;
        if (!TextUtils.isEmpty(module)) {
            url += '/' + module;
        }
        return String.format("%s/index.html#/%s?phone=%s", url, route, AppContext.getPhone());
    }

    /**
     * A null context returns quietly, and args go in only when given. Colour 0 makes
     * ThemeBackActivity leave its colours alone, and full screen wins over any colour there.
     */
    private static void gotoThemePage(Context context, IPage page, Bundle bundle, int color, boolean fullScreen) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ThemeBackActivity.class);
        intent.putExtra(BUNDLE_KEY_PAGE, page.getValue());
        if (bundle != null) {
            intent.putExtra(BUNDLE_KEY_ARGS, bundle);
        }
        intent.putExtra(ThemeBackActivity.EXTRA_COLOR, color);
        intent.putExtra(ThemeBackActivity.EXTRA_FULLSCREEN, fullScreen);
        context.startActivity(intent);
    }

    public static void gotoWhiteMemPage(Context context, IPage page, Bundle bundle) {
        // Does exactly what gotoWhitePage does.
        gotoWhitePage(context, page, bundle);
    }

    public static void gotoFullScreenPage(Context context, IPage page, Bundle bundle) {
        // Colour 0 with full screen: the page draws under a transparent status bar.
        gotoThemePage(context, page, bundle, 0, true);
    }

    public static void gotoDarkPage(Context context, IPage page, Bundle bundle) {
        // Passes a colour resource id; ThemeBackActivity resolves it to one colour for both the
        // status bar and the toolbar.
        gotoThemePage(context, page, bundle, R.color.page_dark, false);
    }

    public static void gotoGreenPage(Context context, IPage page, Bundle bundle) {
        gotoThemePage(context, page, bundle, R.color.page_green, false);
    }

    public static void gotoBluePage(Context context, IPage page, Bundle bundle) {
        gotoThemePage(context, page, bundle, R.color.page_blue, false);
    }

    // ---- H5 pages ----

    /**
     * The H5 container without a toolbar.
     */
    public static void gotoWeb(Context context, String url) {
        // The url is passed on unchecked, unlike in gotoWebWithNav.
        Intent intent = new Intent(context, RsdWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * A web page with a toolbar; urls other than http(s) open nothing.
     */
    public static void gotoWebWithNav(Context context, String title, String url, int module) {
        // Only urls starting with http: or https: pass, as a case-sensitive prefix test; e.g.
        // tel:123 or null opens nothing and shows no message.
        if (url == null || !(url.startsWith("http:") || url.startsWith("https:"))) {
            return;
        }
        Intent intent = new Intent(context, RsdWebNavActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // -1 is the module the shorter overloads pass when there is nothing to share.
        intent.putExtra(RsdWebNavActivity.ARG_MODULE, module);
        // A notification tap starts it from a receiver's context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void gotoWebWithNav(Context context, String title, String url) {
        gotoWebWithNav(context, title, url, -1);
    }

    /**
     * A notification's article: a toolbar page that shows the title the page gives.
     */
    public static void gotoWebWithNavNotif(Context context, String title, String url) {
        gotoWebWithNav(context, title, url);
    }

    public static void gotoWebByRoute(Context context, String route) {
        // Main H5 host with no module folder.
        gotoWeb(context, getH5Url(Const.H5_URL, null, route));
    }

    /**
     * The H5 route opened on one of its tabs (0, 1, 2).
     */
    public static void gotoWebByRouteWithPage(Context context, String route, int tab) {
        // The tab is appended after the phone, e.g. ...?phone=P&page=1.
        gotoWeb(context, getH5Url(Const.H5_URL, null, route) + "&page=" + tab);
    }

    public static void gotoWebNavByRoute(Context context, String title, String route, String module) {
        gotoWebNavByRoute(context, title, route, module, -1);
    }

    /**
     * A toolbar page of a module's H5 route; a share module above 0 offers "马上推广".
     */
    public static void gotoWebNavByRoute(Context context, String title, String route, String module, int shareModule) {
        // The module folder goes into the url path, while shareModule travels as an extra.
        gotoWebWithNav(context, title, getH5Url(Const.H5_URL, module, route), shareModule);
    }

    private static void gotoShare(Context context, String title, int module) {
        // Every share page opens the same share/index route under MODULE_URL_RSD; only the title
        // and the module constant change.
        gotoWebNavByRoute(context, title, "share/index", Const.MODULE_URL_RSD, module);
    }

    public static void gotoCreditShare(Context context) {
        gotoShare(context, "信用卡推广", Const.MODULE_CREDITS);
    }

    public static void gotoPointShare(Context context) {
        gotoShare(context, "积分推广", Const.MODULE_POINT);
    }

    public static void gotoInsureShare(Context context) {
        gotoShare(context, "车险推广", Const.MODULE_INSURE);
    }

    public static void gotoAppShare(Context context) {
        gotoShare(context, "APP推广", Const.MODULE_CARD);
    }

    public static void gotoHxPosShare(Context context) {
        gotoShare(context, "推广", Const.MODULE_HX);
    }

    // HX (环迅) H5 pages

    private static void gotoHx(Context context, String route) {
        // HX pages use their own host, H5_URL_HX, plus the MODULE_URL_HX folder, and open without
        // a toolbar.
        gotoWeb(context, getH5Url(Const.H5_URL_HX, Const.MODULE_URL_HX, route));
    }

    public static void gotoHxRep(Context context) {
        gotoHx(context, "rep/index");
    }

    public static void gotoHxRepWithPage(Context context, int tab) {
        // Same url as gotoHxRep, with the tab added.
        gotoWeb(context, getH5Url(Const.H5_URL_HX, Const.MODULE_URL_HX, "rep/index") + "&page=" + tab);
    }

    public static void gotoHxBuy(Context context) {
        gotoHx(context, "buy/index");
    }

    public static void gotoHxManage(Context context) {
        gotoHx(context, "manage/index");
    }

    public static void gotoHxList(Context context) {
        gotoHx(context, "order/list");
    }

    public static void gotoHxFiftyPage(Context context, int type) {
        // The type is appended as a query parameter after the phone.
        gotoWeb(context, getH5Url(Const.H5_URL_HX, Const.MODULE_URL_HX, "fifty/index") + "&type=" + type);
    }

    // YH H5 pages

    private static void gotoYh(Context context, String route) {
        // YH pages sit on the main H5 host under the yh folder.
        gotoWeb(context, getH5Url(Const.H5_URL, "yh", route));
    }

    public static void gotoYhBuy(Context context) {
        gotoYh(context, "buy/index");
    }

    public static void gotoYhManage(Context context) {
        gotoYh(context, "manage/index");
    }

    public static void gotoYhRep(Context context) {
        gotoYh(context, "rep/index");
    }

    public static void gotoYhList(Context context) {
        gotoYh(context, "order/list");
    }

    /**
     * A training camp's results table.
     */
    public static void gotoEliteTable(Context context, int id) {
        // Unlike the other route helpers, this one opens with a toolbar, with the camp id
        // appended.
        gotoWebWithNav(context, "训练营战绩", getH5Url(Const.H5_URL, Const.MODULE_URL_RSD, "elite/table") + "&id=" + id);
    }

    // ---- native pages ----

    /**
     * Login with a new task: nothing of the old session stays behind it.
     */
    public static void gotoLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task before login starts; finish
        // also ends the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void gotoMain(Activity activity) {
        Intent intent = new Intent(activity, Main2Activity.class);
        // The same flags clear the task, so the caller goes with it even without finish.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Unlock, or the pattern setup when none is saved.
     */
    public static void gotoLock(Activity activity) {
        // An empty or missing saved pattern under lock means the setup page comes first.
        if (TextUtils.isEmpty(AppCache.getInstance().getString("lock"))) {
            gotoWhitePage(activity, PageEnum.PATTERN_LOCK_SET);
        } else {
            gotoWhitePage(activity, PageEnum.PATTERN_LOCK);
        }
    }

    /**
     * After the splash: login without a session, else the lock (on by default), else main.
     */
    public static void gotoNext(Activity activity) {
        // A missing phone means there is no session; the isLock flag counts as on when it was
        // never saved.
        if (TextUtils.isEmpty(AppContext.getPhone())) {
            gotoLogin(activity);
        } else if (AppCache.getInstance().getBoolean("isLock", true)) {
            gotoLock(activity);
        } else {
            gotoMain(activity);
        }
    }

    public static void gotoUpgradePage(Activity activity, String msg) {
        Intent intent = new Intent(activity, UpgradeActivity.class);
        intent.putExtra("msg", msg);
        // Clearing the task leaves the notice as the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void gotoNotice(Activity activity) {
        gotoWhitePage(activity, PageEnum.NOTICE_MAIN);
    }

    public static void gotoMyWallet(Context context) {
        // The wallet opens full-screen with no args.
        gotoFullScreenPage(context, PageEnum.WALLET_INDEX2, null);
    }

    public static void gotoStatePage(Context context, String state) {
        Bundle bundle = new Bundle();
        // The state string reaches the page in the args bundle under the key state.
        bundle.putString("state", state);
        gotoWhitePage(context, PageEnum.AGENT_STATE, bundle);
    }

    public static void gotoEliteState(Context context, String state) {
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        gotoWhitePage(context, PageEnum.ELITE_STATE, bundle);
    }

    /**
     * Box merchant opening: the server signs the user in to the onboarding SDK.
     */
    public static void gotoBox(Context context) {
        // Only a BaseRxActivity can run the request, so any other context opens nothing.
        if (!(context instanceof BaseRxActivity)) {
            return;
        }
        BaseRxActivity activity = (BaseRxActivity) context;
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("phone", AppContext.getPhone());
        // The phone goes to the box sign call; the reply carries the member id and the two keys.
        activity.requestWithProgress(RestClient.getRsdHxService().boxSign(HttpUtil.getBoxMap("sign", paramMap)),
                new RestSubscriberListener<ShBoxSignResp>() {
                    @Override
                    public void onSuccess(ShBoxSignResp data) {
                        // The onboarding bridge sits above the library, so it is reached by name.
                        try {
                            // A missing class or field, a failed instantiation or a refused set
                            // lands in the catch and shows the toast.
                            Class<?> type = Class.forName("com.box.open.BoxOpenEntity");
                            Object entity = type.newInstance();
                            type.getField("memberId").set(entity, data.box_id);
                            type.getField("encryptKey").set(entity, data.des_key);
                            type.getField("sign").set(entity, data.rsa_key);
                            type.getField("test").set(entity, BaseApp.isTEST());
                            // The activity and the filled entity are passed to gotoBoxOpen by name
                            // through joor's Reflect.
                            Reflect.on("com.box.open.BoxPageUtil").call("gotoBoxOpen", activity, entity);
                        } catch (ReflectiveOperationException e) {
                            AppContext.toast("开户组件未配置");
                        }
                    }
                });
    }

    // ---- camera and pictures ----

    public static void selectImageActivity(Activity activity, Fragment fragment, boolean camera) {
        // Delegates to the point module's PageUtil method of the same name.
        com.selnevan.point.ui.PageUtil.selectImageActivity(activity, fragment, camera);
    }

    public static void selectImageActivity(Activity activity, Fragment fragment) {
        // Camera on by default.
        selectImageActivity(activity, fragment, true);
    }

    public static void selectImage(Fragment fragment) {
        // Uses the fragment's own activity.
        selectImageActivity(fragment.getActivity(), fragment);
    }

    private static Intent captureIntent(Context context, File file) {
        // The authority is the package name plus Const.PROVIDER_FILE and must match a FileProvider
        // declared in the manifest, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + Const.PROVIDER_FILE, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant lets the camera app write the photo to the uri and read it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Takes a photo into the file; the result comes to the fragment's onActivityResult.
     */
    public static void openCamera(Fragment fragment, File file, int requestCode) {
        // A null file stops here, before any permission prompt.
        if (file == null) {
            AppContext.toast("无法创建照片文件");
            return;
        }
        new RxPermissions(fragment.getActivity()).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                // Started from the fragment, so the result comes back to the fragment.
                fragment.startActivityForResult(captureIntent(fragment.getContext(), file), requestCode);
            } else {
                AppContext.toast("请允许使用相机");
            }
        });
    }

    public static void openActivityCamera(Activity activity, File file, int requestCode) {
        if (file == null) {
            AppContext.toast("无法创建照片文件");
            return;
        }
        new RxPermissions(activity).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                // Same flow from an activity, whose onActivityResult gets the result.
                activity.startActivityForResult(captureIntent(activity, file), requestCode);
            } else {
                AppContext.toast("请允许使用相机");
            }
        });
    }

    /**
     * Records a video; its uri comes back in the result's data.
     */
    public static void recordVideo(Activity activity, int requestCode) {
        // granted is true only when both camera and audio are allowed.
        new RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // Quality 1 asks for high quality; no output uri is set, so the recorder chooses
                // the file.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                activity.startActivityForResult(intent, requestCode);
            } else {
                AppContext.toast("请允许使用相机和录音");
            }
        });
    }
}

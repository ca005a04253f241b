/*
 * Sends share and login requests to WeChat through its open SDK, and puts each send behind the
 * same checks: the SDK class loads, the client is installed and new enough for the chosen scene,
 * and an app key is set. Dialog clicks either share an image or text directly, or call
 * requestShare. requestShare fetches a ShareEntity from the server, turns it back into JSON and
 * passes it to share, which picks the scene from its type. Web-page sends that carry an image URL
 * load a thumbnail with Glide and send only once the bitmap arrives. The wxAPI handle made in the
 * constructor is used by every send.
 */
package com.selnevan.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selnevan.base.R;
import com.selnevan.base.base.BaseRxActivity;
import com.selnevan.base.base.resp.DataResp;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.http.BaseClient;
import com.selnevan.base.http.entity.ShareEntity;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.widget.XWebView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 功能描述： 分享帮助类
 */

public class ShareHelper {

    /**
     * Shown by each share path when isShareSupport is false, that is, when the app key is empty.
     */
    private static final String NOT_SUPPORT = "请先将二维码海报保存至手机相册分享给好友, 下个版本就可以直接分享了!";
    /**
     * Stays null when the SDK class cannot be loaded in the constructor.
     */
    private IWXAPI wxAPI;
    /**
     * Lowest getWXAppSupportAPI value that isWXSupport accepts for the timeline scene.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    private Activity activity;
    /**
     * Limit passed to ImageUtil.bmpToByteArray whenever thumbnail bytes are produced.
     */
    private static final int LIMIT_SIZE = 32;
    private static final String SDK_NOT_INSTALLED = "微信SDK未配置, 暂时不能分享";

    /**
     * Scans each installed package for the WeChat package name. It returns false when the list is
     * null or has no match, and isWXSupport uses it as a second install check after the SDK's own.
     */
    private static boolean isWeixinAvilible(Context context) {
        PackageManager pm = context.getPackageManager();
        // 获取已安装的包信息
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm"))
                    return true;
            }
        }
        return false;
    }

    /**
     * Same linear scan as isWeixinAvilible, but matching the QQ package name.
     */
    private static boolean isQQClientAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        // 获取已安装的包信息
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq"))
                    return true;
            }
        }
        return false;
    }

    /**
     * 是否安装了微信SDK, 先判断下, 防止崩溃
     */
    private boolean isWxShareSdkInstalled() {
        // Probing the class by name lets the helper fall back to a toast when the SDK is not in
        // the build, rather than touching SDK types.
        try {
            Class.forName("com.tencent.mm.opensdk.openapi.IWXAPI");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public ShareHelper(Activity activity) {
        this.activity = activity;
        // The third argument to createWXAPI turns on signature checking of the WeChat client.
        if (isWxShareSdkInstalled()) {
            wxAPI = WXAPIFactory.createWXAPI(activity, BaseApp.getKeyWechat(), true);
        }
    }

    /**
     * 一个通用的分享方法，可以用来分享各种item数据到微信
     *
     * @param msg 微信消息体
     */
    private void sendWeChatReq(WXMediaMessage msg, int type) {
        // A message with no thumbnail, such as a web page without an image URL, gets the default
        // launcher cover.
        if (msg.thumbData == null)
            msg.thumbData = ImageUtil.bmpToByteArray(getDefaultCover(), true, LIMIT_SIZE);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so two sends in the same
        // millisecond share one id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = type;
        wxAPI.sendReq(req);
    }

    /**
     * Takes a Bitmap directly, or anything Glide can load, which is loaded in the background and
     * shared when ready. The checks run in the order SDK, client and version, then key, so a
     * missing client shows its own toast before the key message.
     */
    public void shareImage(Object imageData, final int scene) {
        if (!isWxShareSdkInstalled()) {
            BaseApp.toast(SDK_NOT_INSTALLED);
            return;
        }
        if (!isWXSupport(scene)) return;
        if (!isShareSupport()) {
            BaseApp.toast(NOT_SUPPORT);
            return;
        }
        if (imageData instanceof Bitmap) {
            shareImage(scene, (Bitmap) imageData);
        } else {
            // The share is sent only from onResourceReady, after the bitmap has loaded.
            Glide.with(activity).asBitmap().load(imageData).into(new GlideTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    shareImage(scene, resource);
                }
            });

        }
    }

    /**
     * 分享文本到微信
     */
    public void shareText(String shareJson, final int scene) {
        if (!isWxShareSdkInstalled()) {
            BaseApp.toast(SDK_NOT_INSTALLED);
            return;
        }
        if (!isWXSupport(scene)) return;
        // Empty text returns silently, with no toast, unlike the other checks.
        if (TextUtils.isEmpty(shareJson)) return;
        if (!isShareSupport()) {
            BaseApp.toast(NOT_SUPPORT);
            return;
        }
        WXTextObject textObj = new WXTextObject(shareJson);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The text also serves as the message description.
        msg.description = shareJson;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        wxAPI.sendReq(req);
    }

    /**
     * Builds an image message with no thumbData and sends it directly, so sendWeChatReq's default
     * cover is not applied. This method does no checks of its own; the public shareImage runs them
     * first.
     */
    private void shareImage(final int scene, Bitmap bitmap) {  //将图片分享到微信
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        wxAPI.sendReq(req);
    }

    /**
     * Dispatches on the entity's type, compared case-insensitively: wx goes to a chat session,
     * timeline to the timeline, and qq or qzone to shareToQQ. Any other type, including null, does
     * nothing.
     */
    public void share(String jsonString) {
        Log.w("shareJson", jsonString);
        ShareEntity entity = new ShareEntity(jsonString);
        if ("wx".equalsIgnoreCase(entity.getType())) {
            shareToWeChat(entity, false);
        } else if ("timeline".equalsIgnoreCase(entity.getType())) {
            shareToWeChat(entity, true);
        } else if ("qq".equalsIgnoreCase(entity.getType())) {
            shareToQQ(entity, false);
        } else if ("qzone".equalsIgnoreCase(entity.getType())) {
            shareToQQ(entity, true);
        }
    }

    /**
     * Maps the flag onto the SDK's scene constants before calling sendToWX.
     */
    private void shareToWeChat(final ShareEntity shareEntity, boolean toCircle) {
        if (toCircle) {
            sendToWX(SendMessageToWX.Req.WXSceneTimeline, shareEntity);
        } else {
            sendToWX(SendMessageToWX.Req.WXSceneSession, shareEntity);
        }
    }

    private void shareToQQ(final ShareEntity shareEntity, boolean toCircle) {
    }


    /**
     * Builds a web-page message from the entity's URL, title and description after the same three
     * checks as the other share paths.
     */
    private void sendToWX(final int scene, final ShareEntity shareEntity) {
        if (!isWxShareSdkInstalled()) {
            BaseApp.toast(SDK_NOT_INSTALLED);
            return;
        }
        if (!isWXSupport(scene)) return;
        if (!isShareSupport()) {
            BaseApp.toast(NOT_SUPPORT);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareEntity.getWebUrl();

        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareEntity.getTitle();
        msg.description = shareEntity.getDesc();

        // With no image URL, the message goes straight to sendWeChatReq and gets the default
        // cover. Otherwise Glide fetches the image at 150x150 and its bytes become thumbData
        // before sending.
        if (TextUtils.isEmpty(shareEntity.getImgUrl())) {
            this.sendWeChatReq(msg, scene);
        } else {
            Glide.with(activity).asBitmap().load(shareEntity.getImgUrl()).into(new GlideTarget<Bitmap>(150, 150) {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    // Runs after the load completes, which is why msg is final and is finished off
                    // inside the callback.
                    msg.thumbData = ImageUtil.bmpToByteArray(bitmap, false, LIMIT_SIZE);
                    sendWeChatReq(msg, scene);
                }
            });
        }
    }

    /**
     * Makes three checks in order: the SDK's install check, the client API level for the timeline
     * scene only, then the package scan. The first failure shows a toast and returns false.
     * Example: a client below TIMELINE_SUPPORTED_VERSION is refused for WXSceneTimeline but passes
     * for WXSceneSession.
     */
    private boolean isWXSupport(int scene) {
        if (!wxAPI.isWXAppInstalled()) {                 //判断是否安装微信客户端
            BaseApp.toast(R.string.share_wx_uninstall);
            return false;
        }
        int wxSdkVersion = wxAPI.getWXAppSupportAPI();
        if (scene == SendMessageToWX.Req.WXSceneTimeline && wxSdkVersion < TIMELINE_SUPPORTED_VERSION) {    //分享到朋友圈时，判断微信客户端版本
            BaseApp.toast(R.string.share_wx_version_lower);
            return false;
        }
        if (!isWeixinAvilible(activity)) {                 //判断是否安装微信客户端
            BaseApp.toast(R.string.share_wx_uninstall);
            return false;
        }
        return true;
    }

    /**
     * Sharing counts as configured whenever the WeChat app key is non-empty; the constructor
     * passes the same key to createWXAPI.
     */
    private boolean isShareSupport() {
        return !TextUtils.isEmpty(BaseApp.getKeyWechat());
    }


    /**
     * Decodes the launcher icon and scales it to 150x150, the same size as the Glide thumbnail in
     * sendToWX.
     */
    private Bitmap getDefaultCover() {
        Bitmap bmp = BitmapFactory.decodeResource(BaseApp.getInstance().getResources(), R.mipmap.ic_launcher);
        Bitmap bm = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        return bm;
    }

    /**
     * Values for showPoster: the dialog keeps the poster button only for 0 and hides it for any
     * other value.
     */
    public static final int SHOW_POSTER = 0;
    public static final int SHOW_POSTER_NO = 1;

    /**
     * @param showPoster 是否显示二维码按钮
     * @param module     产品模块
     * @param webView    用于生成海报的网页
     * @param img1       标题
     * @param img2       要分享的图片, 为空时请求分享链接
     */
    public void showShareDialog(int showPoster, int module, XWebView webView, String img1, Object img2) {
        // img2 sets the flow: when null, the buttons ask the server for a share link by module;
        // otherwise img2 is shared directly as an image. img1 replaces the title when non-empty,
        // and the tip shows only when img2 is set.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View view = ResUtil.inflate(R.layout.share_dialog);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        TextView txtTip = view.findViewById(R.id.txtTip);
        LinearLayout wechatContainer = view.findViewById(R.id.wechatContainer);
        LinearLayout friendCircleContainer = view.findViewById(R.id.friendCircleContainer);
        LinearLayout qrContainer = view.findViewById(R.id.qrContainer);
        //隐藏或显示二维码按钮
        if (showPoster != 0) {
            qrContainer.setVisibility(View.GONE);
        }
        if (img2 != null) {
            txtTip.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(img1)) {
            txtTitle.setText(img1);
        }
        // The chat button passes true to requestShare, or scene 0 to shareImage. The dialog closes
        // right away because loading and sending carry on in the background.
        wechatContainer.setOnClickListener(v -> {
            if (img2 == null)
                requestShare(true, module);
            else
                shareImage(img2, 0);
            dialog.dismiss();
        });

        // The timeline button passes false to requestShare, which then sets the type to timeline,
        // or scene 1 to shareImage.
        friendCircleContainer.setOnClickListener(v -> {
            if (img2 == null)
                requestShare(false, module);
            else
                shareImage(img2, 1);
            dialog.dismiss();
        });

        qrContainer.setOnClickListener(v -> {
            if (!isShareSupport()) {
                BaseApp.toast(NOT_SUPPORT);
            } else {
                // The poster comes from the page's getPoster script; with a null webView the click
                // only closes the dialog.
                if (webView != null) webView.loadUrl("javascript:getPoster()");
            }
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * content is text when isPic is false and an image source for shareImage when it is true. This
     * overload always hides the poster button.
     */
    public void showShareDialog(String txt1, String content, boolean isPic) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View view = ResUtil.inflate(R.layout.share_dialog);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        LinearLayout wechatContainer = view.findViewById(R.id.wechatContainer);
        LinearLayout friendCircleContainer = view.findViewById(R.id.friendCircleContainer);
        LinearLayout qrContainer = view.findViewById(R.id.qrContainer);

        //隐藏二维码按钮

        qrContainer.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(txt1)) {
            txtTitle.setText(txt1);
        }
        wechatContainer.setOnClickListener(v -> {
            if (!isPic)
                shareText(content, 0);
            else
                shareImage(content, 0);
            dialog.dismiss();
        });

        friendCircleContainer.setOnClickListener(v -> {
            // Here the timeline button uses the SDK constant, while the chat button passes a
            // literal 0.
            if (!isPic)
                shareText(content, SendMessageToWX.Req.WXSceneTimeline);
            else
                shareImage(content, SendMessageToWX.Req.WXSceneTimeline);
            dialog.dismiss();
        });

        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * Keeps the default title and shares by link, since img1 and img2 are null.
     */
    public void showShareDialog(int showPoster, int module, XWebView webView) {
        showShareDialog(showPoster, module, webView, null, null);
    }

    /**
     * activity must be a BaseRxActivity, because the request runs through its requestWithProgress;
     * any other Activity throws ClassCastException at the cast.
     */
    private void requestShare(final boolean share, final int module) {
        if (!isWxShareSdkInstalled()) {
            BaseApp.toast(SDK_NOT_INSTALLED);
            return;
        }
        if (!isShareSupport()) {
            BaseApp.toast(NOT_SUPPORT);
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", BaseApp.getPhone());
        params.put("module", module);
        // Both maps are built, but the insurance-app map is sent unless CommonUtil.isJhbApp() is
        // true.
        Map<String, Object> insureMap = HttpUtil.getInsureMap("insurance_app_share", params);
        Map<String, Object> requestMap = CommonUtil.isJhbApp() ?
                HttpUtil.getRequestMap("app_share", params) :
                insureMap;
        Observable<DataResp<ShareEntity>> observable = BaseClient.getShareService().share(requestMap);
        ((BaseRxActivity) activity).requestWithProgress(observable, new RestSubscriberListener<DataResp<ShareEntity>>() {
            @Override
            public void onSuccess(DataResp<ShareEntity> result) {
                // The server entity's type is overwritten from the share flag, and the entity then
                // takes the same JSON path as outside callers of share.
                Gson gson = new GsonBuilder().create();
                ShareEntity shareEntity = result.getData();
                if (share) {
                    shareEntity.setType("wx");
                } else {
                    shareEntity.setType("timeline");
                }
                String jsonString = gson.toJson(shareEntity);
                share(jsonString);
            }
        });
    }

    /**
     * Checks only that the client is installed, not the SDK probe or the key. It then registers
     * the app key and sends an auth request with user-info scope; the SDK delivers the response,
     * and nothing is returned here.
     */
    public void wxLogin() {
        if (!wxAPI.isWXAppInstalled()) {
            BaseApp.toast("请先安装微信，才可以登录");
            return;
        }
        wxAPI.registerApp(BaseApp.getKeyWechat());
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        wxAPI.sendReq(req);
    }
}

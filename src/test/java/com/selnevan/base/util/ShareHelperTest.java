/*
 * Feeds ShareHelper a share JSON and checks what it sends through the WeChat API. helperWithWeChat
 * installs a package with the WeChat package name and replaces the helper's private wxAPI field
 * with a proxy. The proxy reports the app as installed, returns a chosen support level and records
 * each sendReq. The tests then inspect the recorded requests or the last toast. A plain
 * ShareHelper with no proxy covers the not-installed guard.
 */
package com.selnevan.base.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.selnevan.base.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A share JSON becomes a WeChat web-page request; each guard stops it with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    /**
     * The %s slot takes the share type: "wx" gives a chat share, "timeline" the timeline path.
     */
    private static final String LINK_JSON = "{\"title\":\"办卡\",\"desc\":\"分享赚佣金\","
            + "\"link\":\"https://m.partner.example/s?uid=7\",\"type\":\"%s\"}";

    private Activity activity;
    /**
     * Filled by the proxy's sendReq; empty means the helper stopped before sending.
     */
    private final List<SendMessageToWX.Req> sent = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Stands in for the WeChat app on the device: installed, at the given API level. */
    private ShareHelper helperWithWeChat(int supportApi) throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers the package so a package-manager lookup finds it installed.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        ShareHelper helper = new ShareHelper(activity);
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isWXAppInstalled":
                            return true;
                        case "getWXAppSupportAPI":
                            return supportApi;
                        case "sendReq":
                            sent.add((SendMessageToWX.Req) args[0]);
                            return true;
                        default:
                            // Any other method returns false or null, so calls the proxy doesn't
                            // handle get a default instead of throwing.
                            return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        // Reflection replaces the API object the constructor set up, so this has to run after new
        // ShareHelper.
        Field field = ShareHelper.class.getDeclaredField("wxAPI");
        field.setAccessible(true);
        field.set(helper, api);
        return helper;
    }

    private String lastToast() {
        // Toasts use a custom layout, so the message is read from txtMsg.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtMsg)).getText().toString();
    }

    @Test
    public void linkShareBuildsWebPageRequestForChat() throws Exception {
        // With this support level the chat share goes through; the timeline test uses a level one
        // lower.
        helperWithWeChat(0x21020001).share(String.format(LINK_JSON, "wx"));
        assertEquals(1, sent.size());
        SendMessageToWX.Req req = sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("办卡", req.message.title);
        assertEquals("分享赚佣金", req.message.description);
        assertEquals("https://m.partner.example/s?uid=7", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // Without an image the launcher icon is the thumbnail.
        assertNotNull(req.message.thumbData);
    }

    @Test
    public void withoutWeChatNothingIsSent() {
        new ShareHelper(activity).share(String.format(LINK_JSON, "wx"));
        // No proxy is injected, so the not-installed message is toasted.
        assertEquals("您还没有安装微信", lastToast());
    }

    @Test
    public void timelineNeedsNewEnoughWeChat() throws Exception {
        // At 0x21020000 timeline sharing is refused: no request is sent and the version message is
        // toasted.
        helperWithWeChat(0x21020000).share(String.format(LINK_JSON, "timeline"));
        assertTrue(sent.isEmpty());
        assertEquals("微信版本过低，无法分享到朋友圈", lastToast());
    }

    @Test
    public void textShareSendsText() throws Exception {
        ShareHelper helper = helperWithWeChat(0x21020001);
        // Empty text is dropped before any request is made.
        helper.shareText("", SendMessageToWX.Req.WXSceneSession);
        assertTrue(sent.isEmpty());
        helper.shareText("邀请码 7788", SendMessageToWX.Req.WXSceneSession);
        assertEquals("邀请码 7788", sent.get(0).message.description);
    }
}

/*
 * Opens Flutter pages through FlutterPageUtil and JhbPageUtil as the app does, and builds
 * FlutterContainActivity from the recorded intent. It then checks the route string its FlutterView
 * receives and how back behaves. A route is the page name followed, after ?, by its argument,
 * which register wraps in a recode JSON. A second part drives FlutterContainActivity2, the
 * v2-embedding host, by sending method calls on its Dart executor and collecting the replies.
 * tearDown sets FlutterConsts MOVE_TASK back to false and clears the cache.
 */
package com.selnevan.flutter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selnevan.base.core.AppCache;
import com.selnevan.flutter.page.FlutterPageUtil;
import com.torvavan.lib.ui.JhbPageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A Flutter route shown and popped (the home route by the ISOLDHOME meta-data), and the v2-embedding host's channel.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterPageTest {
    /**
     * The method-channel name the hosts answer on; call() sends every message on it.
     */
    static final String CHANNEL = "com.rsd.flutter/channel";

    private Activity caller;

    /** What the Dart page gets back from one call. */
    static final class Reply implements MethodChannel.Result {
        /**
         * One entry per answer, either the success value, "error <code>" or "notImplemented", so a
         * test sees both how often and how a call was answered.
         */
        final List<Object> answers = new ArrayList<>();

        @Override
        public void success(Object result) {
            answers.add(result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answers.add("error " + errorCode);
        }

        @Override
        public void notImplemented() {
            answers.add("notImplemented");
        }
    }

    /** Delivers a call as the Dart page makes it and returns its reply. */
    static Reply call(BinaryMessenger page, String method, Object arguments) {
        Reply reply = new Reply();
        page.send(CHANNEL, new MethodCall(method, arguments), reply);
        // Idling the main looper lets a handler that answers on the main thread finish before the
        // reply is read.
        ShadowLooper.idleMainLooper();
        return reply;
    }

    static Map<String, String> args(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static FlutterView page(FlutterContainActivity host) {
        // The FlutterView is the first child of flutter_container.
        return (FlutterView) ((FrameLayout) host.findViewById(R.id.flutter_container)).getChildAt(0);
    }

    /** Opens a Flutter page as the app does and returns its host. */
    static FlutterContainActivity open(Activity caller, String page, boolean module, String args) {
        FlutterPageUtil.INSTANCE.gotoFlutterPage(caller, page, module, args);
        return host(caller);
    }

    static FlutterContainActivity host(Activity caller) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Idles the main looper after setup so work the host posted while being created has run.
        FlutterContainActivity host = Robolectric.buildActivity(FlutterContainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return host;
    }

    @Before
    public void setUp() {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        FlutterConsts.setMOVE_TASK(false);
        AppCache.getInstance().clear();
    }

    @Test
    public void routeIsShownAndBackPopsIt() {
        FlutterContainActivity login = open(caller, "login", false, "");
        assertEquals("login", page(login).getRoute());
        assertEquals(View.VISIBLE, login.findViewById(R.id.flutter_container).getVisibility());
        // The login page is started with CLEAR_TASK, so it replaces the caller's task.
        assertTrue((login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // With no Dart route pushed, back finishes the login host.
        login.onBackPressed();
        assertTrue(login.isFinishing());

        // register wraps its argument as a recode JSON, while notice_detail appends it as it is
        // and leaves off the ? when it is empty.
        assertEquals("register?{\"recode\":\"R7\"}", page(open(caller, "register", false, "R7")).getRoute());
        assertEquals("notice_detail?42", page(open(caller, "notice_detail", false, "42")).getRoute());
        assertEquals("notice_detail", page(open(caller, "notice_detail", false, "")).getRoute());

        // The home page is main_tab, or home_hx where the ISOLDHOME meta-data says true.
        shadowOf(caller.getPackageManager()).getInternalMutablePackageInfo(caller.getPackageName())
                .applicationInfo.metaData.putString("ISOLDHOME", "true");
        // The meta-data is read when gotoMainDirect runs, so changing it between calls switches
        // the home route.
        JhbPageUtil.gotoMainDirect(caller, false, "");
        assertEquals("home_hx", page(host(caller)).getRoute());
        shadowOf(caller.getPackageManager()).getInternalMutablePackageInfo(caller.getPackageName())
                .applicationInfo.metaData.putString("ISOLDHOME", "false");
        JhbPageUtil.gotoMainDirect(caller, false, "");
        FlutterContainActivity home = host(caller);
        // It pops the Dart page it pushed; at its root, back only sends the task back.
        page(home).pushRoute("notice");
        // The first back pops the pushed notice route, which leaves main_tab.
        home.onBackPressed();
        assertEquals("main_tab", page(home).getRoute());
        home.onBackPressed();
        assertFalse(home.isFinishing());
    }

    @Test
    public void v2HostAnswersTheChannel() {
        Intent intent = new Intent(caller, FlutterContainActivity2.class)
                .putExtra("BUNDLE_KEY_PAGE", "register").putExtra("BUNDLE_KEY_ARGS", "R7");
        FlutterContainActivity2 host = Robolectric.buildActivity(FlutterContainActivity2.class, intent).setup().get();
        // The first child of the content view is a TextView showing the route, built the same way
        // as for the v1 host.
        TextView route = (TextView) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("register?{\"recode\":\"R7\"}", route.getText().toString());
        // getInner with no arguments answers the string "false".
        assertEquals("false", call(host.getFlutterEngine().getDartExecutor(), "getInner", null).answers.get(0));
    }

    @Test
    public void v2HostAnswersACaptchaThatComesBackWithoutItsAnswer() {
        Intent intent = new Intent(caller, FlutterContainActivity2.class).putExtra("BUNDLE_KEY_PAGE", "login");
        FlutterContainActivity2 host = Robolectric.buildActivity(FlutterContainActivity2.class, intent).setup().get();
        // getQQAuth starts an activity for result with request code 101 and answers only once that
        // result comes back.
        Reply captcha = call(host.getFlutterEngine().getDartExecutor(), "getQQAuth", null);
        ShadowActivity.IntentForResult popup = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(101, popup.requestCode);
        // A RESULT_OK with no data intent still answers the channel once, with null.
        shadowOf(host).receiveResult(popup.intent, Activity.RESULT_OK, null);
        assertEquals(1, captcha.answers.size());
        assertNull(captcha.answers.get(0));
    }
}

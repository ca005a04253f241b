/*
 * Tests the gesture lock and the payment check page. The lock pages are driven with synthetic
 * touches from draw(), and their results are checked in the AppCache "lock" and "isLock" keys and
 * in the activity that each page starts. The presence of a stored "lock" decides which page
 * gotoLock opens: without one the setup page opens, with one the unlock page opens. The payment
 * check is reached by calling the web page's bridge with two orders, one that the stub reports
 * unpaid and one it reports paid.
 */
package com.selnevan.library.ui.state;

import static com.selnevan.library.ui.Pages.page;
import static com.selnevan.library.ui.Pages.started;
import static com.selnevan.library.ui.Pages.text;
import static com.selnevan.library.ui.Pages.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.selnevan.base.core.AppCache;
import com.selnevan.library.Main2Activity;
import com.selnevan.library.R;
import com.selnevan.library.RsdWebActivity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.Pages;
import com.selnevan.library.webview.RsdWebBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Gesture-lock setup, unlock and the payment result check. */
@RunWith(RobolectricTestRunner.class)
public class StatePagesTest {
    /**
     * Plain activity used only to start the pages under test.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // Starts the test environment with no extra seeding; tearDown stops it.
        Pages.start(seed -> { });
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    /** Draws through the dots (row * 3 + column) with one finger. */
    public static void draw(Activity activity, int... dots) {
        View view = activity.findViewById(R.id.patterLockView);
        // One timestamp serves as both down time and event time for every event of the gesture.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // Takes the centre of the dot's cell in a 3x3 grid: for dot 5, column 5 % 3 = 2 and
            // row 5 / 3 = 1 (integer division), so x = 2.5 * width / 3 and y = 1.5 * height / 3.
            float x = (dots[i] % 3 + 0.5f) * view.getWidth() / 3, y = (dots[i] / 3 + 0.5f) * view.getHeight() / 3;
            // The first dot is a press and later dots are moves; an ACTION_UP is then sent at the
            // last dot, so a single dot gives a press and release at the same point.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
            if (i == dots.length - 1) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    @Test
    public void lockSetupWantsFourDotsTwiceTheSame() {
        PageUtil.gotoLock(caller);
        Activity set = Pages.next(caller, PageEnum.PATTERN_LOCK_SET);
        // Three dots fall below the four-dot minimum, so the tip asks for a redraw.
        draw(set, 0, 1, 2);
        assertEquals("至少链接4个点，请重新绘制", text(set, R.id.txtTip));
        draw(set, 0, 1, 2, 5);
        assertEquals("再次绘制解锁图案", text(set, R.id.txtTip));
        // A second pattern that differs is refused; drawing the first one again afterwards is
        // accepted, so the first pattern is still kept after the mismatch.
        draw(set, 0, 1, 2, 4);
        assertEquals("与上次绘制不一致，请重新绘制", text(set, R.id.txtTip));
        draw(set, 0, 1, 2, 5);
        // The pattern is saved as its dot indexes joined in order.
        assertEquals("0125", AppCache.getInstance().getString("lock"));
        assertTrue(AppCache.getInstance().getBoolean("isLock", false));
        assertEquals(Main2Activity.class.getName(), started(set).getComponent().getClassName());
    }

    @Test
    public void unlockRefusesAWrongPatternThenOpensMain() {
        // A stored pattern makes gotoLock open the unlock page instead of setup.
        AppCache.getInstance().put("lock", "0125");
        PageUtil.gotoLock(caller);
        Activity lock = Pages.next(caller, PageEnum.PATTERN_LOCK);
        // The phone is shown with its middle four digits masked.
        assertEquals("138****0000", text(lock, R.id.txtPhone));
        draw(lock, 0, 3, 6, 7);
        assertEquals("手势密码错误", text(lock, R.id.txtTip));
        draw(lock, 0, 1, 2, 5);
        assertEquals(Main2Activity.class.getName(), started(lock).getComponent().getClassName());
    }

    @Test
    public void wechatPayCheckStaysWhileUnpaidAndGoesOnOncePaid() throws Exception {
        PageUtil.gotoWebByRoute(caller, "ret/index");
        RsdWebActivity web = (RsdWebActivity) Pages.start(started(caller));
        RsdWebBridge bridge = (RsdWebBridge) shadowOf((WebView) web.mWebView.getView()).getJavascriptInterface("webkit");

        // The stub treats order 7 as unpaid and order 8 as paid, as the two halves below check.
        bridge.payWechat("{\"orderId\":7,\"url\":\"weixin://wxpay/7\"}");
        Activity unpaid = Pages.next(web, PageEnum.PAY_CHECK);
        Pages.click(unpaid, R.id.btnSuccess);
        // An unpaid order only shows a toast and keeps the check page open.
        Pages.await(() -> "未支付".equals(toast()));
        assertTrue(!unpaid.isFinishing());

        bridge.payWechat("{\"orderId\":8,\"url\":\"weixin://wxpay/8\"}");
        Activity paid = Pages.next(web, PageEnum.PAY_CHECK);
        Pages.click(paid, R.id.btnSuccess);
        Pages.await(paid::isFinishing);
        Intent list = started(paid);
        assertEquals(RsdWebActivity.class.getName(), list.getComponent().getClassName());
        // Once paid, the page opens the web activity on the result route with the phone in its
        // query.
        assertTrue(list.getStringExtra("url").contains("#/ret/index?phone=13800000000"));
    }
}

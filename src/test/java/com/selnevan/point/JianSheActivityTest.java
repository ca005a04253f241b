/*
 * Walks the exchange wizard laid over a bank web page. The page reaches the activity through a JS
 * interface named "webkit", and the activity answers by loading javascript: urls. The test idles
 * the main looper after each callback before checking the step views. Steps run from the points
 * type, to the card and count, to the card digits and SMS code; a second test checks that a card
 * list emptied by a refresh leaves apply silent.
 */
package com.selnevan.point;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import butterknife.internal.Clicks;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The CCB points exchange wizard over the bank's page. */
@RunWith(RobolectricTestRunner.class)
public class JianSheActivityTest {
    private static final String BANK_PAGE = "https://jf.ccb.example/exchange/index.html";
    private JianSheActivity activity;
    private WebView page;

    private void click(View view, int id) {
        view.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String lastScript() {
        // Scripts go out through loadUrl, so the last loaded url is the last script; before any
        // script it is the bank page itself.
        return shadowOf(page).getLastLoadedUrl();
    }

    @Before
    public void enableClicks() {
        Clicks.enable();
    }

    @Test
    public void stepsFollowThePageFromPointsToPayment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JianSheActivity.class).putExtra("url", BANK_PAGE);
        activity = Robolectric.buildActivity(JianSheActivity.class, intent).setup().get();
        page = (WebView) activity.webView.getView();
        assertEquals(BANK_PAGE, lastScript());
        // The bridge is read back from the WebView, so the test calls it as the page's JavaScript
        // would.
        JianSheActivity.JianSheBridge bridge = (JianSheActivity.JianSheBridge) shadowOf(page).getJavascriptInterface("webkit");

        // Step 1: the point types, most points first; 综合积分 needs 54000, so only 专项积分 can be picked.
        bridge.onPoints("[{\"type\":2,\"count\":\"30000\"},{\"type\":1,\"count\":\"60000\"}]");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.step1.getVisibility());
        ViewPager types = activity.step1.findViewById(R.id.pager);
        View special = types.getChildAt(0);
        assertEquals("专项积分", ((TextView) special.findViewById(R.id.txtName)).getText().toString());
        assertTrue(!types.getChildAt(1).findViewById(R.id.btnApply).isEnabled());
        // The type on page 0 holds 60000, so the types are ordered most points first.
        click(special, R.id.btnApply);
        // The picked type's number, 1, is what goes into getCards.
        assertEquals("javascript:getCards(1)", lastScript());

        // Step 2: the cards; the count starts at the most the card affords and can go down and up again.
        bridge.onCards("[{\"id\":\"b1\",\"name\":\"龙卡通\",\"count\":\"60000\"},{\"id\":\"b2\",\"name\":\"白金卡\",\"count\":\"80000\"}]");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.step2.getVisibility());
        TextView count = activity.step2.findViewById(R.id.txtCount);
        assertEquals("3", count.getText().toString());
        // Plus is disabled at the starting count because that count is already the most the card
        // allows.
        assertTrue(!activity.step2.findViewById(R.id.imgPlus).isEnabled());
        click(activity.step2, R.id.imgMinus);
        assertEquals("2", count.getText().toString());
        assertTrue(activity.step2.findViewById(R.id.imgPlus).isEnabled());
        click(activity.step2, R.id.imgPlus);
        assertEquals("3", count.getText().toString());
        ((ViewPager) activity.step2.findViewById(R.id.pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // Page 1 holds b1, the 60000 card, so cards are ordered like the types, most first;
        // switching resets the count to that card's most, 2.
        assertEquals("2", count.getText().toString());
        click(activity.step2, R.id.btnApply);
        // Apply sends the count and the id of the card on the current page.
        assertEquals("javascript:applyExchange(2,'b1')", lastScript());

        // Step 3: last four digits of the card, then the SMS code.
        bridge.onApplied();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.step3.getVisibility());
        click(activity.step3, R.id.btnCode);
        // With no card digits typed, asking for a code only toasts the hint.
        assertEquals(activity.getString(R.string.point_jianshe_card_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.step3.findViewById(R.id.inputPhone)).setText("4321");
        click(activity.step3, R.id.btnCode);
        // The four typed digits are passed quoted into getCode.
        assertEquals("javascript:getCode('4321')", lastScript());
        ((EditText) activity.step3.findViewById(R.id.inputCode)).setText("246810");
        click(activity.step3, R.id.btnApply);
        assertEquals("javascript:submitPay('246810')", lastScript());

        bridge.onError("验证码错误");
        ShadowLooper.idleMainLooper();
        // An error from the page is shown as a toast with its own text.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardsGoneOnRefreshSendNoApply() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JianSheActivity.class).putExtra("url", BANK_PAGE);
        activity = Robolectric.buildActivity(JianSheActivity.class, intent).setup().get();
        page = (WebView) activity.webView.getView();
        JianSheActivity.JianSheBridge bridge = (JianSheActivity.JianSheBridge) shadowOf(page).getJavascriptInterface("webkit");
        bridge.onPoints("[{\"type\":1,\"count\":\"60000\"}]");
        ShadowLooper.idleMainLooper();
        click(((ViewPager) activity.step1.findViewById(R.id.pager)).getChildAt(0), R.id.btnApply);
        bridge.onCards("[{\"id\":\"b1\",\"name\":\"龙卡通\",\"count\":\"60000\"}]");
        ShadowLooper.idleMainLooper();

        // The page then reports no cards: apply must not send the card that is gone.
        bridge.onCards("[]");
        // An empty list leaves no current card.
        ShadowLooper.idleMainLooper();
        click(activity.step2, R.id.btnApply);
        // The last script is still the step-one request, so apply sent nothing.
        assertEquals("javascript:getCards(1)", lastScript());
    }
}

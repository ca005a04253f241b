/*
 * Has BasePageUtil build the intent from a plain caller activity, without starting it. Each test
 * then starts the host activity from that intent itself and inspects the fragment in R.id.content,
 * the toolbar title, the status bar flags or the toast. Registration runs before each test, so
 * every test sees the BasePage values.
 */
package com.selnevan.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.selnevan.base.ui.BasePage;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.ui.wallet.WalletHistoryList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page host opens a registered page by id with its arguments and title.
 */
@RunWith(RobolectricTestRunner.class)
public class BackActivityTest {

    @Before
    public void register() {
        // Lets the host resolve WALLET_HISTORY_LIST by its id. The unknown-page test relies on
        // 424242 not being among the registered values.
        BasePageUtil.register(BasePage.values());
    }

    /**
     * The white flag picks gotoWhitePage over gotoPage. Only the intent the caller would start is
     * returned.
     */
    private Intent pageIntent(boolean white) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        // Type 3 is the value whose page title the first test checks.
        args.putInt(WalletHistoryList.ARG_TYPE, 3);
        if (white) {
            BasePageUtil.gotoWhitePage(caller, BasePage.WALLET_HISTORY_LIST, args);
        } else {
            BasePageUtil.gotoPage(caller, BasePage.WALLET_HISTORY_LIST, args);
        }
        // Captures the intent without launching it, so each test builds the host activity itself.
        return shadowOf(caller).getNextStartedActivity();
    }

    @Test
    public void opensRegisteredPageWithArgsAndTitleThenGoesBack() {
        Intent intent = pageIntent(false);
        assertEquals(BackActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the host through its start-up, so by the next line the page is attached.
        BackActivity activity = Robolectric.buildActivity(BackActivity.class, intent).setup().get();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(page instanceof WalletHistoryList);
        // The arguments reach the page unchanged.
        assertEquals(3, page.getArguments().getInt(WalletHistoryList.ARG_TYPE));
        // The page's own title for type 3 replaces the registered one.
        assertEquals("积分兑换收益", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // Back on a host showing a single page finishes the host.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whiteHostUsesLightStatusBar() {
        Intent intent = pageIntent(true);
        assertEquals(BackWhiteActivity.class.getName(), intent.getComponent().getClassName());
        BackWhiteActivity activity = Robolectric.buildActivity(BackWhiteActivity.class, intent).setup().get();
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // A non-zero masked value means the white host set the light status bar flag.
        assertNotEquals(0, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void unknownPageToastsAndShowsNothing() {
        // 424242 is a page id that none of the registered values use.
        Intent intent = new Intent().putExtra(BasePageUtil.BUNDLE_KEY_PAGE, 424242);
        BackActivity activity = Robolectric.buildActivity(BackActivity.class, intent).setup().get();
        // The toast shows a custom view, so its message is read from that view's txtMsg text view.
        TextView msg = ShadowToast.getLatestToast().getView().findViewById(R.id.txtMsg);
        assertEquals("页面暂未注册", msg.getText().toString());
        // No page fragment is added for an unknown id.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.content));
    }
}

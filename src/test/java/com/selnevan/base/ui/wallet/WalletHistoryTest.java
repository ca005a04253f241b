/*
 * Opens the wallet history list and detail pages inside BackActivity against a stub server seeded
 * from wallet.json. Pages are routed by page value and argument bundle, as the app does. The list
 * is checked through its shown text views: paging appends rows until an empty page shows the
 * no-more footer, a type argument filters rows and sets the title, and an unknown phone gives the
 * empty state. Clicking a row records an intent that is built here into the detail page. setUp
 * registers the BasePage values and tearDown stops the server and clears the cache.
 */
package com.selnevan.base.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnevan.base.BackActivity;
import com.selnevan.base.R;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.ui.BasePage;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.base.widget.EmptyLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubRun;
import stubserver.StubServer;

/** The wallet history list and one record's detail, through BackActivity. */
@RunWith(RobolectricTestRunner.class)
public class WalletHistoryTest {

    @Before
    public void setUp() throws Exception {
        StubRun.start("wallet.json", seed -> { });
        AppCache.getInstance().put(AppCache.PHONE, "13800000000");
        // Registration has to come before open(), since BackActivity resolves the page from the
        // value in its intent.
        BasePageUtil.register(BasePage.values());
    }

    @After
    public void tearDown() {
        StubServer.stop();
        AppCache.getInstance().clear(); // the cache outlives the test's application
    }

    static BackActivity open(BasePage page, Bundle args) {
        // BUNDLE_KEY_PAGE carries the page value and BUNDLE_KEY_ARGS the bundle handed to the
        // page.
        Intent intent = new Intent(BaseApp.getInstance(), BackActivity.class)
                .putExtra(BasePageUtil.BUNDLE_KEY_PAGE, page.getValue()).putExtra(BasePageUtil.BUNDLE_KEY_ARGS, args);
        return Robolectric.buildActivity(BackActivity.class, intent).setup().get();
    }

    /** The texts of the views with the given id, in screen order. */
    static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        // Views that are not shown are skipped, so they add nothing to the count; children are
        // walked depth-first in child index order.
        if (view.getId() == id && view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }

    @Test
    public void listShowsFirstPageThenLoadsMoreUntilNoMore() throws Exception {
        BackActivity activity = open(BasePage.WALLET_HISTORY_LIST, new Bundle());
        View root = activity.findViewById(R.id.content);
        // Two rows a page: page 2 appends the third row, the empty page 3 ends with the no-more footer.
        StubRun.waitFor(() -> texts(root, R.id.txtTitle).size() == 3 && shownText(root, "没有更多了"));
        assertEquals(Arrays.asList("分润收入", "推荐办卡", "提现"), texts(root, R.id.txtTitle));
        assertEquals(Arrays.asList("+12.50", "30.00", "-20.00"), texts(root, R.id.txtMoney));
        // titleView is BackActivity's toolbar title, which the page sets.
        assertEquals("收支明细", activity.titleView.getText().toString());
    }

    @Test
    public void typeArgumentFiltersTheListAndNamesTheTitle() throws Exception {
        Bundle args = new Bundle();
        // Type 2 narrows the list to the one seeded row of that type and gives the title its
        // type-specific text.
        args.putInt(WalletHistoryList.ARG_TYPE, 2);
        BackActivity activity = open(BasePage.WALLET_HISTORY_LIST, args);
        StubRun.waitFor(() -> shownText(activity.findViewById(R.id.content), "没有更多了"));
        assertEquals(Arrays.asList("推荐办卡"), texts(activity.findViewById(R.id.content), R.id.txtTitle));
        assertEquals("推荐办卡收益", activity.titleView.getText().toString());
    }

    @Test
    public void emptyListShowsTheEmptyState() throws Exception {
        // A phone with no seeded records makes the first page empty, which the list reports as
        // EmptyLayout.NODATA rather than with a footer.
        AppCache.getInstance().put(AppCache.PHONE, "13900000000");
        BackActivity activity = open(BasePage.WALLET_HISTORY_LIST, new Bundle());
        EmptyLayout empty = activity.findViewById(R.id.emptyLayout);
        StubRun.waitFor(() -> empty.getErrorState() == EmptyLayout.NODATA);
        assertEquals(0, texts(activity.findViewById(R.id.content), R.id.txtTitle).size());
    }

    @Test
    public void rowOpensItsDetail() throws Exception {
        BackActivity list = open(BasePage.WALLET_HISTORY_LIST, new Bundle());
        StubRun.waitFor(() -> texts(list.findViewById(R.id.content), R.id.txtTitle).size() == 3);
        // findViewById returns the first match in the tree, the first row's title.
        View row = list.findViewById(R.id.txtTitle);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Robolectric only records the started intent, so the detail activity is built from it
        // here.
        BackActivity detail = Robolectric.buildActivity(BackActivity.class, next).setup().get();
        // Waits for the detail request to fill the trade number before the other fields are read.
        StubRun.waitFor(() -> "T001".contentEquals(((TextView) detail.findViewById(R.id.txtNumber)).getText()));
        assertEquals("明细详情", detail.titleView.getText().toString());
        assertEquals("+12.50", ((TextView) detail.findViewById(R.id.txtMoney)).getText().toString());
        assertEquals("收入", ((TextView) detail.findViewById(R.id.txtType)).getText().toString());
        assertEquals("十一月分润", ((TextView) detail.findViewById(R.id.txtMemo)).getText().toString());
        assertEquals("2026-12-01", ((TextView) detail.findViewById(R.id.txtDate)).getText().toString());
    }

    static boolean shownText(View view, String text) {
        // contentEquals compares the CharSequence by its characters, so styled text matches as
        // well.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shownText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}

/*
 * Covers the car-insurance pages with the insure.json data: each test launches a page from a blank
 * caller through BasePageUtil, takes the started BackActivity with Screens.next, then waits on
 * StubRun until loaded text appears. row() finds a list item by its text, so a test clicks that
 * item rather than the whole list, and content() limits searches to the page's content frame.
 * pageOf tells which page class a BackActivity hosts, which the tile and sign tests use to check
 * where they landed.
 */
package com.selnevan.library.ui.insure;

import static com.selnevan.library.Screens.choose;
import static com.selnevan.library.Screens.click;
import static com.selnevan.library.Screens.next;
import static com.selnevan.library.Screens.pageOf;
import static com.selnevan.library.Screens.shown;
import static com.selnevan.library.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selnevan.base.BackActivity;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubRun;

/** Car-insurance home, unfinished applications, my and team policies, discount ratios. */
@RunWith(RobolectricTestRunner.class)
public class InsureTest {
    /**
     * Blank Activity from which every launch in open() starts.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        Pages.start("insure.json", seed -> { });
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    /**
     * Goes through BasePageUtil as the app does, then turns the Intent fired from the caller into
     * the running page.
     */
    private BackActivity open(PageEnum page, Bundle args) throws Exception {
        BasePageUtil.gotoPage(caller, page, args);
        return next(caller);
    }

    /** The list row that shows {@code text}. */
    private static View row(View view, String text) {
        // Depth-first: a view counts as a row when its parent is a RecyclerView and it shows the
        // text; the first match in child order wins, and null means no row matched.
        if (view.getParent() instanceof RecyclerView && shown(view, text)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = row(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View content(Activity page) {
        return page.findViewById(android.R.id.content);
    }

    @Test
    public void homeBadgesTheUnfinishedTileAndOpensTheTiles() throws Exception {
        BackActivity home = open(PageEnum.INSURE_MAIN, null);
        StubRun.waitFor(() -> home.findViewById(R.id.txtBadge).isShown());
        // The badge must show the count expected from the loaded data, 2.
        assertEquals("2", text(home, R.id.txtBadge));
        ((RecyclerView) home.findViewById(R.id.insureRecycler)).getChildAt(1).performClick();
        // The tile at index 1 of the grid is expected to open the policy list page.
        assertEquals(InsureBills.class, pageOf(next(home)));
    }

    @Test
    public void unfinishedApplicationIsDeletedFromItsSheet() throws Exception {
        BackActivity list = open(PageEnum.INSURE_UNFINISHED, null);
        StubRun.waitFor(() -> shown(content(list), "投保人: 林车主"));
        row(content(list), "投保人: 陈车主").performClick();
        // Clicking a row opens a dialog, and its delete container sends the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.containerDelete).performClick();
        StubRun.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh page loads the list again, so the missing row shows the deletion held rather
        // than just being dropped from the old list.
        BackActivity again = open(PageEnum.INSURE_UNFINISHED, null);
        StubRun.waitFor(() -> shown(content(again), "投保人: 林车主"));
        assertFalse(shown(content(again), "投保人: 陈车主"));
        // The first list page is still alive, and the sign button of a remaining row leads to the
        // price page.
        row(content(list), "投保人: 林车主").findViewById(R.id.btnSign).performClick();
        BackActivity price = next(list);
        assertEquals(InsurePrice.class, pageOf(price));
        // The price page fills the application's area asynchronously, hence the wait.
        StubRun.waitFor(() -> "广东省-广州市".equals(text(price, R.id.txtSelect)));
    }

    @Test
    public void policyOpensItsDetail() throws Exception {
        BackActivity bills = open(PageEnum.INSURE_BILLS, null);
        StubRun.waitFor(() -> shown(content(bills), "P0041"));
        row(content(bills), "P0041").performClick();
        BackActivity detail = next(bills);
        StubRun.waitFor(() -> "陈车主".equals(text(detail, R.id.txtName)));
        assertEquals("3560.00", text(detail, R.id.txtInsureMoney));
        assertEquals("支付宝", text(detail, R.id.txtPay));
        assertEquals("2026-12-02 至 2027-12-01", text(detail, R.id.txtLimits));
    }

    @Test
    public void teamPoliciesShowTheirCommission() throws Exception {
        BackActivity bills = open(PageEnum.INSURE_PAY_BILLS, null);
        StubRun.waitFor(() -> shown(content(bills), "+35.60"));
        // The team list shows the commission amount and not policy P0041 from my policies.
        assertFalse(shown(content(bills), "P0041"));
    }

    @Test
    public void ratiosFollowTheChosenCity() throws Exception {
        Bundle args = new Bundle();
        args.putString("title", "地区优惠");
        BackActivity price = open(PageEnum.INSURE_PRICE, args);
        StubRun.waitFor(() -> shown(content(price), "0.52"));
        // Before any choice, the area shown defaults to this one, with 0.52 among the ratios.
        assertEquals("广东省-深圳市", text(price, R.id.txtSelect));
        // Picking positions 0 and 1 in the area picker changes the area, and the ratios reload:
        // 0.60 appears and 0.52 is gone.
        choose(price, R.id.txtSelect, 0, 1);
        StubRun.waitFor(() -> shown(content(price), "0.60"));
        assertFalse(shown(content(price), "0.52"));
    }
}

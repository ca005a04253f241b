package com.selnevan.library.ui.insure;

import static com.selnevan.library.ui.Pages.shows;
import static com.selnevan.library.ui.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J-INSURE-1 to J-INSURE-5: car-insurance home, unfinished applications, my policies and detail, team policies, discount ratios. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InsurePagesTest {

    @Before
    public void setUp() throws Exception {
        Pages.start("team.json", seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    @Test
    public void homeShowsTheUnfinishedCountAndOpensTheTiles() throws Exception {
        Activity home = Pages.open(PageEnum.INSURE_MAIN, null);
        Pages.await(() -> shows(home, "2"));
        assertEquals(9, ((RecyclerView) home.findViewById(R.id.insureRecycler)).getAdapter().getItemCount());
        Pages.tap(home, "我的保单");
        Pages.next(home, PageEnum.INSURE_BILLS);
    }

    @Test
    public void unfinishedApplicationIsDeletedFromItsSheet() throws Exception {
        Activity home = Pages.open(PageEnum.INSURE_MAIN, null);
        Pages.tap(home, "待投保");
        Activity list = Pages.next(home, PageEnum.INSURE_UNFINISHED);
        Pages.await(() -> shows(list, "投保人: 孙八") && shows(list, "投保人: 周九"));
        Pages.tap(list, "投保人: 孙八");
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.containerDelete).performClick();
        Pages.await(() -> !shows(list, "投保人: 孙八"));
        assertTrue(shows(list, "投保人: 周九"));
    }

    @Test
    public void policyOpensItsDetail() throws Exception {
        Activity bills = Pages.open(PageEnum.INSURE_BILLS, null);
        Pages.await(() -> shows(bills, "PDAA2024001"));
        Pages.tap(bills, "吴十");
        Activity detail = Pages.next(bills, PageEnum.INSURE_BILL_DETAIL);
        Pages.await(() -> shows(detail, "OR2024001"));
        assertEquals("支付宝", text(detail, R.id.txtPay));
        assertEquals("3200.00", text(detail, R.id.txtInsureMoney));
        assertEquals("PDZA2024001", text(detail, R.id.txtForceInsuredNo));
    }

    @Test
    public void teamPoliciesShowTheCommission() throws Exception {
        Activity bills = Pages.open(PageEnum.INSURE_PAY_BILLS, null);
        Pages.await(() -> shows(bills, "+88.00"));
        assertTrue(shows(bills, "郑十一") && shows(bills, "广州"));
    }

    @Test
    public void ratiosOfTheFirstCityAndOfAPlate() throws Exception {
        Bundle args = new Bundle();
        args.putString("title", "地区优惠");
        Activity region = Pages.open(PageEnum.INSURE_PRICE, args);
        Pages.await(() -> shows(region, "30%"));
        assertEquals("广东省-深圳市", text(region, R.id.txtSelect));

        args.putString("id", "粤B12345");
        Activity plate = Pages.open(PageEnum.INSURE_PRICE, args);
        Pages.await(() -> shows(plate, "35%"));
        assertTrue(!plate.findViewById(R.id.txtSelect).isEnabled());
    }
}
